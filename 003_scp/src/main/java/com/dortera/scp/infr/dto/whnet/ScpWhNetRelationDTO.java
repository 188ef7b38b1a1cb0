/*
 * Serializable view model for one warehouse-network relation row. It links a company and customer
 * and a demanding warehouse or store to the warehouse that supplies it, optionally narrowed to an
 * item category or an item. It also holds a supply percentage, a lead time, a validity window, a
 * status and a line number, and equality includes the BaseViewModel fields.
 */
package com.dortera.scp.infr.dto.whnet;

import com.elitescloud.boot.common.param.BaseViewModel;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 仓网关系
 */
@ApiModel("仓网关系")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpWhNetRelationDTO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("类型")
    private String type;

    @ApiModelProperty("公司编码")
    private String ouCode;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("客户编码")
    private String custCode;

    @ApiModelProperty("需求仓库/门店ID")
    private Long demandWhStId;

    @ApiModelProperty("需求仓库/门店编码")
    private String demandWhStCode;

    @ApiModelProperty("需求仓库/门店名称")
    private String demandWhStName;

    @ApiModelProperty("供应仓库ID")
    private Long supplyWhId;

    @ApiModelProperty("供应仓库编码")
    private String supplyWhCode;

    @ApiModelProperty("供应仓库名称")
    private String supplyWhName;

    @ApiModelProperty("商品分类编码")
    private String itemCateCode;

    @ApiModelProperty("商品分类名称")
    private String itemCateName;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    /**
     * supplyPercentageSum sits beside the row's own share, and this class computes neither value;
     * both arrive already filled.
     */
    @ApiModelProperty("供应比例")
    private BigDecimal supplyPercentage;

    @ApiModelProperty("供应比例合计")
    private BigDecimal supplyPercentageSum;

    @ApiModelProperty("调拨提前期")
    private BigDecimal transferLeadTime;

    @ApiModelProperty("生效时间")
    private LocalDateTime startTime;

    @ApiModelProperty("失效时间")
    private LocalDateTime endTime;

    /**
     * status is a boxed Boolean, so besides true and false it can also be null.
     */
    @ApiModelProperty("状态")
    private Boolean status;

    /**
     * lineNo is an Integer here, unlike the BigDecimal line number on demand order lines.
     */
    @ApiModelProperty("行号")
    private Integer lineNo;
}
