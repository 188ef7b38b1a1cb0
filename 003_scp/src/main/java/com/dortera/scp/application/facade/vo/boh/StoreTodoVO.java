/*
 * Holds store to-do counts, a total plus return and receive counts, each starting at 0L so a
 * missing count reads as zero instead of null.
 */
package com.dortera.scp.application.facade.vo.boh;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @description: 门店待办数量统计
 **/
@Data
public class StoreTodoVO implements Serializable {

    @ApiModelProperty(value = "全部")
    private Long all = 0L;

    @ApiModelProperty(value = "待退货")
    private Long rtn = 0L;

    @ApiModelProperty(value = "待收货")
    private Long receive = 0L;
}
