/*
 * Carries one stock row keyed by company, warehouse and item, with their codes and names, safety
 * and target quantities and a plan unit. Bean validation requires the three ids, and Jackson
 * writes them as JSON strings. Lombok's equality also covers the BaseViewModel fields. The
 * hand-written getter exposes the id-based key as businessId.
 */
package com.dortera.scp.application.facade.vo.stock;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("目标库存安全库存返回")
public class ScpSafetyTargetStockSaveVO  extends BaseViewModel implements Serializable {

    @ApiModelProperty("公司ID")
    @JsonSerialize(using= ToStringSerializer.class)
    @NotNull(message = "公司ID 不能为空")
    private Long ouId;

    @ApiModelProperty("公司编码")
    private String ouCode;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("仓库ID")
    @NotNull(message = "仓库ID 不能为空")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long whId;

    @ApiModelProperty("仓库编码")
    private String whCode;
    @ApiModelProperty("仓库名称")
    private String whName;

    @ApiModelProperty("商品ID")
    @JsonSerialize(using= ToStringSerializer.class)
    @NotNull(message = "商品ID 不能为空")
    private Long itemId;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("安全库存")
    private BigDecimal safetyQty;

    @ApiModelProperty("安全库存")
    private BigDecimal targetQty;

    @ApiModelProperty("计划单位")
    private String planUom;

    @ApiModelProperty("库存类型")
    private String limit1;

    @ApiModelProperty("商品类型2")
    private String itemType2;

    @ApiModelProperty("商品类型2")
    private String itemCateCode;

    @ApiModelProperty("品牌")
    private String brand;

    /**
     * Lombok still generates setBusinessId, because only the getter is hand-written below.
     */
    private String businessId;

    public String computeBusinessKey(){
        return ouId.toString()+whId.toString()+itemId.toString();
    }

    // Always derived from the company, warehouse and item ids; the stored field is not read
    public String getBusinessId(){
        return ouId.toString()+whId.toString()+itemId.toString();
    }
}
