/*
 * Holds the store code, business type and items that a cart or document source produces for
 * freight calculation. Lombok generates the accessors and both constructors, and the two helpers
 * let callers treat a null item list the same as an empty one.
 */
package com.dortera.scp.application.service.freight;

import com.dortera.scp.application.facade.vo.freight.StoreFreightFeeCalcCommonVO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * 运费计算的商品来源(购物车或单据)
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class StoreFreightSourceContext implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 门店编码
     */
    private String storeCode;

    /**
     * 业务类型
     */
    private String businessType;

    /**
     * 参与运费计算的商品
     */
    private List<StoreFreightFeeCalcCommonVO.StoreItemVO> baseItems;

/**
 * 商品列表，为空时返回空列表
 */
public List<StoreFreightFeeCalcCommonVO.StoreItemVO> getBaseItemsOrEmpty() {
    // A null list is returned as the shared immutable empty list, so callers must not add to the
    // result.
    return baseItems == null ? Collections.emptyList() : baseItems;
}

/**
 * 是否有参与运费计算的商品
 */
public boolean hasItems() {
    return baseItems != null && !baseItems.isEmpty();
}
}
