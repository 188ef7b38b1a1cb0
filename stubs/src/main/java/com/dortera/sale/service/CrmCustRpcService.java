// Stand-in for the 2B sales/CRM service's CrmCustRpcService RPC client (com.dortera.sale.service); the in-process bean is in com.dortera.stubs.services.
package com.dortera.sale.service;

import com.dortera.sale.api.vo.resp.crm.CustBaseDTO;
import com.dortera.sale.api.vo.resp.crm.CustBelongOuDTO;
import com.dortera.sale.api.vo.resp.crm.LmSaveCustRespVO;
import com.dortera.sale.dto.CrmCustDTO;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.sale.dto.param.CustBaseRpcParam;
import com.elitescloud.cloudt.common.base.ApiResult;
import java.util.List;

public interface CrmCustRpcService {

    ApiResult<List<CustBaseDTO>> findBaseByParam(CustBaseRpcParam param);

    /** The OUs (companies) each customer belongs to. */
    ApiResult<List<CustBelongOuDTO>> findBelongOuByCustCodes(List<String> custCodes);

    ApiResult<List<LmSaveCustRespVO>> findInvCust(List<String> custCodes);

    ApiResult<List<CrmCustRespDTO>> getCustByParam(CrmCustRpcDtoParam param);

    ApiResult<CrmCustDTO> getCustInfo(String custCode);

    ApiResult<String> getCustName(Long custId);

    ApiResult<List<CrmCustDTO>> listCustById(List<Long> custIds);
}
