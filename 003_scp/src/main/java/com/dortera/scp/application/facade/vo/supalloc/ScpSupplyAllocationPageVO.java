/*
 * Carries one row of a paged supplier allocation result out to API callers. Lombok generates the
 * accessors, and equality also covers the fields inherited from BaseViewModel. The Long
 * identifiers are written to JSON as strings, and the type field is tied to a system code list
 * through @SysCode.
 */
package com.dortera.scp.application.facade.vo.supalloc;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * @description 供应商份额分配分页对象
 **/
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ScpSupplyAllocationPageVO", description = "供应商份额分配分页对象")
public class ScpSupplyAllocationPageVO extends BaseViewModel implements Serializable {

    /**
     * ToStringSerializer writes this id as a JSON string, and the same applies to ouId, storeWhId
     * and itemId. JavaScript numbers stay exact only up to 2^53, so larger ids would otherwise be
     * rounded.
     */
    @ApiModelProperty(value = "供应仓库id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long suppId;

    @ApiModelProperty(value = "供应商编码")
    private String suppCode;

    @ApiModelProperty(value = "供应商名称")
    private String suppName;

    @ApiModelProperty(value = "采购公司id")
    @JsonSerialize(using=ToStringSerializer.class)
    private Long ouId;

    @ApiModelProperty(value = "采购公司编码")
    private String ouCode;

    @ApiModelProperty(value = "采购公司名称")
    private String ouName;

    @ApiModelProperty(value = "类型")
    @SysCode(sys = "yst-suplan",mod = "DEMAND_SET_TYPE")
    private String type;

    @ApiModelProperty(value = "类型名")
    private String typeName;

    /**
     * Per its label, this id and the code and name after it refer to either a store or a store
     * warehouse.
     */
    @ApiModelProperty(value = "门店id/门店仓库id")
    @JsonSerialize(using=ToStringSerializer.class)
    private Long storeWhId;

    @ApiModelProperty(value = "仓库编码/门店编码")
    private String storeWhCode;

    @ApiModelProperty(value = "仓库名称/门店名称")
    private String storeWhName;

    @ApiModelProperty(value = "商品品类编码")
    private String itemCateCode;

    @ApiModelProperty(value = "商品品类名称")
    private String itemCateName;

    @ApiModelProperty(value = "商品id")
    @JsonSerialize(using=ToStringSerializer.class)
    private Long itemId;

    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    private String itemName;

    @ApiModelProperty(value = "配额")
    private BigDecimal allocation;

    @ApiModelProperty(value = "配额合计")
    private BigDecimal allocationTotal;

    @ApiModelProperty(value = "最小订货量")
    private BigDecimal minimumOrderQuantity;

    @ApiModelProperty(value = "采购提前期")
    private BigDecimal purchaseLeadTime;

    @ApiModelProperty(value = "有效日期从")
    private LocalDateTime startTime;

    @ApiModelProperty(value = "有效日期至")
    private LocalDateTime endTime;

    @ApiModelProperty(value = "状态")
    private Boolean status;

    @ApiModelProperty(value = "状态名")
    private Boolean statusName;
}
