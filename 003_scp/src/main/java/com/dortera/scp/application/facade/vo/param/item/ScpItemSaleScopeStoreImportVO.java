/*
 * One row of a scope target import sheet, holding only a target code.
 */
package com.dortera.scp.application.facade.vo.param.item;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 商品范围导入行
 */
@ApiModel("商品范围导入行")
@ExcelIgnoreUnannotated
@Data
public class ScpItemSaleScopeStoreImportVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Read from column 0 by index. ExcelIgnoreUnannotated means no other field is mapped from the
     * sheet.
     */
    @ApiModelProperty("目标编码")
    @ExcelProperty(value = "编码", index = 0)
    private String targetCode;
}
