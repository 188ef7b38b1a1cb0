/*
 * Holds a company's ID, code and name together with a prediction lot number and calculation
 * status, with Lombok generating accessors, equals and hashCode.
 */
package com.dortera.scp.infr.dto.stock;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class ScpPredictStStockCalcDTO implements Serializable {

    @ApiModelProperty(value = "公司ID")
    private Long ouId;

    @ApiModelProperty(value = "公司编码")
    private String ouCode;

    @ApiModelProperty(value = "公司名称")
    private String ouName;

    @ApiModelProperty(value = "预测批次")
    private String predLotNo;

    @ApiModelProperty(value = "计算状态")
    private String calcuStatus;

}
