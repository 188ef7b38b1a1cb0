/*
 * Declares the item conversions behind the app item views: warehouse-network rows and category
 * item records to one page VO, a store list query to the store RPC parameter, an item RPC record
 * to a detail VO, and item attachment records from RPC form to provider form, one at a time or as
 * a list.
 */
package com.dortera.scp.domain.convert.authority;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.param.app.OrgStoreListParam;
import com.dortera.scp.application.facade.vo.resp.app.AppItmItemDetailVO;
import com.dortera.scp.application.facade.vo.resp.app.AppItmItemPageVO;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationPageVO;
import com.dortera.scp.dto.item.ScpCateItemDTO;
import com.dortera.support.provider.item.dto.ItmItemAttachmentProviderDTO;
import com.dortera.support.provider.item.dto.ItmItemAttachmentRpcDTO;
import com.dortera.support.provider.item.dto.ItmItemRpcDTO;
import com.dortera.support.provider.org.param.OrgStoreRpcParam;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * @Description: app商品信息对象convert
 */
@Mapper(config = BaseMapperConfig.class)
public interface AppItmItemConvert {

    /**
     * Mappers.getMapper loads the class named after this interface plus Impl, so callers share one
     * AppItmItemConvertImpl through this field.
     */
    AppItmItemConvert INSTANCE = Mappers.getMapper(AppItmItemConvert.class);

    AppItmItemPageVO doToVO(ScpWhNetRelationPageVO param);

    AppItmItemPageVO dtoToPage(ScpCateItemDTO dtoParam);
    
    OrgStoreRpcParam paramToRpcPram(OrgStoreListParam param);

    AppItmItemDetailVO itemDtoToDetailVO(ItmItemRpcDTO itemRpcDTO);

    List<ItmItemAttachmentProviderDTO> attachmentRpcDtoToProviderDtoList(List<ItmItemAttachmentRpcDTO> spuAttchmentList);

    ItmItemAttachmentProviderDTO attachmentRpcDtoToProviderDto(ItmItemAttachmentRpcDTO spuAttchment);
}
