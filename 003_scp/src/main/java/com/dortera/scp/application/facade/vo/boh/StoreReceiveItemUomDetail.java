/*
 * Describes one unit an item can be received in, with its code, name, default flag and two
 * conversion factors. ratio turns business-unit quantities into base units and ratioRevert goes
 * back, so a box of 12 pieces would have ratio 12 and ratioRevert about 0.0833.
 */
package com.dortera.scp.application.facade.vo.boh;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 *  @desc : 门店收货桥接UOM信息
 */

@Data
public class StoreReceiveItemUomDetail {
    /**
     * Number of decimal places kept for quantities in this unit.
     */
    @ApiModelProperty(name = "有效小数为准")
    private Integer decimalPlaces;
    /**
     * 业务单位编码
     */
    @ApiModelProperty(value = "单位编码")
    private String uomCode;

    /**
     * 业务单位
     */
    @ApiModelProperty(value = "单位名称")
    private String uomName;

    /**
     * 业务单位->基本单位转换系数
     */
    @ApiModelProperty(value = "业务单位到基本单位的转换系数")
    private BigDecimal ratio;

    /**
     * 基本单位->业务单位转换系数
     */
    @ApiModelProperty(value = "基本单位到业务单位转换系数")
    private BigDecimal ratioRevert;

    /**
     * 默认单位
     */
    @ApiModelProperty(value = "是否默认")
    private Boolean defaultFlag;
}
