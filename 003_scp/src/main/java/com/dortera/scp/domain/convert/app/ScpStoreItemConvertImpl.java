/*
 * Maps store item data by hand between the item service DTO, the store item entity, the app's SPU
 * and SKU views and the cart save input. dtoToDo fills an entity from the DTO, and the two view
 * methods each read a different subset of fields from such an entity. Cart item specs are turned
 * into cart save inputs one at a time through a protected helper. Every method returns null for a
 * null argument instead of throwing.
 */
package com.dortera.scp.domain.convert.app;

import com.dortera.scp.application.facade.vo.cart.CartAddItemParamVO;
import com.dortera.scp.application.facade.vo.cart.StoreCartSaveVO;
import com.dortera.scp.application.facade.vo.resp.app.AppItmSkuRespVO;
import com.dortera.scp.application.facade.vo.resp.app.AppItmSpuRespVO;
import com.dortera.scp.domain.entity.item.ScpStoreItemDO;
import com.dortera.support.provider.item.dto.ItmItemScpBaseRpcDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so the single INSTANCE can serve every call.
 */
public class ScpStoreItemConvertImpl implements ScpStoreItemConvert {

    /**
     * Keeps only SPU-level and descriptive fields, so SKU-specific values such as itemId,
     * itemCode, uom and moq are absent from the result.
     */
    @Override
    public AppItmSpuRespVO doToRespVo(final ScpStoreItemDO itemDO) {
        if ( itemDO == null ) {
            return null;
        }

        AppItmSpuRespVO appItmSpuRespVO = new AppItmSpuRespVO();

        appItmSpuRespVO.setSpuId( itemDO.getSpuId() );
        appItmSpuRespVO.setSpuCode( itemDO.getSpuCode() );
        appItmSpuRespVO.setSpuName( itemDO.getSpuName() );
        appItmSpuRespVO.setAnotherName( itemDO.getAnotherName() );
        appItmSpuRespVO.setSpec( itemDO.getSpec() );
        appItmSpuRespVO.setItemType( itemDO.getItemType() );
        appItmSpuRespVO.setItemTypeName( itemDO.getItemTypeName() );
        appItmSpuRespVO.setBrand( itemDO.getBrand() );
        appItmSpuRespVO.setBrandName( itemDO.getBrandName() );
        appItmSpuRespVO.setItemAttr2( itemDO.getItemAttr2() );
        appItmSpuRespVO.setItemCateCode( itemDO.getItemCateCode() );
        appItmSpuRespVO.setItemCateName( itemDO.getItemCateName() );
        appItmSpuRespVO.setItemDescribe( itemDO.getItemDescribe() );

        return appItmSpuRespVO;
    }

    /**
     * Unlike doToRespVo, this carries itemId, itemCode, itemName, both units with uomRatio,
     * decimalPlaces, itemAttrName and moq, but leaves out anotherName and itemDescribe.
     */
    @Override
    public AppItmSkuRespVO doToSkuRespVo(final ScpStoreItemDO itemDO)  {
        if ( itemDO == null ) {
            return null;
        }

        AppItmSkuRespVO appItmSkuRespVO = new AppItmSkuRespVO();

        appItmSkuRespVO.setItemId( itemDO.getItemId() );
        appItmSkuRespVO.setItemCode( itemDO.getItemCode() );
        appItmSkuRespVO.setItemName( itemDO.getItemName() );
        appItmSkuRespVO.setItemCateCode( itemDO.getItemCateCode() );
        appItmSkuRespVO.setItemCateName( itemDO.getItemCateName() );
        appItmSkuRespVO.setUom( itemDO.getUom() );
        appItmSkuRespVO.setUomName( itemDO.getUomName() );
        appItmSkuRespVO.setSpec( itemDO.getSpec() );
        appItmSkuRespVO.setItemType( itemDO.getItemType() );
        appItmSkuRespVO.setItemTypeName( itemDO.getItemTypeName() );
        appItmSkuRespVO.setBrand( itemDO.getBrand() );
        appItmSkuRespVO.setBrandName( itemDO.getBrandName() );
        appItmSkuRespVO.setItemAttr2( itemDO.getItemAttr2() );
        appItmSkuRespVO.setSpuId( itemDO.getSpuId() );
        appItmSkuRespVO.setSpuCode( itemDO.getSpuCode() );
        appItmSkuRespVO.setSpuName( itemDO.getSpuName() );
        appItmSkuRespVO.setUom2( itemDO.getUom2() );
        appItmSkuRespVO.setUom2Name( itemDO.getUom2Name() );
        appItmSkuRespVO.setUomRatio( itemDO.getUomRatio() );
        appItmSkuRespVO.setDecimalPlaces( itemDO.getDecimalPlaces() );
        appItmSkuRespVO.setItemAttrName( itemDO.getItemAttrName() );
        appItmSkuRespVO.setMoq( itemDO.getMoq() );

        return appItmSkuRespVO;
    }

    /**
     * A null list returns null; each element goes through itemSpecObjectVOToStoreCartSaveVO, so a
     * null element becomes a null entry and size and order are kept. Example: three specs with the
     * second one null give a three-entry list with null in the middle.
     */
    @Override
    public List<StoreCartSaveVO> paramVosToSaveVos(final List<CartAddItemParamVO.ItemSpecObjectVO> paramVOS)  {
        if ( paramVOS == null ) {
            return null;
        }

        List<StoreCartSaveVO> list = new ArrayList<StoreCartSaveVO>( paramVOS.size() );
        for ( CartAddItemParamVO.ItemSpecObjectVO itemSpecObjectVO : paramVOS ) {
            list.add( itemSpecObjectVOToStoreCartSaveVO( itemSpecObjectVO ) );
        }

        return list;
    }

    /**
     * Copies the catalogue fields by name, including anotherName, itemDescribe and moq that the
     * view methods read; itemId and uomRatio are not taken from the DTO, so they keep the new
     * entity's defaults.
     */
    @Override
    public ScpStoreItemDO dtoToDo(final ItmItemScpBaseRpcDTO dto) {
        if ( dto == null ) {
            return null;
        }

        ScpStoreItemDO scpStoreItemDO = new ScpStoreItemDO();

        scpStoreItemDO.setItemCode( dto.getItemCode() );
        scpStoreItemDO.setItemName( dto.getItemName() );
        scpStoreItemDO.setSpuId( dto.getSpuId() );
        scpStoreItemDO.setSpuCode( dto.getSpuCode() );
        scpStoreItemDO.setSpuName( dto.getSpuName() );
        scpStoreItemDO.setUom( dto.getUom() );
        scpStoreItemDO.setUomName( dto.getUomName() );
        scpStoreItemDO.setSpec( dto.getSpec() );
        scpStoreItemDO.setItemType( dto.getItemType() );
        scpStoreItemDO.setItemTypeName( dto.getItemTypeName() );
        scpStoreItemDO.setBrand( dto.getBrand() );
        scpStoreItemDO.setBrandName( dto.getBrandName() );
        scpStoreItemDO.setAnotherName( dto.getAnotherName() );
        scpStoreItemDO.setItemAttrName( dto.getItemAttrName() );
        scpStoreItemDO.setItemAttr2( dto.getItemAttr2() );
        scpStoreItemDO.setItemCateCode( dto.getItemCateCode() );
        scpStoreItemDO.setItemCateName( dto.getItemCateName() );
        scpStoreItemDO.setItemDescribe( dto.getItemDescribe() );
        scpStoreItemDO.setUom2( dto.getUom2() );
        scpStoreItemDO.setUom2Name( dto.getUom2Name() );
        scpStoreItemDO.setDecimalPlaces( dto.getDecimalPlaces() );
        scpStoreItemDO.setMoq( dto.getMoq() );

        return scpStoreItemDO;
    }

    /**
     * Per-element step for paramVosToSaveVos, kept protected and off the interface so a subclass
     * can change how one spec becomes a save input. Along with the item, unit, SPU and category
     * fields it carries qty, itemPrice and url.
     */
    protected StoreCartSaveVO itemSpecObjectVOToStoreCartSaveVO(final CartAddItemParamVO.ItemSpecObjectVO itemSpecObjectVO) {
        if ( itemSpecObjectVO == null ) {
            return null;
        }

        StoreCartSaveVO storeCartSaveVO = new StoreCartSaveVO();

        storeCartSaveVO.setItemId( itemSpecObjectVO.getItemId() );
        storeCartSaveVO.setItemCode( itemSpecObjectVO.getItemCode() );
        storeCartSaveVO.setItemName( itemSpecObjectVO.getItemName() );
        storeCartSaveVO.setUom( itemSpecObjectVO.getUom() );
        storeCartSaveVO.setUomName( itemSpecObjectVO.getUomName() );
        storeCartSaveVO.setSpuId( itemSpecObjectVO.getSpuId() );
        storeCartSaveVO.setSpuCode( itemSpecObjectVO.getSpuCode() );
        storeCartSaveVO.setSpuName( itemSpecObjectVO.getSpuName() );
        storeCartSaveVO.setQty( itemSpecObjectVO.getQty() );
        storeCartSaveVO.setItemPrice( itemSpecObjectVO.getItemPrice() );
        storeCartSaveVO.setSpec( itemSpecObjectVO.getSpec() );
        storeCartSaveVO.setUrl( itemSpecObjectVO.getUrl() );
        storeCartSaveVO.setItemCateCode( itemSpecObjectVO.getItemCateCode() );
        storeCartSaveVO.setItemCateName( itemSpecObjectVO.getItemCateName() );

        return storeCartSaveVO;
    }

}
