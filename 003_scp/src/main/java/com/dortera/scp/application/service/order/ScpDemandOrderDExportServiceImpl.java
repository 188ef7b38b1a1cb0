/*
 * Supplies rows for a spreadsheet export of demand orders by asking the demand-order service for
 * one page, then reading the signed-in user's roles and clearing price and total demand amount on
 * every row when a given role is present.
 */
package com.dortera.scp.application.service.order;

import com.elitescloud.boot.auth.util.SecurityContextUtil;
import com.elitescloud.boot.excel.common.DataExport;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.elitescloud.cloudt.security.entity.GeneralUserDetails;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderPageParamVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderPageRespVO;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@Slf4j
public class ScpDemandOrderDExportServiceImpl implements DataExport<
        ScpDemandOrderPageRespVO,
        ScpDemandOrderPageParamVO> {

    private final ScpDemandOrderService scpDemandOrderService;

    public String getTmplCode() {
        return "yst_scp_demand_order_d_export";
    }

    @Override
    public PagingVO<ScpDemandOrderPageRespVO> executeExport(ScpDemandOrderPageParamVO queryParamVO) {
        // The page query runs before the user check, so a missing user still aborts the export
        // after the query.
        PagingVO<ScpDemandOrderPageRespVO> scpDemandOrderPageRespVOPagingVO = scpDemandOrderService.queryDemandOrderPage(queryParamVO);
        GeneralUserDetails userDetails = SecurityContextUtil.currentUser();
        if (userDetails == null) {
            // With no signed-in user the export stops with this error and returns no rows.
            throw new BusinessException("获取用户信息失败");
        }
        // Only users holding role ROLE_CKSXDDY get amounts hidden; others receive price and demand
        // amount unchanged.
        boolean contains = userDetails.getRoleCodes().contains("ROLE_CKSXDDY");
        log.info("角色符合导出制空金额" + contains);
        if (contains){
            // Rows are changed in place, so the page returned below is the same object the service
            // built.
            scpDemandOrderPageRespVOPagingVO.getRecords().stream().forEach(vo->{
                vo.setPrice(null);
                vo.setDemandSumAmt(null);
            });
        }
        return scpDemandOrderPageRespVOPagingVO;
    }
}
