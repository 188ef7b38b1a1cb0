/*
 * Carries one forecast safety and target stock row to be created: company, warehouse and item
 * identifiers with their codes and names, the original safety and target quantities, and the
 * predicted ones. Bean validation requires stId, ouId, whId, predSafetyQty and predTargetQty,
 * while itemId and the descriptive fields may be absent. Lombok generates the accessors, but the
 * hand-written getBusinessId replaces the generated getter, so whatever is stored in businessId is
 * not what that getter returns. Equality also compares the BaseViewModel fields.
 */
package com.dortera.scp.application.facade.vo.stock;

import com.elitescloud.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 安全库存-目标库存 新建参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("预测目标库存安全库存新建")
public class ScpPredictStStockSaveVO extends BaseViewModel implements Serializable {
    /**
     * 主表id
     */
    @ApiModelProperty(value = "主表ID")
    private Long masId;
    /**
     * 标准安全目标库存id
     */
    @ApiModelProperty(value = "标准安全目标库存ID")
    @NotNull(message = "批次ID 不能为空")
    private Long stId;
    /**
     * 所属法人
     */
    @ApiModelProperty(value = "公司ID")
    @NotNull(message = "公司ID 不能为空")
    private Long ouId;
    /**
     * 所属法人
     */
    @ApiModelProperty(value = "公司编码")
    private String ouCode;
    /**
     * 所属法人
     */
    @ApiModelProperty(value = "公司名称")
    private String ouName;
    /**
     * 仓库
     */
    @ApiModelProperty(value = "仓库ID")
    @NotNull(message = "仓库ID 不能为空")
    private Long whId;
    /**
     * Warehouse code shown alongside whId; it has no constraint, so it may be null.
     */
    @ApiModelProperty(value = "仓库编码")
    private String whCode;
    /**
     * Warehouse display name; it is not validated.
     */
    @ApiModelProperty(value = "仓库名称")
    private String whName;
    /**
     * 商品
     */
    @ApiModelProperty(value = "商品ID")
    private Long itemId;
    /**
     * Item code accompanying itemId; it is optional.
     */
    @ApiModelProperty(value = "商品编码")
    private String itemCode;
    /**
     * Item display name; it is optional.
     */
    @ApiModelProperty(value = "商品名称")
    private String itemName;
    /**
     * 原安全库存
     */
    @ApiModelProperty(value = "安全库存")
    private BigDecimal safetyQty;
    /**
     * 原目标库存
     */
    @ApiModelProperty(value = "安全库存")
    private BigDecimal targetQty;
    /**
     * 计划单位
     */
    @ApiModelProperty(value = "计划单位")
    private String planUom;
    /**
     * 商品类型
     */
    @ApiModelProperty(value = "商品类型2")
    private String itemType2;
    /**
     * 商品品类
     */
    @ApiModelProperty(value = "商品类型2")
    private String itemCateCode;
    /**
     * 品牌
     */
    @ApiModelProperty(value = "品牌")
    private String brand;
    /**
     * 预测安全库存
     */
    @NotNull
    @ApiModelProperty(value = "预测安全库存")
    private BigDecimal predSafetyQty;
    /**
     * 预测目标库存
     */
    @NotNull
    @ApiModelProperty(value = "预测安全库存")
    private BigDecimal predTargetQty;

    /**
     * 中间业务id
     */
    private String businessId;

    /**
     * 由公司ID、仓库ID、商品ID拼接而成，不使用所设置的值
     */
    public String getBusinessId() {
        // Each id has toString called on it, so ouId, whId and itemId must all be set first. The
        // digits are joined with no separator: ouId 10, whId 2 and itemId 305 give "102305".
        return ouId.toString() + whId.toString() + itemId.toString();
    }

}
