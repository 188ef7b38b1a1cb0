/*
 * Request body for adding a batch of items to a demand order. It holds the shared order context
 * once (store or warehouse code, demand date, type and document type), followed by a list of item
 * lines. Bean Validation annotations mark the required fields, and Swagger annotations describe
 * them for the API docs. Lombok @Data on the outer class and on the nested Item generates the
 * accessors, equals, hashCode and toString. The constraints take effect only when a validator
 * checks this object.
 */
package com.dortera.scp.application.facade.vo.param.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * @Description: 订货订单明细批量参数
 *
 */
@Data
@ApiModel("订货订单明细参数")
public class ScpDemandOrderItemBatchParamVO implements Serializable {

    private static final long serialVersionUID = 5231978221986074352L;

    @ApiModelProperty(value = "门店编码/仓库编码", required = true)
    @NotBlank(message = "门店编码/仓库编码不能为空")
    private String demandWhStCode;

    @ApiModelProperty(value = "需求日期", required = true)
    @NotNull(message = "需求日期不能为空")
    private LocalDateTime demandDate;

    @ApiModelProperty(value = "类型", required = true)
    @NotBlank(message = "类型不能为空")
    private String type;

    @ApiModelProperty(value = "单据类型", required = true)
    @NotBlank(message = "单据类型不能为空")
    private String docType;

    /**
     * This list has no constraint of its own, so a null or empty list passes validation of the
     * outer object, and constraints on Item fields are checked only when something validates each
     * element.
     */
    private List<Item> itemList;

    /**
     * One item line. Its constraint annotations apply when a validator checks an Item instance.
     */
    @Data
    public static class Item {

        @ApiModelProperty(value = "商品ID", required = true)
        @NotNull(message = "商品ID不能为空")
        private Long itemId;

        @ApiModelProperty(value = "商品编码", required = true)
        @NotBlank(message = "商品编码不能为空")
        private String itemCode;

        @ApiModelProperty(value = "商品名称", required = true)
        @NotBlank(message = "商品名称不能为空")
        private String itemName;

        @ApiModelProperty(value = "商品品类编码")
        @NotBlank(message = "商品品类编码不能为空")
        private String itemCateCode;

        @ApiModelProperty(value = "商品品类名称")
        private String itemCateName;

        @ApiModelProperty(value = "SPU商品ID")
        private Long spuId;

        @ApiModelProperty(value = "SPU商品编码")
        @NotNull(message = "SPU商品编码不能为空")
        private String spuItemCode;

        private String spuItemName;

        @ApiModelProperty(value = "商品单位", required = true)
        @NotBlank(message = "商品单位不能为空")
        private String uom;

        private String uomName;

        /**
         * No constraint is declared, so a null demand quantity passes validation.
         */
        @ApiModelProperty(value = "需求数量")
        private BigDecimal demandQuantity;

        @ApiModelProperty(value = "基本单位数量")
        private BigDecimal qty2;

        @ApiModelProperty(value = "基本单位")
        private String uom2;

        @ApiModelProperty(value = "基本单位名称")
        private String uom2Name;

        @ApiModelProperty(value = "小数位数")
        private Integer decimalPlaces;

        @ApiModelProperty(value = "单位转换率")
        private BigDecimal uomRatio;

        @ApiModelProperty(value = "商品类型")
        private String itemType;

        private String url;

        /**
         * The activity ID and code are optional, with no constraints on either.
         */
        @ApiModelProperty(value = "强配活动ID")
        private Long activityId;

        @ApiModelProperty(value = "强配活动编码")
        private String activityCode;

    }
}
