/*
 * Turns store items into user collection entities, and collection entities into response VOs, by
 * copying properties directly. The list methods hand each element to the single-object converter,
 * so a null element in the input becomes a null at the same position in the output.
 * ScpUserCollectConvert.INSTANCE resolves to this class.
 */
package com.dortera.scp.domain.convert.collect;

import com.dortera.scp.application.facade.vo.resp.collect.ScpUserCollectRespVO;
import com.dortera.scp.domain.entity.collect.ScpUserCollectDO;
import com.dortera.scp.domain.entity.item.ScpStoreItemDO;

import java.util.ArrayList;
import java.util.List;

public class ScpUserCollectConvertImpl implements ScpUserCollectConvert {

    @Override
    public ScpUserCollectDO itemDoToCollectDo(ScpStoreItemDO itemDO) {
        if ( itemDO == null ) {
            return null;
        }

        // docType is not set here, so a collection entity built from an item keeps the
        // constructor's docType until the caller assigns one; dosToRespVOs later passes that value
        // through.
        ScpUserCollectDO scpUserCollectDO = new ScpUserCollectDO();

        scpUserCollectDO.setItemId( itemDO.getItemId() );
        scpUserCollectDO.setItemCode( itemDO.getItemCode() );
        scpUserCollectDO.setItemName( itemDO.getItemName() );
        scpUserCollectDO.setAnotherName( itemDO.getAnotherName() );
        scpUserCollectDO.setItemAttrName( itemDO.getItemAttrName() );
        scpUserCollectDO.setUom( itemDO.getUom() );
        scpUserCollectDO.setUomName( itemDO.getUomName() );
        scpUserCollectDO.setSpuId( itemDO.getSpuId() );
        scpUserCollectDO.setSpuCode( itemDO.getSpuCode() );
        scpUserCollectDO.setSpuName( itemDO.getSpuName() );
        scpUserCollectDO.setSpec( itemDO.getSpec() );
        scpUserCollectDO.setItemCateCode( itemDO.getItemCateCode() );
        scpUserCollectDO.setItemCateName( itemDO.getItemCateName() );
        scpUserCollectDO.setUom2( itemDO.getUom2() );
        scpUserCollectDO.setUom2Name( itemDO.getUom2Name() );
        scpUserCollectDO.setUomRatio( itemDO.getUomRatio() );
        scpUserCollectDO.setDecimalPlaces( itemDO.getDecimalPlaces() );
        scpUserCollectDO.setItemType( itemDO.getItemType() );

        return scpUserCollectDO;
    }

    @Override
    public List<ScpUserCollectDO> respVosToDos(List<ScpStoreItemDO> scpStoreItemDOS) {
        // A null list gives null, while an empty list gives a new empty list; callers that iterate
        // the result must handle both.
        if ( scpStoreItemDOS == null ) {
            return null;
        }

        // Capacity is preset to the input size, and order is kept, so the item at input index 2
        // becomes the collection entity at output index 2.
        List<ScpUserCollectDO> list = new ArrayList<ScpUserCollectDO>( scpStoreItemDOS.size() );
        for ( ScpStoreItemDO scpStoreItemDO : scpStoreItemDOS ) {
            list.add( itemDoToCollectDo( scpStoreItemDO ) );
        }

        return list;
    }

    @Override
    public List<ScpUserCollectRespVO> dosToRespVOs(List<ScpUserCollectDO> collectDOS) {
        if ( collectDOS == null ) {
            return null;
        }

        // Same shape as respVosToDos: a null list returns null, and each element goes through the
        // protected helper below, so null entries stay null.
        List<ScpUserCollectRespVO> list = new ArrayList<ScpUserCollectRespVO>( collectDOS.size() );
        for ( ScpUserCollectDO scpUserCollectDO : collectDOS ) {
            list.add( scpUserCollectDOToScpUserCollectRespVO( scpUserCollectDO ) );
        }

        return list;
    }

    /**
     * Only the SPU, alias, docType, spec and category properties reach the response VO; item id,
     * code, name and unit fields on the entity are not carried over.
     */
    protected ScpUserCollectRespVO scpUserCollectDOToScpUserCollectRespVO(ScpUserCollectDO scpUserCollectDO) {
        if ( scpUserCollectDO == null ) {
            return null;
        }

        ScpUserCollectRespVO scpUserCollectRespVO = new ScpUserCollectRespVO();

        scpUserCollectRespVO.setSpuId( scpUserCollectDO.getSpuId() );
        scpUserCollectRespVO.setSpuCode( scpUserCollectDO.getSpuCode() );
        scpUserCollectRespVO.setSpuName( scpUserCollectDO.getSpuName() );
        scpUserCollectRespVO.setAnotherName( scpUserCollectDO.getAnotherName() );
        scpUserCollectRespVO.setDocType( scpUserCollectDO.getDocType() );
        scpUserCollectRespVO.setSpec( scpUserCollectDO.getSpec() );
        scpUserCollectRespVO.setItemCateCode( scpUserCollectDO.getItemCateCode() );
        scpUserCollectRespVO.setItemCateName( scpUserCollectDO.getItemCateName() );

        return scpUserCollectRespVO;
    }
}
