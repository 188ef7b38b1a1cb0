// Stand-in for the inventory service's StoreOrderTrnProvider RPC client (com.dortera.inv.provider); the in-process bean is in com.dortera.stubs.services.
package com.dortera.inv.provider;

import com.dortera.inv.dto.invTrn.StoreOrderTrnRpcDTO;
import com.dortera.inv.dto.invTrn.StoreReceiveRpcDTO;
import com.elitescloud.cloudt.common.base.ApiResult;
import java.util.List;

public interface StoreOrderTrnProvider {

    /** Creates store transfer orders; each comes back with its id and document number. */
    ApiResult<List<StoreOrderTrnRpcDTO>> createTrn(List<StoreOrderTrnRpcDTO> trnList);

    /** A store's goods receipt of a transfer order. */
    void receive(StoreReceiveRpcDTO receive);
}
