/*
 * Carries the request body for saving an order template: header fields, then a list of target
 * locations and a list of item lines, all as nested static classes. Lombok generates the
 * accessors, equals/hashCode and toString. Jackson and Spring read both dates as yyyy-MM-dd
 * strings.
 */
package com.dortera.scp.application.facade.vo.template;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Generated equality covers every field, including both lists, so two requests are equal only if
 * their lists hold equal elements in the same order.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@ApiModel(description = "保存")
public class DemandOrderSaveParamVO implements Serializable {

    @ApiModelProperty("订货模板id")
    private Long id;

    @ApiModelProperty("订货模板编号")
    private String demandTemCode;


    @ApiModelProperty("订货模板名称")
    private String demandTemName;

    /**
     * JsonFormat governs JSON bodies and DateTimeFormat governs bound request parameters. A
     * date-only value parses to midnight, and with no timezone given Jackson uses UTC.
     */
    @ApiModelProperty("起始日期")
    @JsonFormat(pattern="yyyy-MM-dd")
    @DateTimeFormat(pattern="yyyy-MM-dd")
    private Date startDate;

    @ApiModelProperty("截止日期")
    @JsonFormat(pattern="yyyy-MM-dd")
    @DateTimeFormat(pattern="yyyy-MM-dd")
    private Date endDate;

    /**
     * Kept as raw text; unlike the two dates, nothing here parses or formats it.
     */
    @ApiModelProperty("详细日期")
    private String detailedTime;

    /**
     * Integer rather than int, so it stays null when the field is absent.
     */
    @ApiModelProperty("状态，1:启用，0:禁用")
    private Integer demandTemStatus;

    @ApiModelProperty("单据类型")
    private String docType;

    @ApiModelProperty("要货类型")
    private String type;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * Stays null, not empty, when the JSON omits it.
     */
    private List<WhStZoObject> whStZoObjects;

    private List<ItemObject> itemObjects;



    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    public static class WhStZoObject {
        @ApiModelProperty("类型")
        private Integer type;

        /**
         * One id, code and name cover whichever location kind the entry refers to; this class maps
         * no type value to a kind.
         */
        @ApiModelProperty("门店/仓库/区域id")
        private Long whStZoId;

        @ApiModelProperty("门店/仓库/区域编号")
        private String whStZoCode;

        @ApiModelProperty("门店/仓库/区域名称")
        private String whStZoName;

        @ApiModelProperty("详细地址")
        private String detailedAddress;

        @ApiModelProperty("所属组织编码")
        private String belongOrgCode;

        @ApiModelProperty("所属组织名称")
        private String belongOrgName;

        @ApiModelProperty("所属公司编码")
        private String belongOuCode;

        @ApiModelProperty("所属公司名称")
        private String belongOuName;

        @ApiModelProperty("经营性质")
        private String storeType;

    }


    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    public static class ItemObject {
        @ApiModelProperty("商品id")
        private Long itemId;

        @ApiModelProperty("商品编号")
        private String itemCode;

        @ApiModelProperty("商品名称")
        private String itemName;

        @ApiModelProperty("商品分类/品类")
        private String itemCateCode;

        @ApiModelProperty("商品分类/品类名称")
        private String itemCateName;

        @ApiModelProperty("商品规格")
        private String itemSpec;

        @ApiModelProperty("基本计量单位")
        private String basicUnitMeasure;

        @ApiModelProperty("基本计量单位名称")
        private String basicUnitMeasureName;

        @ApiModelProperty("重量")
        private  BigDecimal weight;

        @ApiModelProperty("重量单位")
        private String weightUom;

        private String weightUomName;

        @ApiModelProperty("订货数量")
        private BigDecimal demandQuantity;

        /**
         * Taken as sent; nothing here derives it from weight or quantity.
         */
        @ApiModelProperty("总重量")
        private  BigDecimal totalWeight;

        @ApiModelProperty("辅助单位")
        private String uom2;

        @ApiModelProperty("辅助单位名称")
        private String uom2Name;

        @ApiModelProperty("辅助单位数量")
        private BigDecimal qty2;

        /**
         * Stored independently of qty2, with no consistency check between them.
         */
        @ApiModelProperty("辅助单位转换率")
        private BigDecimal uomRatio;

        /**
         * Only a number; no scale is applied to the BigDecimal fields here.
         */
        @ApiModelProperty(name = "有效小数位数")
        private Integer decimalPlaces;

    }
}
