/*
 * Carries one row of a paged warehouse-network relation result: a supply warehouse, a demand
 * warehouse or store, an item category or item, lead time, supply percentage and a validity
 * window. Lombok generates accessors, and its equals and hashCode also take in the fields
 * inherited from BaseViewModel.
 */
package com.dortera.scp.application.facade.vo.whnet;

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
 * <p>
 * 仓网关系分页 VO
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("仓网关系分页返回")
public class ScpWhNetRelationPageVO extends BaseViewModel implements Serializable {

    /**
     * Jackson writes each Long id as a JSON string, so large ids keep their full precision in
     * JavaScript clients.
     */
    @ApiModelProperty("供应仓库id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long supplyWhId;

    @ApiModelProperty("供应仓库编码")
    private String supplyWhCode;

    @ApiModelProperty("供应仓库名称")
    private String supplyWhName;

    /**
     * The annotation ties this code to the DEMAND_SET_TYPE set under yst-suplan; the display text
     * is held separately in typeName.
     */
    @ApiModelProperty("类型")
    @SysCode(sys = "yst-suplan",mod = "DEMAND_SET_TYPE")
    private String type;

    @ApiModelProperty("类型名")
    private String typeName;

    /**
     * As its label says, one id field serves for either a demand store or a demand warehouse.
     */
    @ApiModelProperty("需求门店id/门店仓库id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long demandWhStId;

    @ApiModelProperty("需求仓库编码/门店编码")
    private String demandWhStCode;

    @ApiModelProperty("需求仓库名称/门店名称")
    private String demandWhStName;

    @ApiModelProperty("商品品类编码")
    private String itemCateCode;

    @ApiModelProperty("商品品类名称")
    private String itemCateName;

    @ApiModelProperty("商品id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long itemId;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("转移提前期")
    private BigDecimal transferLeadTime;

    @ApiModelProperty("供应百分比")
    private BigDecimal supplyPercentage;

    @ApiModelProperty("供应百分比之和")
    private BigDecimal supplyPercentageSum;

    @ApiModelProperty("有效日期从")
    private LocalDateTime startTime;

    @ApiModelProperty("有效日期至")
    private LocalDateTime endTime;

    /**
     * A Boolean wrapper, so the status may be null as well as true or false.
     */
    @ApiModelProperty("状态")
    private Boolean status;

    @ApiModelProperty("销售公司编码")
    private String ouCode;

    @ApiModelProperty("销售公司名称")
    private String ouName;

}
