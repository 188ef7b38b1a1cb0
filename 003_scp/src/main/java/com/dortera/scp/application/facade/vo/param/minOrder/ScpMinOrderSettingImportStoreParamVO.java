/*
 * Holds one row read from an Excel sheet of stores for a minimum-order activity.
 */
package com.dortera.scp.application.facade.vo.param.minOrder;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("起订活动门店导入")
public class ScpMinOrderSettingImportStoreParamVO implements Serializable {

    /**
     * Bound by column position, so the first column is read whatever its header text says.
     */
    @ExcelProperty(index = 0)
    @ApiModelProperty("门店编码")
    private String storeCode;
}
