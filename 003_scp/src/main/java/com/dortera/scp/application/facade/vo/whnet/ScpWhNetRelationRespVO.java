/*
 * Response view object for one warehouse-network relation: a supplying warehouse linked to a
 * demanding warehouse or store, with item category and item fields, lead time, supply share,
 * validity window, status and sales company. Lombok @Data generates the accessors, and because
 * callSuper is true, equals and hashCode also include the BaseViewModel fields.
 */
package com.dortera.scp.application.facade.vo.whnet;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.dortera.support.provider.item.dto.ItmItemCateSimpleTreeRpcDTO;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
* @description 仓网关系返回
*/
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("仓网关系返回")
public class ScpWhNetRelationRespVO extends BaseViewModel implements Serializable {


    /**
     * ToStringSerializer writes this id to JSON as a string, so JavaScript clients keep ids above
     * 2^53 exact. The other Long ids here are written the same way.
     */
    @ApiModelProperty("供应仓库id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long supplyWhId;


    @ApiModelProperty("供应仓库编码")
    private String  supplyWhCode;

    @ApiModelProperty("供应仓库名称")
    private String supplyWhName;

    /**
     * The display text for this code value is carried separately in typeName, and nothing here
     * keeps the two in step.
     */
    @ApiModelProperty("类型")
    private String type;

    @ApiModelProperty("类型名")
    private String typeName;

    /**
     * As its label says, this one field holds either a demanding warehouse or a store, and the
     * code and name below follow the same meaning.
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

    /**
     * Holds a total of supply percentages alongside this row's own share, and this class does not
     * compute it.
     */
    @ApiModelProperty("供应百分比之和")
    private BigDecimal supplyPercentageSum;

    @ApiModelProperty("有效日期从")
    private LocalDateTime startTime;

    @ApiModelProperty("有效日期至")
    private LocalDateTime endTime;

    @ApiModelProperty("异构ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long variId;

    @ApiModelProperty("商品品类全路径")
    private List<ItmItemCateSimpleTreeRpcDTO> itemCatePath;

    /**
     * Shown to users through statusName; as a Boolean wrapper, it may be null.
     */
    @ApiModelProperty("状态")
    private Boolean status;

    @ApiModelProperty("状态名称")
    private String statusName;

    /**
     * 销售公司编码
     */
    @ApiModelProperty("销售公司编码")
    private String ouCode;

    /**
     * 销售公司名称
     */
    @ApiModelProperty("销售公司名称")
    private String ouName;

    /**
     * 客户编码
     */
    @ApiModelProperty("客户编码")
    private String custCode;

}
