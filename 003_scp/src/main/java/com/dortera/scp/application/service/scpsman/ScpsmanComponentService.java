package com.dortera.scp.application.service.scpsman;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanComponentPageRespVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanParamVO;

/**
 * 计划员组件服务
 *
 */
public interface ScpsmanComponentService {

    /**
     * 分页获取计划员
     */
    PagingVO<SalesmanComponentPageRespVO> salemansComponentPage(SalesmanParamVO vo);

}
