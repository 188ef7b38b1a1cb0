/*
 * Holds one row of a warehouse-network relation import: the supplying warehouse, the demanding
 * warehouse or store, an item category or item, transfer lead time, supply percentage and its sum,
 * a validity window, and row bookkeeping (line number, group number, status). It carries data only
 * and has no behaviour of its own. The three Long ids are written to JSON as strings through
 * ToStringSerializer, so JavaScript clients do not lose precision on values above 2^53.
 */
package com.dortera.scp.application.facade.vo.whnet;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@Data
@ApiModel(value = "ScpWhNetRelationImportVO", description = "仓网关系导入")
public class ScpWhNetRelationImportVO implements Serializable {


    /**
     * 供应仓库id
     */
    @ApiModelProperty(value = "供应仓库id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long supplyWhId;
    /**
     * 供应仓库编码
     */
    @ApiModelProperty(value = "供应仓库编码")
    private String supplyWhCode;
    /**
     * 供应仓库名称
     */
    @ApiModelProperty(value = "供应仓库名称")
    private String supplyWhName;



    /**
     * A free-form String. This class puts no limit on its values and does not link it to whether
     * the demand fields hold a warehouse or a store.
     */
    @ApiModelProperty(value = "类型")
    private String type;

    /**
     * The display label that goes with type. Nothing here checks that the two agree.
     */
    @ApiModelProperty(value = "类型名")
    private String typeName;


    /**
     * 需求门店id/门店仓库id
     */
    @ApiModelProperty(value = "需求门店id/门店仓库id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long demandWhStId;
    /**
     * 需求仓库编码/门店编码
     */
    @ApiModelProperty(value = "需求仓库编码/门店编码")
    private String demandWhStCode;
    /**
     * 需求仓库名称/门店名称
     */
    @ApiModelProperty(value = "需求仓库名称/门店名称")
    private String demandWhStName;


    /**
     * 商品品类编码
     */
    @ApiModelProperty(value = "商品品类编码")
    private String itemCateCode;
    /**
     * 商品品类名称
     */
    @ApiModelProperty(value = "商品品类名称")
    private String itemCateName;
    /**
     * 商品id
     */
    @ApiModelProperty(value = "商品id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long itemId;
    /**
     * 商品编码
     */
    @ApiModelProperty(value = "商品编码")
    private String itemCode;
    /**
     * 商品名称
     */
    @ApiModelProperty(value = "商品名称")
    private String itemName;


    /**
     * 转移提前期
     */
    @ApiModelProperty(value = "转移提前期")
    private BigDecimal transferLeadTime;


    /**
     * 供应百分比
     */
    @ApiModelProperty(value = "供应百分比")
    private BigDecimal supplyPercentage;
    /**
     * 供应百分比之和
     */
    @ApiModelProperty(value = "供应百分比之和")
    private BigDecimal supplyPercentageSum;

    /**
     * 有效日期从
     */
    @ApiModelProperty(value = "有效日期从")
    private LocalDateTime startTime;
    /**
     * 有效日期至
     */
    @ApiModelProperty(value = "有效日期至")
    private LocalDateTime endTime;


    /**
     * 行号
     */
    @ApiModelProperty(value = "行号")
    private Integer lineNo;

    /**
     * 分组编号
     */
    @ApiModelProperty(value = "分组编号")
    private String importBillNum;

    /**
     * 状态
     */
    @ApiModelProperty(value = "状态")
    private Boolean status;



}
