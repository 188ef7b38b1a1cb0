/*
 * Holds one price record for an item as a plain serializable data object, with Lombok's @Data
 * generating getters, setters, equals, hashCode and toString from the fields below; the Swagger
 * annotations only describe the class and fields in generated API documentation.
 */
package com.dortera.scp.domain.entity.item;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@ApiModel("SCP商品价格")
@Data
public class ScpItemPriceDO implements Serializable {

    /**
     * Keeping this fixed lets serialized instances stay readable after compatible field changes.
     */
    private static final long serialVersionUID = -6697939650444719776L;

    @ApiModelProperty(value = "价格唯一标识ID")
    private Long id;

    /**
     * The label ties each result back to the request entry carrying the same uuid.
     */
    @ApiModelProperty(value = "查询结果标识，与入参的uuid对应")
    private String uuid;

    @ApiModelProperty(value = "价格类型")
    private String priceType;

    @ApiModelProperty(value = "价格类别")
    private String priceCls;

    /** 含税 价格*/
    @ApiModelProperty(value = "含税 价格")
    private BigDecimal price;

    /** 未税 价格*/
    @ApiModelProperty(value = "未税 价格")
    private BigDecimal netPrice;

    @ApiModelProperty(value = "商品编码")
    private Long itemId;

    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    @ApiModelProperty(value = "商品类型")
    private String itemType2;

    @ApiModelProperty(value = "基本计量单位")
    private String uom;

    /** 客户编码*/
    @ApiModelProperty(value = "客户编码")
    private String custCode;

    @ApiModelProperty(value = "客户名称")
    private String custName;

    @ApiModelProperty(value = "货币码")
    private String currCode;

    @ApiModelProperty(value = "货币名称")
    private String currName;

    /**
     * LocalDateTime carries no zone or offset, so these bounds are compared in whatever zone the
     * caller's values were made.
     */
    @ApiModelProperty(value = "生效日期")
    private LocalDateTime effectiveDatetime;

    @ApiModelProperty(value = "失效日期")
    private LocalDateTime expiryDatetime;

    @ApiModelProperty(value = "价格状态")
    private String priceStatus;

    @ApiModelProperty(value = "市场价")
    private BigDecimal price1;

    @ApiModelProperty(value = "B端毛利控制率")
    private BigDecimal price2;

    @ApiModelProperty(value = "税率编号")
    private String taxRateNo;

    @ApiModelProperty(value = "税率")
    private BigDecimal taxRate;

    @ApiModelProperty(value = "公司编号")
    private String ouCode;

}
