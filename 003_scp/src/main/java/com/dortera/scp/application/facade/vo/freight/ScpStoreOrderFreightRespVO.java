/*
 * Describes one store order freight rule as it is returned to callers: the store or all stores it
 * covers, the order type, warehouse, item or item category, how freight is charged, the rate or
 * per-quantity amount, and whether it is enabled. The static from factory builds the VO from the
 * ScpStoreOrderFreightDO entity by copying matching properties. It then fills the orderTypeName
 * and freightMethodName display fields from ScpUdcEnum for the codes it recognises.
 */
package com.dortera.scp.application.facade.vo.freight;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.dortera.scp.domain.entity.freight.ScpStoreOrderFreightDO;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.utils.BeanUtils;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 门店订单运费明细返回
 *
 */
@Data
@ApiModel("门店订单运费明细返回")
public class ScpStoreOrderFreightRespVO implements Serializable {

    /**
     * Together with the storeName '全部', the value 'all' marks a rule that applies to every store
     * rather than a single one.
     */
    @ApiModelProperty(value = "需求门店编码或'all'")
    private String storeCode;

    @ApiModelProperty(value = "需求门店名称或'全部'")
    private String storeName;

    /**
     * Written as a JSON string so that large Long IDs stay exact in JavaScript. A non-null id lets
     * the caller tell an edit of an existing rule from a new one.
     */
    @ApiModelProperty(value = "记录ID，用于判断是否是修改")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(value = "订货类型")
    @SysCode(sys = "yst-suplan", mod = "FREIGHT_ORDER_TYPE")
    private String orderType;

    private String orderTypeName;

    @ApiModelProperty(value = "运费收取方式")
    @SysCode(sys = "yst-suplan", mod = "FREIGHT_METHOD")
    private String freightMethod;

    private String freightMethodName;

    @ApiModelProperty(value = "仓库编码")
    private String whCode;

    @ApiModelProperty(value = "仓库名称")
    private String whName;

    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    private String itemName;

    @ApiModelProperty(value = "商品品类")
    private String itemCategoryCode;

    @ApiModelProperty(value = "需求类型")
    private String demandType;

    @ApiModelProperty(value = "运费收取比例")
    private BigDecimal freightRate;

    @ApiModelProperty(value = "按数量收取金额")
    private BigDecimal amountPerQuantity;

    @ApiModelProperty(value = "状态，1:启用，0:禁用")
    private Integer status;

    /**
     * Returns null for a null entity. Otherwise it returns a new VO with the copied fields and any
     * resolved names.
     */
    public static ScpStoreOrderFreightRespVO from(ScpStoreOrderFreightDO source) {
        if (source == null) {
            return null;
        }
        ScpStoreOrderFreightRespVO vo = new ScpStoreOrderFreightRespVO();
        // Copies same-named properties from the entity. The two name fields are then set below
        // from the copied codes, but only when a code is recognised.
        BeanUtils.copyProperties(source, vo);

        // orderType
        if (vo.getOrderType() != null) {
            // The null check above makes it safe to call equals on the VO's code. Only the WD and
            // DD order types get a name; any other code leaves orderTypeName as the copy left it,
            // possibly null.
            if (vo.getOrderType().equals(ScpUdcEnum.STORE_ORDER_TYPE_WD.getValueCode())) {
                vo.setOrderTypeName(ScpUdcEnum.STORE_ORDER_TYPE_WD.getValueCodeName());
            } else if (vo.getOrderType().equals(ScpUdcEnum.STORE_ORDER_TYPE_DD.getValueCode())) {
                vo.setOrderTypeName(ScpUdcEnum.STORE_ORDER_TYPE_DD.getValueCodeName());
            }
        }

        // freightMethod
        if (vo.getFreightMethod() != null) {
            // Same pattern for the freight method: only the QU and PR codes are mapped, and an
            // unrecognised value keeps whatever name the copy left.
            if (vo.getFreightMethod().equals(ScpUdcEnum.STORE_ORDER_FREIGHT_QU.getValueCode())) {
                vo.setFreightMethodName(ScpUdcEnum.STORE_ORDER_FREIGHT_QU.getValueCodeName());
            } else if (vo.getFreightMethod().equals(ScpUdcEnum.STORE_ORDER_FREIGHT_PR.getValueCode())) {
                vo.setFreightMethodName(ScpUdcEnum.STORE_ORDER_FREIGHT_PR.getValueCodeName());
            }
        }

        return vo;
    }

}
