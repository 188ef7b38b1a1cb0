/*
 * Holds one row of a supplier allocation import: the supplier, purchasing company, store or
 * warehouse, item category and item, with the allocation, minimum order quantity, lead time and
 * validity window. Lombok's @Data generates the getters, setters, equals, hashCode and toString,
 * and Swagger annotations describe each field. Every Long id field is written by Jackson as a JSON
 * string, not a number.
 */
package com.dortera.scp.application.facade.vo.supalloc;

import com.dortera.support.provider.item.dto.ItmItemCateSimpleTreeRpcDTO;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

@Data
@ApiModel(value = "ScpSupplyAllocationImportVO", description = "供应商份额导入")
public class ScpSupplyAllocationImportVO implements Serializable {

    /**
     * Jackson's ToStringSerializer writes this Long as a JSON string, so 123 is written as "123".
     * Null stays null.
     */
    @ApiModelProperty("供应仓库id")
    @JsonSerialize(using=ToStringSerializer.class)
    private Long suppId;

    @ApiModelProperty("供应商编码")
    private String suppCode;

    @ApiModelProperty("供应商名称")
    private String suppName;

    @ApiModelProperty("采购公司id")
    @JsonSerialize(using=ToStringSerializer.class)
    private Long ouId;

    @ApiModelProperty("采购公司编码")
    private String ouCode;

    @ApiModelProperty("采购公司名称")
    private String ouName;

    @ApiModelProperty("类型")
    private String type;

    @ApiModelProperty("类型名")
    private String typeName;

    @ApiModelProperty("门店id/门店仓库id")
    @JsonSerialize(using=ToStringSerializer.class)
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
    @JsonSerialize(using=ToStringSerializer.class)
    private Long itemId;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    /**
     * All three numeric fields are BigDecimal with no scale or range checks here.
     */
    @ApiModelProperty("配额")
    private BigDecimal allocation;

    @ApiModelProperty("最小订货量")
    private BigDecimal minimumOrderQuantity;

    @ApiModelProperty("采购提前期")
    private BigDecimal purchaseLeadTime;

    /**
     * LocalDateTime has no time zone.
     */
    @ApiModelProperty("有效日期从")
    private LocalDateTime startTime;

    @ApiModelProperty("有效日期至")
    private LocalDateTime endTime;

    @ApiModelProperty("分组编号")
    private String importBillNum;

    /**
     * A primitive int with no Swagger annotation, so it reads 0 until it is set, while the object
     * fields read null.
     */
    private int line;

    /**
     * Null until set.
     */
    @ApiModelProperty("商品品类全路径")
    private List<ItmItemCateSimpleTreeRpcDTO> itemCatePath;
}
