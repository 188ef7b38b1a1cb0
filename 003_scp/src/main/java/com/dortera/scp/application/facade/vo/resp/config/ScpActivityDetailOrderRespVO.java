/*
 * Serializable row describing one order linked to a configured activity detail. It carries the
 * event name, the document code, its status and the quantities at each stage: demanded, shipped,
 * received and returned.
 */
package com.dortera.scp.application.facade.vo.resp.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ApiModel("配置活动明细订货单返回")
public class ScpActivityDetailOrderRespVO implements Serializable {

    private static final long serialVersionUID = -3102532445816842610L;

    @ApiModelProperty("事件")
    private String eventName;

    @ApiModelProperty("报货单号")
    private String docCode;

    /**
     * All four quantities are BigDecimal, which avoids rounding when they are compared or summed.
     */
    @ApiModelProperty("报货数量")
    private BigDecimal demandQuantity;

    @ApiModelProperty("发货数量")
    private BigDecimal quantity;

    @ApiModelProperty("收货数量")
    private BigDecimal recvQty;

    @ApiModelProperty("退货数量")
    private BigDecimal returnQty;

    /**
     * Holds the raw status; docStatusName holds the display label, and no code-set annotation
     * links the two here.
     */
    @ApiModelProperty("状态")
    private String docStatus;

    @ApiModelProperty("状态名称")
    private String docStatusName;
}
