/*
 * Holds one supplier quota allocation row for RPC queries, tying a supplier and purchasing company
 * to a store or warehouse and an item or category, with quota, minimum order, lead time and
 * validity window. Lombok generates the accessors, and the Long id fields are written as JSON
 * strings.
 */
package com.dortera.scp.dto.supalloc;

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

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ScpSupplyAllocationRpcDTO", description = "供应商份额分配查询")
public class ScpSupplyAllocationRpcDTO extends BaseViewModel implements Serializable {

    @ApiModelProperty("供应仓库id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long suppId;

    @ApiModelProperty("供应商编码")
    private String suppCode;

    @ApiModelProperty("供应商名称")
    private String suppName;

    @ApiModelProperty("采购公司id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long ouId;

    @ApiModelProperty("采购公司编码")
    private String ouCode;

    @ApiModelProperty("采购公司名称")
    private String ouName;

    @ApiModelProperty("类型")
    private String type;

    @ApiModelProperty("类型名")
    private String typeName;

    /**
     * One field holds either a store id or a store warehouse id, as its description states; the
     * code and name fields below carry the same dual meaning.
     */
    @ApiModelProperty("门店id/门店仓库id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long storeWhId;

    @ApiModelProperty("仓库编码/门店编码")
    private String storeWhCode;

    @ApiModelProperty("仓库名称/门店名称")
    private String storeWhName;

    @ApiModelProperty("商品品类编码")
    private String itemCateCode;

    @ApiModelProperty("商品品类名称")
    private String itemCateName;

    @ApiModelProperty("商品id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long itemId;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("配额")
    private BigDecimal allocation;

    @ApiModelProperty("最小订货量")
    private BigDecimal minimumOrderQuantity;

    @ApiModelProperty("采购提前期")
    private BigDecimal purchaseLeadTime;

    @ApiModelProperty("有效日期从")
    private LocalDateTime startTime;

    @ApiModelProperty("有效日期至")
    private LocalDateTime endTime;

    @ApiModelProperty("销售公司编码")
    private String saleOuCode;

    @ApiModelProperty("销售公司名称")
    private String saleOuName;

    @ApiModelProperty("销售客户编码")
    private String saleCustCode;

}
