/*
 * Holds one row of a purchase-limit activity detail export, with ExcelProperty binding each field
 * to a spreadsheet column by header text and zero-based index 0 to 7.
 */
package com.dortera.scp.application.facade.vo.resp.activity;

import com.alibaba.excel.annotation.ExcelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Equality and hash code use only this class's eight instance fields and skip the superclass.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class ScpLimitActivityDetailExportRespVO implements Serializable {

    private static final long serialVersionUID = -8414568654948236182L;

    @ExcelProperty(value = "门店编号",index = 0)
    private String storeCode;

    @ExcelProperty(value = "门店名称",index = 1)
    private String storeName;

    @ExcelProperty(value = "物料编码",index = 2)
    private String itemCode;

    @ExcelProperty(value = "物料名称",index = 3)
    private String itemName;

    @ExcelProperty(value = "物料单位",index = 4)
    private String uomName;

    @ExcelProperty(value = "限购数量",index = 5)
    private BigDecimal limitNum;

    @ExcelProperty(value = "已订数量",index = 6)
    private BigDecimal orderedQty;

    /**
     * This value is stored, not computed here from limitNum and orderedQty, so whoever fills the
     * row must set it.
     */
    @ExcelProperty(value = "剩余可订数量",index = 7)
    private BigDecimal availableQty;
}
