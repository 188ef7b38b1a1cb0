// Stand-in for the inventory service's InvTroProvider RPC client (com.dortera.inv.provider); the in-process bean is in com.dortera.stubs.services.
package com.dortera.inv.provider;

import com.dortera.inv.dto.invTro.DemandOrderPayFreightRpcParam;
import com.dortera.inv.dto.invTro.InvTroDRpcDTO;
import com.dortera.inv.dto.invTro.InvTroFreightItemLineRpcParam;
import com.dortera.inv.dto.invTro.InvTroOnlinePayParamDTO;
import com.dortera.inv.dto.invTro.InvTroOnlinePayRpcDTO;
import com.dortera.inv.dto.invTro.InvTroPayRpcDTO;
import com.elitescloud.cloudt.common.base.ApiResult;
import java.util.List;

public interface InvTroProvider {

    void closeTro(List<Long> troIds);

    ApiResult<Object> deleteTroFreightItemLines(InvTroFreightItemLineRpcParam param);

    ApiResult<Object> savePayTroFreightItemLines(DemandOrderPayFreightRpcParam param);

    /** Online pay state of a transfer order; null for an unknown id. */
    InvTroOnlinePayRpcDTO findOnlinePayInfo(Long troId);

    void updateOnlinePay(InvTroOnlinePayParamDTO param);

    ApiResult<List<InvTroPayRpcDTO>> findPayInfoByTroId(Long troId);

    ApiResult<List<InvTroDRpcDTO>> findTroDByMasId(Long masId);
}
