/*
 * One exported supply quota row. With @ExcelIgnoreUnannotated, EasyExcel writes only the fields
 * carrying @ExcelProperty, in index order 0 to 14. The id fields for supplier, company, store or
 * warehouse, and item travel with the row but never appear as columns.
 */
package com.dortera.scp.application.facade.vo.supalloc;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 供应配额导出行
 */
@ApiModel("供应配额导出行")
@ExcelIgnoreUnannotated
@Data
public class ScpSupplyAllocationExportRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("类型")
    @ExcelProperty(value = "类型", index = 0)
    private String type;

    @ApiModelProperty("供应仓库id")
    private Long suppId;

    @ApiModelProperty("供应商编码")
    @ExcelProperty(value = "供应商编码", index = 1)
    private String suppCode;

    @ApiModelProperty("供应商名称")
    @ExcelProperty(value = "供应商名称", index = 2)
    private String suppName;

    @ApiModelProperty("采购公司id")
    private Long ouId;

    @ApiModelProperty("采购公司编码")
    @ExcelProperty(value = "采购公司编码", index = 3)
    private String ouCode;

    @ApiModelProperty("采购公司名称")
    @ExcelProperty(value = "采购公司名称", index = 4)
    private String ouName;

    @ApiModelProperty("门店id/门店仓库id")
    private Long storeWhId;

    /**
     * One column serves both warehouses and stores, with the header naming both.
     */
    @ApiModelProperty("仓库编码/门店编码")
    @ExcelProperty(value = "仓库编码/门店编码", index = 5)
    private String storeWhCode;

    @ApiModelProperty("仓库名称/门店名称")
    @ExcelProperty(value = "仓库名称/门店名称", index = 6)
    private String storeWhName;

    @ApiModelProperty("商品品类编码")
    @ExcelProperty(value = "商品品类编码", index = 7)
    private String itemCateCode;

    @ApiModelProperty("商品品类名称")
    @ExcelProperty(value = "商品品类名称", index = 8)
    private String itemCateName;

    @ApiModelProperty("商品id")
    private Long itemId;

    @ApiModelProperty("商品编码")
    @ExcelProperty(value = "商品编码", index = 9)
    private String itemCode;

    @ApiModelProperty("商品名称")
    @ExcelProperty(value = "商品名称", index = 10)
    private String itemName;

    /**
     * The quota, minimum order quantity and lead time are BigDecimal, so fractional values export
     * without float rounding.
     */
    @ApiModelProperty("配额")
    @ExcelProperty(value = "配额", index = 11)
    private BigDecimal allocation;

    @ApiModelProperty("最小订货量")
    @ExcelProperty(value = "最小订货量", index = 12)
    private BigDecimal minimumOrderQuantity;

    @ApiModelProperty("采购提前期")
    @ExcelProperty(value = "采购提前期", index = 13)
    private BigDecimal purchaseLeadTime;

    /**
     * Boolean cells hold true or false, and the header spells out that true means enabled and
     * false means disabled.
     */
    @ApiModelProperty("状态true-启用，false-禁用")
    @ExcelProperty(value = "状态true-启用，false-禁用", index = 14)
    private Boolean status;
}
