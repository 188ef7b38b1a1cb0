// Stand-in for the support (store confirmation) service's StoreConfirmationRpcService RPC client (com.dortera.support.provider.storeConfirmation.service); the in-process bean is in com.dortera.stubs.services.
package com.dortera.support.provider.storeConfirmation.service;

import com.dortera.support.provider.storeConfirmation.dto.StoreConfirmationRpcVO;
import com.elitescloud.cloudt.common.base.ApiResult;
import java.util.List;

public interface StoreConfirmationRpcService {

    /** Per store, whether it still has to sign the confirmation of a protocol type. */
    ApiResult<List<StoreConfirmationRpcVO>> getStoreConfirmation(List<String> storeCodes, String protocolType);
}
