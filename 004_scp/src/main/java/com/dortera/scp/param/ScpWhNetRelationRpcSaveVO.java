/*
 * A serializable request object for saving or updating a warehouse-network relation. It links a
 * supplying warehouse and its company to a demanding warehouse or store, with optional item
 * category or item, a transfer lead time, supply percentages, a validity window, a line number and
 * an enabled flag. Lombok's @Data generates the accessors, and callSuper makes equals and hashCode
 * include BaseViewModel's fields.
 */
package com.dortera.scp.param;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@ApiModel("仓网关系保存/修改")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpWhNetRelationRpcSaveVO extends BaseViewModel implements Serializable {

    /**
     * ToStringSerializer writes this Long as a JSON string, so ids above 2^53 keep every digit in
     * clients that read numbers as doubles; the other annotated ids here work the same way.
     */
    @ApiModelProperty("供应仓库id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long           supplyWhId;

    @ApiModelProperty("供应仓库编码")
    private String         supplyWhCode;

    @ApiModelProperty("供应仓库名称")
    private String         supplyWhName;

    @ApiModelProperty("供应仓库公司id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long           supplyWhOuId;

    @ApiModelProperty("供应仓库公司编码")
    private String         supplyWhOuCode;

    @ApiModelProperty("类型")
    private String         type;

    @ApiModelProperty("需求门店id/门店仓库id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long           demandWhStId;

    @ApiModelProperty("需求仓库编码/门店编码")
    private String         demandWhStCode;

    @ApiModelProperty("需求仓库名称/门店名称")
    private String         demandWhStName;

    @ApiModelProperty("商品品类编码")
    private String         itemCateCode;

    @ApiModelProperty("商品品类名称")
    private String         itemCateName;

    @ApiModelProperty("商品id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long           itemId;

    @ApiModelProperty("商品编码")
    private String         itemCode;

    @ApiModelProperty("商品名称")
    private String         itemName;

    @ApiModelProperty("转移提前期")
    private BigDecimal     transferLeadTime;

    /**
     * BigDecimal keeps decimal shares exact, so 33.33 stays 33.33 instead of becoming a binary
     * approximation.
     */
    @ApiModelProperty("供应百分比")
    private BigDecimal     supplyPercentage;

    @ApiModelProperty("供应百分比之和")
    private BigDecimal     supplyPercentageSum;

    /**
     * LocalDateTime holds no time zone, so the window is read in the caller's zone.
     */
    @ApiModelProperty("有效日期从")
    private LocalDateTime  startTime;

    @ApiModelProperty("有效日期至")
    private LocalDateTime  endTime;

    @ApiModelProperty("行号")
    private Integer        lineNo;

    /**
     * The wrapper Boolean can be null, so an absent value stays distinct from false.
     */
    @ApiModelProperty("状态（启用/禁用）")
    private Boolean        status;

    @ApiModelProperty("销售公司编码")
    private String         ouCode;

    @ApiModelProperty("销售公司名称")
    private String         ouName;

    @ApiModelProperty("配送类型")
    private String         deliveryType;

    @ApiModelProperty("需求（仓库/门店）所属公司id")
    private Long           demandWhStOuId;

    @ApiModelProperty("需求（仓库/门店）所属公司编码")
    private String         demandWhStOuCode;
}
