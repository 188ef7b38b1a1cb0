package com.dortera.scp.application.service.app;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.app.AppItemPageParamVO;
import com.dortera.scp.application.facade.vo.resp.app.AppInvStkRespVO;

/**
 * 移动端-库存查询 Service
 */
public interface AppInvStkService {

    /**
     * 门店库存列表
     *
     * @param paramVO 查询条件（门店编码必填）
     * @return 门店商品库存分页
     */
    PagingVO<AppInvStkRespVO> page(AppItemPageParamVO paramVO);
}
