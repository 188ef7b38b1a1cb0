package com.dortera.scp.application.service.template;

import com.dortera.support.provider.item.dto.ItmItemBaseRpcDTO;
import com.dortera.support.provider.item.dto.ItmItemBusinessRpcDTO;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;
import com.dortera.support.provider.pri.service.dto.PriPriceRpcDTO;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * 模板购物车应用上下文
 */
@Data
public class TemplateApplyCartContext {
    /**
     *当前用户经销商信息
     */
    private OrgStoreBaseRpcDTO storeDto;
    /**
     * 经销商商品关联关系信息
     */
    private List<ItmItemBusinessRpcDTO> itmItemBusinessRpcDTOS;
    /**
     * 商品基础信息
     */
    private List<ItmItemBaseRpcDTO> itemRpcDtoByParam;
    /**
     * 商品定编价
     */
    private Map<String, List<PriPriceRpcDTO>> priceMap;
}
