/*
 * Carries one supplier allocation row for query responses: supplier, purchasing company, store or
 * warehouse, item and category, quota, ordering limits and validity window. It also holds the
 * category path and the supplier's company links. Lombok generates the accessors, and equality
 * also compares the inherited base view fields.
 */
package com.dortera.scp.application.facade.vo.supalloc;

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
 * <p>
 * 供应商份额分配
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ScpSupplyAllocationRespVO", description = "供应商份额分配查询")
public class ScpSupplyAllocationRespVO extends BaseViewModel implements Serializable {

    /**
     * ToStringSerializer writes this Long id to JSON as a string, as it does for ouId, storeWhId
     * and itemId, so JavaScript clients keep ids above 2^53 exact.
     */
    @ApiModelProperty(value = "供应仓库id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long suppId;

    @ApiModelProperty("供应商编码")
    private String suppCode;

    @ApiModelProperty("供应商名称")
    private String suppName;

    @ApiModelProperty("采购公司id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;

    @ApiModelProperty("采购公司编码")
    private String ouCode;

    @ApiModelProperty("采购公司名称")
    private String ouName;

    @ApiModelProperty("类型")
    private String type;

    @ApiModelProperty("类型名")
    private String typeName;

    @ApiModelProperty(value = "门店id/门店仓库id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long storeWhId;

    @ApiModelProperty("仓库编码/门店编码")
    private String storeWhCode;

    @ApiModelProperty("仓库名称/门店名称")
    private String storeWhName;

    @ApiModelProperty("商品品类编码")
    private String itemCateCode;

    @ApiModelProperty("商品品类名称")
    private String itemCateName;

    @ApiModelProperty(value = "商品id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long itemId;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    /**
     * BigDecimal keeps the quota's exact decimal scale instead of binary floating point.
     */
    @ApiModelProperty("配额")
    private BigDecimal allocation;

    @ApiModelProperty("最小订货量")
    private BigDecimal minimumOrderQuantity;

    @ApiModelProperty("采购提前期")
    private BigDecimal purchaseLeadTime;

    /**
     * LocalDateTime carries no zone, so both validity bounds are serialized as plain local times.
     */
    @ApiModelProperty("有效日期从")
    private LocalDateTime startTime;

    @ApiModelProperty("有效日期至")
    private LocalDateTime endTime;

    /**
     * There is no initializer, so this list stays null until a caller sets it, as does
     * suppOuRespVOList.
     */
    @ApiModelProperty("商品品类全路径")
    private List<ItmItemCateSimpleTreeRpcDTO> itemCatePath;

    @ApiModelProperty("状态")
    private Boolean status;

    @ApiModelProperty("状态名")
    private Boolean statusName;

    @ApiModelProperty(value = "供应商归属公司")
    private List<PurSuppOuRespVO> suppOuRespVOList;

}
