package com.dortera.scp.application.service.item;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.item.ScpStoreItemPageParam;
import com.dortera.scp.application.facade.vo.resp.item.ScpStoreItemPageVO;

import java.util.List;

/**
 * 订货商品（店品）服务
 */
public interface ScpCateItemService {

    /**
     * 批量设置店品可售状态：不可售时清除门店上的可售来源，可售时以门店本身作为门店维度可售来源；
     * 门店列表为空时作用于这些商品的全部店品关系。处理后回写商品级可售状态。
     *
     * @param storeCodes 门店编码，为空表示全部门店
     * @param itemCodes  商品编码
     * @param saleStatus 可售状态
     */
    void batchUpdateSaleStatus(List<String> storeCodes, List<String> itemCodes, Boolean saleStatus);

    /**
     * 店品分页查询
     *
     * @param param 查询条件
     * @return 店品分页
     */
    PagingVO<ScpStoreItemPageVO> pageStoreItem(ScpStoreItemPageParam param);

    /**
     * 按启用的范围规则全量刷新店品关系（可售、可见两类规则）
     */
    void refreshAllByRules();
}
