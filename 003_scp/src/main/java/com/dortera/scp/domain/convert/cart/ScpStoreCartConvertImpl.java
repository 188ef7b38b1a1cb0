/*
 * Builds a store cart entity from a save VO by copying matching properties one at a time, with no
 * lookups, defaults or validation in this method. This is the class that
 * ScpStoreCartConvert.INSTANCE returns, because Mappers.getMapper looks up the implementation by
 * the interface name plus an Impl suffix.
 */
package com.dortera.scp.domain.convert.cart;

import com.dortera.scp.application.facade.vo.cart.StoreCartSaveVO;
import com.dortera.scp.domain.entity.cart.ScpStoreCartDO;

public class ScpStoreCartConvertImpl implements ScpStoreCartConvert {

    @Override
    public ScpStoreCartDO saveVoToDo(StoreCartSaveVO saveVO) {
        // A null VO yields null rather than an empty entity, so callers must null-check the result
        // before using it.
        if ( saveVO == null ) {
            return null;
        }

        // Only the properties set below are filled; any other field of the entity keeps whatever
        // its no-arg constructor leaves.
        ScpStoreCartDO scpStoreCartDO = new ScpStoreCartDO();

        scpStoreCartDO.setDemandWhStCode( saveVO.getDemandWhStCode() );
        scpStoreCartDO.setItemId( saveVO.getItemId() );
        scpStoreCartDO.setItemCode( saveVO.getItemCode() );
        scpStoreCartDO.setItemName( saveVO.getItemName() );
        scpStoreCartDO.setAnotherName( saveVO.getAnotherName() );
        scpStoreCartDO.setUom( saveVO.getUom() );
        scpStoreCartDO.setUomName( saveVO.getUomName() );
        scpStoreCartDO.setSpuId( saveVO.getSpuId() );
        scpStoreCartDO.setSpuCode( saveVO.getSpuCode() );
        scpStoreCartDO.setSpuName( saveVO.getSpuName() );
        scpStoreCartDO.setSpec( saveVO.getSpec() );
        // Price and quantity are taken as given: nothing here checks qty against moq or rounds it
        // to decimalPlaces.
        scpStoreCartDO.setItemPrice( saveVO.getItemPrice() );
        scpStoreCartDO.setQty( saveVO.getQty() );
        scpStoreCartDO.setUrl( saveVO.getUrl() );
        scpStoreCartDO.setItemCateCode( saveVO.getItemCateCode() );
        scpStoreCartDO.setItemCateName( saveVO.getItemCateName() );
        scpStoreCartDO.setUom2( saveVO.getUom2() );
        scpStoreCartDO.setUom2Name( saveVO.getUom2Name() );
        scpStoreCartDO.setUomRatio( saveVO.getUomRatio() );
        scpStoreCartDO.setDecimalPlaces( saveVO.getDecimalPlaces() );
        scpStoreCartDO.setItemType( saveVO.getItemType() );
        scpStoreCartDO.setItemAttrName( saveVO.getItemAttrName() );
        scpStoreCartDO.setMoq( saveVO.getMoq() );

        return scpStoreCartDO;
    }
}
