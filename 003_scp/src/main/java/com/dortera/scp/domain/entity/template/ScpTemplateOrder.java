/*
 * Holds one row of a template order form: a store, warehouse or zone with its owning organization
 * and company, one item with its specification and unit, weights, an ordered quantity and an error
 * reason. Lombok @Data generates getters, setters and toString, and @EqualsAndHashCode(callSuper =
 * true) makes equality also compare the fields inherited from BaseModel.
 */
package com.dortera.scp.domain.entity.template;

import com.elitescloud.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@ApiModel(value = "scp_template_order_resp", description = "模板表单表")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpTemplateOrder extends BaseModel {
    /**
     * Fixed serialization id, so serialized instances stay readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 815011868646699454L;

    /**
     * Ties this row to its parent record by id.
     */
    @ApiModelProperty(value = "主表id")
    private Long masId;

    @ApiModelProperty(value = "类型")
    private Integer type;

    /**
     * One id field is shared by store, warehouse and zone, so the code and name below belong to
     * the same record.
     */
    @ApiModelProperty(value = "门店/仓库/区域id")
    private Long whStZoId;

    @ApiModelProperty(value = "门店/仓库/区域编号")
    private String whStZoCode;

    @ApiModelProperty(value = "门店/仓库/区域名称")
    private String whStZoName;

    @ApiModelProperty(value = "详细地址")
    private String detailedAddress;

    @ApiModelProperty(value = "所属组织编码")
    private String belongOrgCode;

    @ApiModelProperty(value = "所属组织名称")
    private String belongOrgName;

    @ApiModelProperty(value = "所属公司编码")
    private String belongOuCode;

    @ApiModelProperty(value = "所属公司名称")
    private String belongOuName;

    @ApiModelProperty(value = "经营性质")
    private String storeType;

    @ApiModelProperty(value = "商品id")
    private Long itemId;

    @ApiModelProperty(value = "商品编号")
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    private String itemName;

    @ApiModelProperty(value = "商品分类/品类")
    private String itemCateCode;

    @ApiModelProperty(value = "商品分类/品类")
    private String itemCateName;

    @ApiModelProperty(value = "商品规格")
    private String itemSpec;

    @ApiModelProperty(value = "基本计量单位")
    private String basicUnitMeasure;

    /**
     * BigDecimal keeps weights and quantities exact, with no binary rounding.
     */
    @ApiModelProperty(value = "重量")
    private BigDecimal weight;

    @ApiModelProperty(value = "重量单位")
    private String weightUom;

    @ApiModelProperty(value = "重量单位名称")
    private String weightUomName;

    @ApiModelProperty(value = "订货数量")
    private BigDecimal demandQuantity;

    @ApiModelProperty(value = "总重量")
    private BigDecimal totalWeight;

    /**
     * Free text, null unless a reason is set.
     */
    @ApiModelProperty(value = "错误原因")
    private String errorReason;
}
