/*
 * Builds the paged response row for store order freight settings and fills in display names for
 * the order type and freight method codes. The static from method copies a ScpStoreOrderFreightDO
 * into a new instance and then derives the two name fields. The update method derives the same
 * names on an instance whose code fields are already set.
 */
package com.dortera.scp.application.facade.vo.resp.freight;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.dortera.scp.domain.entity.freight.ScpStoreOrderFreightDO;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.utils.BeanUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@Data
@ApiModel("门店订单运费分页返回")
public class ScpStoreOrderFreightPageRespVO implements Serializable {
    @ApiModelProperty("主表ID")
    private Long id;

    @ApiModelProperty("需求门店编码或'all'")
    private String storeCode;

    @ApiModelProperty("需求门店名称或'全部'")
    private String storeName;

    @ApiModelProperty("订货类型")
    @SysCode(sys = "yst-suplan", mod = "FREIGHT_ORDER_TYPE")
    private String orderType;

    /**
     * Filled only by from or update, and only when orderType matches one of the two known order
     * type codes.
     */
    private String orderTypeName;

    @ApiModelProperty("运费收取方式")
    @SysCode(sys = "yst-suplan", mod = "FREIGHT_METHOD")
    private String freightMethod;

    /**
     * Filled only by from or update, and only when freightMethod matches one of the two known
     * freight method codes.
     */
    private String freightMethodName;

    @ApiModelProperty("仓库编码")
    private String whCode;

    @ApiModelProperty("仓库名称")
    private String whName;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品品类")
    private String itemCategoryCode;

    @ApiModelProperty("需求类型")
    private String demandType;

    @ApiModelProperty("运费收取比例")
    private BigDecimal freightRate;

    @ApiModelProperty("按数量收取金额")
    private BigDecimal amountPerQuantity;

    @ApiModelProperty("状态，1:启用，0:禁用")
    private Integer status;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    /**
     * Returns null for a null source, so callers mapping a page of rows must allow null elements.
     */
    public static ScpStoreOrderFreightPageRespVO from(ScpStoreOrderFreightDO source) {
        if (source == null) {
            return null;
        }
        ScpStoreOrderFreightPageRespVO vo = new ScpStoreOrderFreightPageRespVO();

        // The names are derived after the copy, so a matching code overwrites any name the copy
        // placed in the name fields.
        BeanUtils.copyProperties(source, vo);

        // For example, an orderType equal to STORE_ORDER_TYPE_WD's value code gets that entry's
        // name. Any other code leaves orderTypeName as it was after the copy.
        if (null != vo.getOrderType()) {
            if (vo.getOrderType().equals(ScpUdcEnum.STORE_ORDER_TYPE_WD.getValueCode())) {
                vo.setOrderTypeName(ScpUdcEnum.STORE_ORDER_TYPE_WD.getValueCodeName());
            } else if (vo.getOrderType().equals(ScpUdcEnum.STORE_ORDER_TYPE_DD.getValueCode())) {
                vo.setOrderTypeName(ScpUdcEnum.STORE_ORDER_TYPE_DD.getValueCodeName());
            }
        };

        // QU and PR are the only freight method codes mapped here. Any other code leaves
        // freightMethodName unchanged.
        if (null != vo.getFreightMethod()) {
            if (vo.getFreightMethod().equals(ScpUdcEnum.STORE_ORDER_FREIGHT_QU.getValueCode())) {
                vo.setFreightMethodName(ScpUdcEnum.STORE_ORDER_FREIGHT_QU.getValueCodeName());
            } else if (vo.getFreightMethod().equals(ScpUdcEnum.STORE_ORDER_FREIGHT_PR.getValueCode())) {
                vo.setFreightMethodName(ScpUdcEnum.STORE_ORDER_FREIGHT_PR.getValueCodeName());
            }
        };

        return vo;
    }

    /**
     * Uses the same mapping as from, but works on this instance. It never clears a name, so a
     * stale name survives when the code no longer matches.
     */
    public void update() {
        if (null != orderType) {
            if (orderType.equals(ScpUdcEnum.STORE_ORDER_TYPE_WD.getValueCode())) {
                setOrderTypeName(ScpUdcEnum.STORE_ORDER_TYPE_WD.getValueCodeName());
            } else if (orderType.equals(ScpUdcEnum.STORE_ORDER_TYPE_DD.getValueCode())) {
                setOrderTypeName(ScpUdcEnum.STORE_ORDER_TYPE_DD.getValueCodeName());
            }
        }
        if (null != freightMethod) {
            if (freightMethod.equals(ScpUdcEnum.STORE_ORDER_FREIGHT_QU.getValueCode())) {
                setFreightMethodName(ScpUdcEnum.STORE_ORDER_FREIGHT_QU.getValueCodeName());
            } else if (freightMethod.equals(ScpUdcEnum.STORE_ORDER_FREIGHT_PR.getValueCode())) {
                setFreightMethodName(ScpUdcEnum.STORE_ORDER_FREIGHT_PR.getValueCodeName());
            }
        }
    }
}
