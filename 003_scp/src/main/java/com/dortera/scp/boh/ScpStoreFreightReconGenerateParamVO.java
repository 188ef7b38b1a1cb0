/*
 * Serializable message payload carrying the BOH document code, return type and payment time that
 * drive freight reconciliation generation; Lombok @Data supplies the accessors.
 */
package com.dortera.scp.boh;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 门店运费对账单生成消息
 */
@ApiModel("门店运费对账单生成消息")
@Data
public class ScpStoreFreightReconGenerateParamVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("BOH单据编码")
    private String bohDocCode;

    @ApiModelProperty("退货类型")
    private String rtnType;

    @ApiModelProperty("支付时间")
    private LocalDateTime payTime;
}
