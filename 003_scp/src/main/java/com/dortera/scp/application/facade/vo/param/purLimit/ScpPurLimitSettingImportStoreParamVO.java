package com.dortera.scp.application.facade.vo.param.purLimit;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * One row of a purchase-limit store import, where each row carries a single store code.
 */
@Data
@ApiModel(value = "限购活动门店导入")
public class ScpPurLimitSettingImportStoreParamVO implements Serializable {
    /**
     * Filled from the first spreadsheet column by position, not by header name.
     */
    @ApiModelProperty("门店编码")
    @ExcelProperty(index = 0)
    private String storeCode;
}
