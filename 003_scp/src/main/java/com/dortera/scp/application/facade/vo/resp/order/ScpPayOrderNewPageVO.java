/*
 * Response model for a paged list of payment orders grouped by ordering document: each instance
 * pairs one ordering document's code and ID with its payment order rows. Equality includes the
 * inherited BaseViewModel fields.
 */
package com.dortera.scp.application.facade.vo.resp.order;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * @Description:支付订单列表new
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("支付订单列表新")
public class ScpPayOrderNewPageVO extends BaseViewModel implements Serializable {

    @ApiModelProperty("订货单编码")
    private String docCode;

    /**
     * Written to JSON as a string, so large IDs stay exact in JavaScript clients.
     */
    @ApiModelProperty("订货单ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long docId;

    @ApiModelProperty("支付单据列表")
    private List<ScpPayOrderPageRespVO> payOrderList;
}
