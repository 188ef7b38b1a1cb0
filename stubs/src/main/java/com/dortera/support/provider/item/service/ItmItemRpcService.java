// Stand-in for the support (item) service's ItmItemRpcService RPC client (com.dortera.support.provider.item.service); the in-process bean is in com.dortera.stubs.services.
package com.dortera.support.provider.item.service;

import com.dortera.support.provider.item.dto.ItmItemBaseRpcDTO;
import com.dortera.support.provider.item.dto.ItmItemBusinessRpcDTO;
import com.dortera.support.provider.item.dto.ItmItemRpcDTO;
import com.dortera.support.provider.item.dto.ItmItemScpBaseRpcDTO;
import com.dortera.support.provider.item.dto.ItmItemSimpleRpcDTO;
import com.dortera.support.provider.item.dto.ItmItemSkuBusinessRpcDTO;
import com.dortera.support.provider.item.dto.ItmItemUomConvRpcDTO;
import com.dortera.support.provider.item.param.ItmItemBaseRpcParam;
import com.dortera.support.provider.item.param.ItmItemBusinessRpcDtoParam;
import com.dortera.support.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.support.provider.item.param.ItmItemScpBaseRpcParam;
import com.dortera.support.provider.item.param.ItmItemSkuBusinessRpcDtoParam;
import com.dortera.support.provider.item.param.ItmItemUomConvRpcDtoParam;
import java.util.List;

public interface ItmItemRpcService {

    List<ItmItemSkuBusinessRpcDTO> findItemSkuBusinessByParam(ItmItemSkuBusinessRpcDtoParam param);

    List<ItmItemBusinessRpcDTO> findItmItemBusinessByParam(ItmItemBusinessRpcDtoParam param);

    List<ItmItemSimpleRpcDTO> findSimpleItem(List<Long> itemIds);

    List<ItmItemBaseRpcDTO> findItemBaseRpcDtoByParam(ItmItemBaseRpcParam param);

    List<ItmItemRpcDTO> findItemRpcDtoByParam(ItmItemRpcDtoParam param);

    List<ItmItemScpBaseRpcDTO> findItemScpBaseRpcDtoByParam(ItmItemScpBaseRpcParam param);

    List<ItmItemUomConvRpcDTO> findItemUomConvDtoByParam(ItmItemUomConvRpcDtoParam param);
}
