// Stand-in for the in-house framework's BaseMapperConfig (com.elitescloud.cloudt): the shared MapStruct settings.
package com.elitescloud.cloudt.core.common;

import org.mapstruct.MapperConfig;
import org.mapstruct.ReportingPolicy;

@MapperConfig(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface BaseMapperConfig {
}
