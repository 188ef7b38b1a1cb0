// Stand-in for the support (org) service's OrgStoreRpcService RPC client (com.dortera.support.provider.org.service); the in-process bean is in com.dortera.stubs.services.
package com.dortera.support.provider.org.service;

import com.dortera.support.provider.org.dto.OrgBankRpcDTO;
import com.dortera.support.provider.org.dto.OrgContactRpcDTO;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;
import com.dortera.support.provider.org.dto.OrgStoreContactStoreSimpleRpcDTO;
import com.dortera.support.provider.org.dto.OrgStoreDetailRpcDTO;
import com.dortera.support.provider.org.dto.OrgStoreRpcDTO;
import com.dortera.support.provider.org.dto.OrgStoreWhDTO;
import com.dortera.support.provider.org.param.OrgStoreBasePageRpcParam;
import com.dortera.support.provider.org.param.OrgStoreBaseRpcParam;
import com.dortera.support.provider.org.param.OrgStoreBusinessContactRegionRpcParam;
import com.dortera.support.provider.org.param.OrgStoreProtocolSaveRpcParam;
import com.dortera.support.provider.org.param.OrgStoreRpcParam;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import java.util.List;

public interface OrgStoreRpcService {

    List<OrgStoreRpcDTO> appSearch(OrgStoreRpcParam param);

    ApiResult<Long> countBaseStoreByParam(OrgStoreBasePageRpcParam param);

    List<OrgBankRpcDTO> findBankByStoreCode(String storeCode);

    List<OrgContactRpcDTO> findContactByStoreCode(String storeCode);

    ApiResult<List<OrgStoreBaseRpcDTO>> findOrgStoreBaseByParam(OrgStoreBaseRpcParam param);

    ApiResult<List<OrgStoreBaseRpcDTO>> findSimpleByCodes(List<String> storeCodes);

    ApiResult<List<OrgStoreBaseRpcDTO>> findSimpleStoreByParam(OrgStoreBaseRpcParam param);

    ApiResult<List<OrgStoreContactStoreSimpleRpcDTO>> findStoreByBusinessContactRegion(OrgStoreBusinessContactRegionRpcParam param);

    /** A store's detail; null for an unknown code. */
    OrgStoreDetailRpcDTO getByCode(String storeCode);

    ApiResult<List<OrgStoreWhDTO>> listWhByCode(List<String> storeCodes);

    PagingVO<OrgStoreBaseRpcDTO> pageBaseStore(OrgStoreBasePageRpcParam param);

    List<OrgStoreDetailRpcDTO> queryByStoreCodes(List<String> storeCodes);

    ApiResult<List<OrgStoreDetailRpcDTO>> querydetailByStoreCodes(List<String> storeCodes);

    PagingVO<OrgStoreRpcDTO> rpcStoreQuery(OrgStoreRpcParam param);

    void saveStoreProtocolStatus(OrgStoreProtocolSaveRpcParam param);
}
