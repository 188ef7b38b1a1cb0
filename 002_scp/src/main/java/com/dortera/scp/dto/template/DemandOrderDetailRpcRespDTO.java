/*
 * Carries the result of a template detail query across an RPC boundary: header fields for one
 * order template, plus lists of the stores, warehouses or zones it covers and the items with their
 * order quantities and weights. The class holds no logic; Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString.
 */
package com.dortera.scp.dto.template;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(description = "模板详情查询结果")
@Data
public class DemandOrderDetailRpcRespDTO implements Serializable {

    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("订货模板编号")
    private String demandTemCode;

    @ApiModelProperty("订货模板名称")
    private String demandTemName;

    /**
     * Status is a boxed Integer, so it may be null as well as 1 or 0; nothing here checks the
     * range.
     */
    @ApiModelProperty("状态，1:启用，0:禁用")
    private Integer demandTemStatus;

    @ApiModelProperty("起始日期")
    private Date startDate;

    @ApiModelProperty("截止日期")
    private Date endDate;

    @ApiModelProperty("详细日期")
    private String detailedTime;

    /**
     * Neither list is initialised here, so callers must handle null as well as empty.
     */
    private List<WhStZoObject> whStZoObjects;

    private List<ItemObject> itemObjects;

    /**
     * DTO实体类
     */
    @Data
    public static class WhStZoObject {

        /**
         * Fields come in code and name pairs, such as type with typeName or storeType with
         * storeTypeName.
         */
        @ApiModelProperty("类型")
        private String type;

        @ApiModelProperty("类型名称")
        private String typeName;

        /**
         * One id field serves whichever kind of location the type value selects.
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

        @ApiModelProperty("经营性质名称")
        private String storeTypeName;
    }

    /**
     * DTO实体类
     */
    @Data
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

        @ApiModelProperty("重量")
        private BigDecimal weight;

        @ApiModelProperty("重量单位")
        private String weightUom;

        /**
         * This field has no ApiModelProperty, so the generated API docs give it no description.
         */
        private String weightUomName;

        @ApiModelProperty("订货数量")
        private BigDecimal demandQuantity;

        /**
         * The total weight is stored as supplied; nothing here derives it from weight and
         * demandQuantity.
         */
        @ApiModelProperty("总重量")
        private BigDecimal totalWeight;
    }
}
