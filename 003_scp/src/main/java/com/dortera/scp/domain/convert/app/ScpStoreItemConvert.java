/*
 * Declares the store item conversions for the app side: entity to SPU and SKU response views, cart
 * item specs to cart save inputs, and the item service DTO to the store item entity.
 */
package com.dortera.scp.domain.convert.app;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.cart.CartAddItemParamVO;
import com.dortera.scp.application.facade.vo.cart.StoreCartSaveVO;
import com.dortera.scp.application.facade.vo.resp.app.AppItmSkuRespVO;
import com.dortera.scp.application.facade.vo.resp.app.AppItmSpuRespVO;
import com.dortera.scp.domain.entity.item.ScpStoreItemDO;
import com.dortera.support.provider.item.dto.ItmItemScpBaseRpcDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface ScpStoreItemConvert {
    /**
     * Resolves to ScpStoreItemConvertImpl through the Impl-suffix lookup of Mappers.getMapper.
     */
    ScpStoreItemConvert INSTANCE = Mappers.getMapper(ScpStoreItemConvert.class);

    AppItmSpuRespVO doToRespVo(ScpStoreItemDO itemDO);
    AppItmSkuRespVO doToSkuRespVo(ScpStoreItemDO itemDO);
    List<StoreCartSaveVO> paramVosToSaveVos(List<CartAddItemParamVO.ItemSpecObjectVO> paramVOs);
    ScpStoreItemDO dtoToDo(ItmItemScpBaseRpcDTO dto);
}
