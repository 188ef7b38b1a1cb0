/*
 * Declares the MapStruct mapping from a store cart save VO to the cart entity, reached through the
 * shared INSTANCE field.
 */
package com.dortera.scp.domain.convert.cart;

import com.dortera.scp.application.facade.vo.cart.StoreCartSaveVO;
import com.dortera.scp.domain.entity.cart.ScpStoreCartDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ScpStoreCartConvert {

    ScpStoreCartConvert INSTANCE = Mappers.getMapper(ScpStoreCartConvert.class);

    ScpStoreCartDO saveVoToDo(StoreCartSaveVO saveVO);
}
