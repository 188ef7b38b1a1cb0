// Stand-in for the 2B sales/CRM service's SalesmanRpcService RPC client (com.dortera.sale.service); the in-process bean is in com.dortera.stubs.services.
package com.dortera.sale.service;

import com.dortera.sale.api.vo.param.salesman.SalesmanInfoSimpleQueryVO;
import com.dortera.sale.api.vo.resp.salesman.SalesmanInfoBaseRespVO;
import com.dortera.sale.dto.SalesmanInfoDTO;
import com.dortera.sale.dto.query.SalesmanQueryDTO;
import com.elitescloud.cloudt.common.base.ApiResult;
import java.util.List;

public interface SalesmanRpcService {

    ApiResult<List<SalesmanInfoBaseRespVO>> findBaseByParam(SalesmanInfoSimpleQueryVO param);

    ApiResult<List<SalesmanInfoDTO>> querySalesmanInfoByIds(SalesmanQueryDTO param);

    ApiResult<List<SalesmanInfoDTO>> querySalesmanInfoList(SalesmanQueryDTO param);
}
