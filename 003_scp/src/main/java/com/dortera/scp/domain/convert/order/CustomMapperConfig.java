package com.dortera.scp.domain.convert.order;

import org.mapstruct.MapperConfig;
import org.mapstruct.ReportingPolicy;

/**
 * mapstruct 配置：忽略未映射的目标属性
 */
@MapperConfig(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface CustomMapperConfig {
}
