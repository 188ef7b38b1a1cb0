/*
 * Carries one order evaluation back to the caller: the order id, separate scores for the order and
 * for delivery, and the comment text with its images. Lombok generates the accessors, and equality
 * also compares the inherited view-model fields.
 */
package com.dortera.scp.application.facade.vo.resp.order;

import com.elitescloud.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

@ApiModel("订货单评价返回")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpDemandOrderReplyRespVO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = 2320302369745458378L;

    @ApiModelProperty(value = "订货单ID")
    private Long orderId;

    @ApiModelProperty(value = "订单分数")
    private Integer orderScore;

    @ApiModelProperty(value = "物流分数")
    private Integer expressScore;

    @ApiModelProperty(value = "评论内容")
    private String comment;

    @ApiModelProperty(value = "评论图片")
    private List<String> picList;

    /**
     * Images also appear in picList above, and nothing here keeps the two in step.
     */
    @ApiModelProperty(value = "评论图片")
    private String pics;

}
