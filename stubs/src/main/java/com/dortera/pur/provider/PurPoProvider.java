// Stand-in for the purchasing service's PurPoProvider RPC client (com.dortera.pur.provider); the in-process bean is in com.dortera.stubs.services.
package com.dortera.pur.provider;

import com.dortera.pur.dto.po.PurPoOnlinePayParamDTO;
import com.dortera.pur.dto.po.PurPoOnlinePayRpcDTO;
import com.dortera.pur.dto.po.PurPoRouteParamDTO;
import com.dortera.pur.dto.po.PurPoRouteRpcDTO;
import com.dortera.pur.dto.po.PurPoSaveDTO;
import com.elitescloud.cloudt.common.base.ApiResult;
import java.util.List;

public interface PurPoProvider {

    /** Creates purchase orders; each comes back with its id, document number and line ids. */
    ApiResult<List<PurPoSaveDTO>> createBatch(List<PurPoSaveDTO> pos);

    /** Open (in transit) purchase quantity per requested row. */
    List<PurPoRouteRpcDTO> findRouteInfo(List<PurPoRouteParamDTO> params);

    /** Online pay state of a purchase order; null for an unknown id. */
    PurPoOnlinePayRpcDTO findOnlinePayInfo(Long poId);

    void updateOnlinePay(PurPoOnlinePayParamDTO param);
}
