/*
 * Carries one row of the warehouse-network relation export, linking a supply warehouse to a demand
 * warehouse or store with category, item, lead-time and supply-percentage values; Lombok @Data
 * generates its accessors, equals, hashCode and toString.
 */
package com.dortera.scp.application.facade.vo.whnet;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

@ApiModel(value = "ScpWhNetRelationExportRespVO", description = "仓网关系导出")
@Data
public class ScpWhNetRelationExportRespVO implements Serializable {

    /**
     * 供应仓库id
     */
    @ApiModelProperty(value = "供应仓库id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long supplyWhId;

    @ApiModelProperty(value = "供应仓库编码")
    private String supplyWhCode;

    @ApiModelProperty(value = "供应仓库名称")
    private String supplyWhName;

    @ApiModelProperty(value = "类型")
    @SysCode(sys = "yst-suplan",mod = "DEMAND_SET_TYPE")
    private String type;

    @ApiModelProperty("类型名")
    private String typeName;

    /**
     * 需求仓库id
     */
    @ApiModelProperty(value = "需求门店id/门店仓库id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long demandWhStId;

    /**
     * These demand fields hold either a warehouse or a store, so the code and name follow
     * whichever kind the id refers to.
     */
    @ApiModelProperty(value = "需求仓库编码/门店编码")
    private String demandWhStCode;

    @ApiModelProperty(value = "需求仓库名称/门店名称")
    private String demandWhStName;

    @ApiModelProperty(value = "商品品类编码")
    private String itemCateCode;

    @ApiModelProperty(value = "商品品类名称")
    private String itemCateName;


    /**
     * Long ids are written to JSON as strings so that JavaScript clients, whose numbers keep only
     * 53 bits of precision, do not round large ids.
     */
    @ApiModelProperty("商品id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long itemId;

    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    private String itemName;


    @ApiModelProperty(value = "转移提前期")
    private BigDecimal transferLeadTime;

    @ApiModelProperty(value = "供应百分比")
    private BigDecimal supplyPercentage;

    /**
     * Kept beside supplyPercentage so that each exported row carries both its own share and the
     * summed share.
     */
    @ApiModelProperty(value = "供应百分比之和")
    private BigDecimal supplyPercentageSum;

    @ApiModelProperty(value = "采购提前期")
    private BigDecimal purchaseLeadTime;

    @ApiModelProperty(value = "异构ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long variId;


    /**
     * A Boolean wrapper, so the status can be null as well as true or false.
     */
    @ApiModelProperty(value = "状态")
    private Boolean status;

    @ApiModelProperty(value = "状态名称")
    private String statusName;

    @ApiModelProperty(value = "创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime createTime;

    @ApiModelProperty("销售公司编码")
    private String ouCode;

    @ApiModelProperty("销售公司名称")
    private String ouName;


}
