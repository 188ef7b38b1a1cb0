/*
 * Implements the item conversions by copying matching properties one by one from a source object
 * into a newly built target. Each method returns null for a null source, and a property copied
 * straight across keeps its value, null included. A collection property is copied into a new
 * container only when the source collection is non-null; otherwise the target setter is skipped.
 * The attachment list method calls the single attachment method once per element, so both follow
 * the same field rules.
 */
package com.dortera.scp.domain.convert.authority;

import com.elitescloud.cloudt.common.base.param.OrderItem;
import com.dortera.scp.application.facade.vo.param.app.OrgStoreListParam;
import com.dortera.scp.application.facade.vo.resp.app.AppItmItemDetailVO;
import com.dortera.scp.application.facade.vo.resp.app.AppItmItemPageVO;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationPageVO;
import com.dortera.scp.dto.item.ScpCateItemDTO;
import com.dortera.support.provider.item.dto.ItmItemAttachmentProviderDTO;
import com.dortera.support.provider.item.dto.ItmItemAttachmentRpcDTO;
import com.dortera.support.provider.item.dto.ItmItemRpcDTO;
import com.dortera.support.provider.org.param.OrgStoreRpcParam;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class AppItmItemConvertImpl implements AppItmItemConvert {

    /**
     * Copies the category code and name, item id, code, name and status from a warehouse-network
     * relation row; no other property of the row reaches the page VO.
     */
    @Override
    public AppItmItemPageVO doToVO(ScpWhNetRelationPageVO param) {
        if ( param == null ) {
            return null;
        }

        AppItmItemPageVO appItmItemPageVO = new AppItmItemPageVO();

        appItmItemPageVO.setItemCateCode( param.getItemCateCode() );
        appItmItemPageVO.setItemCateName( param.getItemCateName() );
        appItmItemPageVO.setItemId( param.getItemId() );
        appItmItemPageVO.setItemCode( param.getItemCode() );
        appItmItemPageVO.setItemName( param.getItemName() );
        appItmItemPageVO.setStatus( param.getStatus() );

        return appItmItemPageVO;
    }

    /**
     * Fills only item id, code and name from a category item record; category code, category name
     * and status on the page VO are left as a new AppItmItemPageVO holds them, unlike doToVO,
     * which sets all six.
     */
    @Override
    public AppItmItemPageVO dtoToPage(ScpCateItemDTO pageVO) {
        if ( pageVO == null ) {
            return null;
        }

        AppItmItemPageVO appItmItemPageVO = new AppItmItemPageVO();

        appItmItemPageVO.setItemId( pageVO.getItemId() );
        appItmItemPageVO.setItemCode( pageVO.getItemCode() );
        appItmItemPageVO.setItemName( pageVO.getItemName() );

        return appItmItemPageVO;
    }

    /**
     * Builds the store RPC query from the app store list query, carrying over the keyword, the
     * paging values current, size and orders, and the store, company, location, contact and
     * customer filters below.
     */
    @Override
    public OrgStoreRpcParam paramToRpcPram(OrgStoreListParam pageVO) {
        if ( pageVO == null ) {
            return null;
        }

        OrgStoreRpcParam orgStoreRpcParam = new OrgStoreRpcParam();

        orgStoreRpcParam.setKeyword( pageVO.getKeyword() );
        // The id set is copied into a new LinkedHashSet, which keeps the caller's iteration order;
        // adding to or removing from the original set afterwards does not change the RPC query,
        // though the Long values themselves are shared.
        LinkedHashSet<Long> linkedHashSet = pageVO.getIdSet();
        // When the source set is null the setter is not called, so the RPC parameter keeps
        // whatever idSet its constructor gave it.
        if ( linkedHashSet != null ) {
            orgStoreRpcParam.setIdSet( new LinkedHashSet<Long>( linkedHashSet ) );
        }
        orgStoreRpcParam.setCurrent( pageVO.getCurrent() );
        orgStoreRpcParam.setSize( pageVO.getSize() );
        // Orders, store codes, pids, company codes and store tags below follow the same rule: a
        // non-null list is copied into a new ArrayList of the same length and order, and a null
        // list leaves the target field untouched. For example, a two-element orders list yields a
        // new two-element list holding the same OrderItem objects.
        List<OrderItem> list = pageVO.getOrders();
        if ( list != null ) {
            orgStoreRpcParam.setOrders( new ArrayList<OrderItem>( list ) );
        }
        orgStoreRpcParam.setStoreCodeOrNameLike( pageVO.getStoreCodeOrNameLike() );
        orgStoreRpcParam.setStoreType( pageVO.getStoreType() );
        List<String> list1 = pageVO.getStoreCodes();
        if ( list1 != null ) {
            orgStoreRpcParam.setStoreCodes( new ArrayList<String>( list1 ) );
        }
        orgStoreRpcParam.setPid( pageVO.getPid() );
        List<Long> list2 = pageVO.getPids();
        if ( list2 != null ) {
            orgStoreRpcParam.setPids( new ArrayList<Long>( list2 ) );
        }
        orgStoreRpcParam.setOuId( pageVO.getOuId() );
        orgStoreRpcParam.setOuCode( pageVO.getOuCode() );
        List<String> list3 = pageVO.getOuCodes();
        if ( list3 != null ) {
            orgStoreRpcParam.setOuCodes( new ArrayList<String>( list3 ) );
        }
        orgStoreRpcParam.setStoreType2( pageVO.getStoreType2() );
        orgStoreRpcParam.setStoreLevel( pageVO.getStoreLevel() );
        orgStoreRpcParam.setStoreType3( pageVO.getStoreType3() );
        orgStoreRpcParam.setStoreStatus( pageVO.getStoreStatus() );
        orgStoreRpcParam.setAddressType( pageVO.getAddressType() );
        orgStoreRpcParam.setLon( pageVO.getLon() );
        orgStoreRpcParam.setLat( pageVO.getLat() );
        orgStoreRpcParam.setProvince( pageVO.getProvince() );
        orgStoreRpcParam.setCity( pageVO.getCity() );
        orgStoreRpcParam.setCounty( pageVO.getCounty() );
        orgStoreRpcParam.setEmpId( pageVO.getEmpId() );
        orgStoreRpcParam.setWithEmp( pageVO.getWithEmp() );
        orgStoreRpcParam.setStoreManager( pageVO.getStoreManager() );
        orgStoreRpcParam.setStoreContPhone( pageVO.getStoreContPhone() );
        orgStoreRpcParam.setChannelType( pageVO.getChannelType() );
        orgStoreRpcParam.setCustCode( pageVO.getCustCode() );
        orgStoreRpcParam.setOuterCode( pageVO.getOuterCode() );
        orgStoreRpcParam.setMerchantIdNum( pageVO.getMerchantIdNum() );
        orgStoreRpcParam.setCustName( pageVO.getCustName() );
        orgStoreRpcParam.setRegionRespPerson( pageVO.getRegionRespPerson() );
        orgStoreRpcParam.setRegion( pageVO.getRegion() );
        orgStoreRpcParam.setPcode( pageVO.getPcode() );
        orgStoreRpcParam.setStoreRoom( pageVO.getStoreRoom() );
        orgStoreRpcParam.setStoreArea( pageVO.getStoreArea() );
        orgStoreRpcParam.setBrandId( pageVO.getBrandId() );
        orgStoreRpcParam.setStoreIntrodu( pageVO.getStoreIntrodu() );
        List<String> list4 = pageVO.getStoreTags();
        if ( list4 != null ) {
            orgStoreRpcParam.setStoreTags( new ArrayList<String>( list4 ) );
        }

        return orgStoreRpcParam;
    }

    /**
     * Copies the item header values into the detail VO: ids and codes of the item and its spu,
     * names, unit, price, barcode, spec, type, brand, itemAttr2 and category code.
     */
    @Override
    public AppItmItemDetailVO itemDtoToDetailVO(ItmItemRpcDTO itemRpcDTO) {
        if ( itemRpcDTO == null ) {
            return null;
        }

        AppItmItemDetailVO appItmItemDetailVO = new AppItmItemDetailVO();

        appItmItemDetailVO.setId( itemRpcDTO.getId() );
        appItmItemDetailVO.setSpuId( itemRpcDTO.getSpuId() );
        appItmItemDetailVO.setSpuCode( itemRpcDTO.getSpuCode() );
        appItmItemDetailVO.setItemCode( itemRpcDTO.getItemCode() );
        appItmItemDetailVO.setItemName( itemRpcDTO.getItemName() );
        appItmItemDetailVO.setUom( itemRpcDTO.getUom() );
        appItmItemDetailVO.setUomName( itemRpcDTO.getUomName() );
        appItmItemDetailVO.setPrice( itemRpcDTO.getPrice() );
        appItmItemDetailVO.setBarCode( itemRpcDTO.getBarCode() );
        appItmItemDetailVO.setSpec( itemRpcDTO.getSpec() );
        appItmItemDetailVO.setItemType( itemRpcDTO.getItemType() );
        appItmItemDetailVO.setItemTypeName( itemRpcDTO.getItemTypeName() );
        appItmItemDetailVO.setBrand( itemRpcDTO.getBrand() );
        appItmItemDetailVO.setBrandName( itemRpcDTO.getBrandName() );
        appItmItemDetailVO.setItemAttr2( itemRpcDTO.getItemAttr2() );
        appItmItemDetailVO.setItemCateCode( itemRpcDTO.getItemCateCode() );
        appItmItemDetailVO.setSpuName( itemRpcDTO.getSpuName() );
        // Attachments stay as ItmItemAttachmentRpcDTO objects: the detail VO receives a new list
        // holding the same elements, not provider DTOs; a caller wanting provider form can pass
        // the list to attachmentRpcDtoToProviderDtoList.
        List<ItmItemAttachmentRpcDTO> list = itemRpcDTO.getAttchments();
        if ( list != null ) {
            appItmItemDetailVO.setAttchments( new ArrayList<ItmItemAttachmentRpcDTO>( list ) );
        }

        return appItmItemDetailVO;
    }

    @Override
    public List<ItmItemAttachmentProviderDTO> attachmentRpcDtoToProviderDtoList(List<ItmItemAttachmentRpcDTO> spuAttchmentList) {
        // A null list returns null, while an empty list returns a new empty list.
        if ( spuAttchmentList == null ) {
            return null;
        }

        // The result is presized to the input length and filled in input order; a null element
        // maps to a null entry through attachmentRpcDtoToProviderDto, so three inputs with a null
        // in the middle give three outputs with a null in the middle.
        List<ItmItemAttachmentProviderDTO> list = new ArrayList<ItmItemAttachmentProviderDTO>( spuAttchmentList.size() );
        for ( ItmItemAttachmentRpcDTO itmItemAttachmentRpcDTO : spuAttchmentList ) {
            list.add( attachmentRpcDtoToProviderDto( itmItemAttachmentRpcDTO ) );
        }

        return list;
    }

    /**
     * Copies the item id, the file id, name, code, image size, file size and type, the major value
     * and the URL into a new provider attachment DTO.
     */
    @Override
    public ItmItemAttachmentProviderDTO attachmentRpcDtoToProviderDto(ItmItemAttachmentRpcDTO spuAttchment) {
        if ( spuAttchment == null ) {
            return null;
        }

        ItmItemAttachmentProviderDTO itmItemAttachmentProviderDTO = new ItmItemAttachmentProviderDTO();

        itmItemAttachmentProviderDTO.setItemId( spuAttchment.getItemId() );
        itmItemAttachmentProviderDTO.setFileId( spuAttchment.getFileId() );
        itmItemAttachmentProviderDTO.setFileName( spuAttchment.getFileName() );
        itmItemAttachmentProviderDTO.setFileCode( spuAttchment.getFileCode() );
        itmItemAttachmentProviderDTO.setImgSize( spuAttchment.getImgSize() );
        itmItemAttachmentProviderDTO.setFileSize( spuAttchment.getFileSize() );
        itmItemAttachmentProviderDTO.setFileType( spuAttchment.getFileType() );
        itmItemAttachmentProviderDTO.setMajor( spuAttchment.getMajor() );
        itmItemAttachmentProviderDTO.setUrl( spuAttchment.getUrl() );

        return itmItemAttachmentProviderDTO;
    }
}
