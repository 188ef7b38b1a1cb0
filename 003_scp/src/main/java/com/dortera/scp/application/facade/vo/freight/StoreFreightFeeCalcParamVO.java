/*
 * Holds the input for a store freight fee calculation: a store code, a business type, a delivery
 * method and a list of item lines, each giving SPU code, item code, quantity, unit and an optional
 * delivery type. Bean Validation annotations mark which fields must be present, and Lombok @Data
 * generates accessors, equals, hashCode and toString for both classes.
 */
package com.dortera.scp.application.facade.vo.freight;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

/**
 * 门店运费计算入参
 *
 */
@Data
@ApiModel("门店运费计算入参")
public class StoreFreightFeeCalcParamVO {
    @ApiModelProperty(value = "门店编码", required = true)
    @NotBlank(message = "门店编码不能为空")
    private String demandWhStCode;

    @ApiModelProperty(value = "业务类型", required = true)
    @NotBlank(message = "业务类型不能为空")
    private String businessType;

    @ApiModelProperty(value = "配送方式", required = true)
    @NotBlank(message = "配送方式不能为空")
    private String deliveryMethod;

    @ApiModelProperty(value = "商品明细", required = true)
    @NotEmpty(message = "商品明细")
    private List<StoreItemVO> storeItems;

    @Data
    @ApiModel("商品明细")
    public static class StoreItemVO implements Serializable {

        @ApiModelProperty(value = "商品SPU编码", required = true)
        @NotBlank(message = "商品SPU编码不能为空")
        private String spuCode;

        @ApiModelProperty(value = "商品编码", required = true)
        @NotBlank(message = "商品编码不能为空")
        private String itemCode;

        @ApiModelProperty(value = "数量", required = true)
        @NotBlank(message = "数量不能为空")
        private BigDecimal qty;

        @ApiModelProperty(value = "单位", required = true)
        @NotBlank(message = "单位不能为空")
        private String uom;

        /**
         * The only item field with no constraint, so it may be left null.
         */
        @ApiModelProperty("配送类型")
        private String itemType2;
    }

}
