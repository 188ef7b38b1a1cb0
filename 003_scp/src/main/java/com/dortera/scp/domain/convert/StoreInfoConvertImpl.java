/*
 * Turns a store record from the organisation service into the store-authority response. It copies
 * the store id, code, name and both type fields, along with its operating unit, customer and brand
 * codes and names. A null store yields null, and each value goes straight to the matching setter
 * without conversion.
 */
package com.dortera.scp.domain.convert;

import com.dortera.scp.dto.authority.StoreAuthorityRespDTO;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;

public class StoreInfoConvertImpl implements StoreInfoConvert {
    @Override
    public StoreAuthorityRespDTO toStoreAuthorityRespDTO(OrgStoreBaseRpcDTO storeDto) {
        if (storeDto == null) {
            return null;
        }
        StoreAuthorityRespDTO storeAuthorityRespDTO = new StoreAuthorityRespDTO();
        storeAuthorityRespDTO.setId(storeDto.getId());
        storeAuthorityRespDTO.setStoreCode(storeDto.getStoreCode());
        storeAuthorityRespDTO.setStoreName(storeDto.getStoreName());
        storeAuthorityRespDTO.setOuId(storeDto.getOuId());
        storeAuthorityRespDTO.setOuName(storeDto.getOuName());
        storeAuthorityRespDTO.setOuCode(storeDto.getOuCode());
        storeAuthorityRespDTO.setStoreType(storeDto.getStoreType());
        // Both store type fields are copied side by side, and neither is derived from the other.
        storeAuthorityRespDTO.setStoreType2(storeDto.getStoreType2());
        storeAuthorityRespDTO.setCustCode(storeDto.getCustCode());
        storeAuthorityRespDTO.setCustName(storeDto.getCustName());
        storeAuthorityRespDTO.setBrandCode(storeDto.getBrandCode());
        storeAuthorityRespDTO.setBrandName(storeDto.getBrandName());
        return storeAuthorityRespDTO;
    }
}
