/*
 * Exposes a MapStruct-loaded singleton converter that declares no mapping methods.
 */
package com.dortera.scp.domain.convert.item;

import org.mapstruct.factory.Mappers;

public interface ScpCateItemConvert {

    ScpCateItemConvert INSTANCE = Mappers.getMapper(ScpCateItemConvert.class);

}
