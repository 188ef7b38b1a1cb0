/*
 * Declares the mapping from an organisation store record to the store-authority response, with a
 * shared instance of it.
 */
package com.dortera.scp.domain.convert;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.dto.authority.StoreAuthorityRespDTO;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface StoreInfoConvert {
    /**
     * Mappers.getMapper resolves this by loading StoreInfoConvertImpl, so callers use INSTANCE
     * instead of constructing the mapper.
     */
    StoreInfoConvert INSTANCE = Mappers.getMapper(StoreInfoConvert.class);

    StoreAuthorityRespDTO toStoreAuthorityRespDTO(OrgStoreBaseRpcDTO dto);
}
