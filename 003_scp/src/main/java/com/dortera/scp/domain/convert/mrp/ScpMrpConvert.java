/*
 * Declares an empty MapStruct mapper on the shared BaseMapperConfig, and INSTANCE holds the
 * implementation that MapStruct finds by class name.
 */
package com.dortera.scp.domain.convert.mrp;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface ScpMrpConvert {
  ScpMrpConvert INSTANCE = Mappers.getMapper(ScpMrpConvert.class);
}
