/*
 * Serializable response object, built with the Lombok builder, that carries a payment document's
 * ID and number and its payment status, where SUCCEEDED means paid and any other code means
 * payment is still in progress.
 */
package com.dortera.scp.application.facade.vo.resp.app;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

/**
* <p>
* 微企付支付结果VO
* </p>
*
*/
@Data
@Builder
@ApiModel("微企付支付结果")
public class ScpOrderPayResultRespVO implements Serializable {

private static final long serialVersionUID = -6333640871327833159L;

@ApiModelProperty(value = "支付单据ID")
private Long docId;

@ApiModelProperty(value = "支付单据编号")
private String docNo;

@ApiModelProperty(value = "支付状态,成功：SUCCEEDED，其他编码就是支付中")
private String payStatus;

}
