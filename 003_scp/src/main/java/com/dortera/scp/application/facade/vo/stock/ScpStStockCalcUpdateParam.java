/*
 * Names a list of calculation ids whose calculation status and message are set together; Lombok
 * supplies accessors, equality and toString.
 */
package com.dortera.scp.application.facade.vo.stock;

import io.swagger.annotations.ApiModel;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel(value = "批次计算状态更新")
public class ScpStStockCalcUpdateParam implements Serializable {

    private List<Long> stIds;

    private String calcuStatus;

    private String calcuMsg;
}
