/*
 * Holds store return counts, a total plus one count per status; every field starts at 0L so a
 * status with no records reads as zero rather than null.
 */
package com.dortera.scp.application.facade.vo.boh;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @description: 门店退货数量统计
 **/
@Data
public class StoreRtnTotalVO implements Serializable {

    @ApiModelProperty(value = "全部")
    private Long all = 0L;

    @ApiModelProperty(value = "待退货")
    private Long ce = 0L;

    @ApiModelProperty(value = "已退货")
    private Long cf = 0L;

    @ApiModelProperty(value = "退货待审")
    private Long dr = 0L;
}
