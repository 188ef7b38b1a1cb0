/*
 * One matched item line in a template application result, carrying item, SPU, category, unit,
 * quantity and price data; only spuItemCode and uom carry validation rules.
 */
package com.dortera.scp.application.facade.vo.template;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
@ApiModel("下单成功部分数据结果")
public class DemandOrderApplySuccessRespVO implements Serializable {

    @ApiModelProperty("商品id")
    private Long itemId;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("SPU商品编码")
    @NotNull(message = "SPU商品编码不能为空")
    private String spuItemCode;

    private String spuItemName;

    /**
     * Written as a JSON string so that large ids such as 9007199254740993, above 2^53, keep every
     * digit in JavaScript clients.
     */
    @ApiModelProperty("spuId")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long spuId;

    @ApiModelProperty(value = "商品单位", required = true)
    @NotBlank(message = "商品单位不能为空")
    private String uom;

    /**
     * Like spuItemName, this has no validation or API description.
     */
    private String uomName;

    @ApiModelProperty("需求数量")
    private BigDecimal demandQuantity;

    @ApiModelProperty("商品品类编码")
    private String itemCateCode;

    @ApiModelProperty("商品品类名称")
    private String itemCateName;

    /**
     * Kept as a string flag, "1" for single and "0" for multiple specifications, as its annotation
     * states.
     */
    @ApiModelProperty("商品规格2(1单规格 0多规格)")
    private String itemAttr2;

    @ApiModelProperty("spu规格型号")
    private String spec;

    @ApiModelProperty("基本单位数量")
    private BigDecimal qty2;

    @ApiModelProperty("基本单位")
    private String uom2;

    @ApiModelProperty("基本单位名称")
    private String uom2Name;

    @ApiModelProperty("小数位数")
    private Integer decimalPlaces;

    @ApiModelProperty("单位转换率")
    private BigDecimal uomRatio;

    @ApiModelProperty("商品类型")
    private String itemType;

    @ApiModelProperty("商品价格")
    private BigDecimal itemPrice;
}
