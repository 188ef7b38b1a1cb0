/*
 * MapStruct mapper that turns a list of OrgStoreRpcDTO into a list of OrgStoreRespVO using the
 * shared BaseMapperConfig settings.
 */
package com.dortera.scp.domain.convert;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.resp.app.OrgStoreRespVO;
import com.dortera.support.provider.org.dto.OrgStoreRpcDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface AppStoreListConvert {
    /**
     * Mappers.getMapper loads the generated Impl class, so callers can use this static instance
     * without injection.
     */
    AppStoreListConvert INSTANCE = Mappers.getMapper(AppStoreListConvert.class);

    List<OrgStoreRespVO> doToVO(List<OrgStoreRpcDTO> dtoList);
}
