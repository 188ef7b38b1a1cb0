package com.dortera.scp.application.service.activity;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.activity.ScpLimitActivityItemImportParamVO;
import com.dortera.scp.application.facade.vo.param.activity.ScpLimitActivityPageParamVO;
import com.dortera.scp.application.facade.vo.param.activity.ScpLimitActivityStoreItemImportParamVO;
import com.dortera.scp.application.facade.vo.resp.activity.ScpLimitActivityItemImportRespVO;
import com.dortera.scp.application.facade.vo.resp.activity.ScpLimitActivityRespVO;
import com.dortera.scp.application.facade.vo.resp.activity.ScpLimitActivityStoreItemImportRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityPageRespVO;
import com.dortera.scp.application.facade.vo.save.activity.ScpLimitActivitySaveVO;

import java.math.BigDecimal;
import java.util.List;

/**
 * 限购活动服务。
 */
public interface ScpLimitActivityService {

    /**
     * 限购活动分页
     */
    PagingVO<ScpActivityPageRespVO> page(ScpLimitActivityPageParamVO paramVO);

    /**
     * 终止限购活动
     */
    void terminate(Long id);

    /**
     * 删除限购活动（仅草稿、待开始、已终止）
     */
    void delete(Long id);

    /**
     * 保存限购活动（表头、商品明细、范围规则、黑名单）
     *
     * @return 活动ID
     */
    Long saveLimitActivity(ScpLimitActivitySaveVO saveVO);

    /**
     * 限购活动详情
     */
    ScpLimitActivityRespVO getLimitActivity(Long id);

    /**
     * 限购活动物料明细查询
     */
    List<ScpLimitActivityRespVO.ItemInfo> getLimitActivityItems(Long id, String itemCode, String itemName);

    /**
     * 物料导入校验
     */
    ScpLimitActivityItemImportRespVO importItems(List<ScpLimitActivityItemImportParamVO> importRows);

    /**
     * 门店商品导入校验
     */
    ScpLimitActivityStoreItemImportRespVO importStoreItems(List<ScpLimitActivityStoreItemImportParamVO> importRows);

    /**
     * 单行明细保存限购数量
     */
    void saveLimitActivityItem(Long activityId, Long detailId, BigDecimal limitNum);

    /**
     * 表头保存
     */
    void saveLimitActivityHeader(ScpLimitActivitySaveVO headerVO);

    /**
     * 增加已下单数量
     */
    void incrementOrderedQty(Long activityId, String storeCode, String itemCode, BigDecimal qty);

    /**
     * 批量增加已下单数量
     */
    void batchIncrementOrderedQty(List<OrderedQtyItem> items);

    /**
     * 扣减已下单数量
     */
    void decrementOrderedQty(Long activityId, String storeCode, String itemCode, BigDecimal qty);

    /**
     * 批量扣减已下单数量
     */
    void batchDecrementOrderedQty(List<OrderedQtyItem> items);
}
