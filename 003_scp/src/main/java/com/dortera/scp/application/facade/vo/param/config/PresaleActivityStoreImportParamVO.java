/*
 * One row of a presale activity store import, holding the store code from the spreadsheet and the
 * store's name, region, franchise type and status. It is Serializable, and Lombok @Data supplies
 * accessors, equals, hashCode and toString.
 */
package com.dortera.scp.application.facade.vo.param.config;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("预售活动门店导入行")
public class PresaleActivityStoreImportParamVO implements Serializable {

    private static final long serialVersionUID = 1021401308107427408L;

    /**
     * EasyExcel binds this field to the first column (index 0) of each imported row.
     */
    @ApiModelProperty(value = "门店编码")
    @ExcelProperty(value = "storeCode", index = 0)
    private String storeCode;

    /**
     * Name, region, franchise type and status carry only Swagger documentation annotations, no
     * Excel column binding.
     */
    @ApiModelProperty(value = "门店名称")
    private String storeName;

    @ApiModelProperty(value = "区域编码")
    private String regionCode;

    @ApiModelProperty(value = "区域名称")
    private String regionName;

    @ApiModelProperty(value = "加盟类型")
    private String franchiseType;

    @ApiModelProperty(value = "门店状态")
    private String storeStatus;
}
