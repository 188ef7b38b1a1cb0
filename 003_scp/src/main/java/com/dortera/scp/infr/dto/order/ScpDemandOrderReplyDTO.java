/*
 * Returns one review of a demand order as a serializable view model, with separate order and
 * logistics scores, comment text and pictures; Lombok builds accessors, and equality includes
 * inherited fields.
 */
package com.dortera.scp.infr.dto.order;

import com.elitescloud.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * @description: 评价相关
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "订货单评价返回")
public class ScpDemandOrderReplyDTO extends BaseViewModel implements Serializable {

    /**
     * Kept fixed so that previously serialized reviews still deserialize.
     */
    private static final long serialVersionUID = 2320302369746458378L;

    @ApiModelProperty(value = "订货单ID")
    private Long orderId;

    /**
     * Boxed Integer, so an unscored order leaves this null rather than zero.
     */
    @ApiModelProperty(value = "订单分数")
    private Integer orderScore;

    @ApiModelProperty(value = "物流分数")
    private Integer expressScore;

    @ApiModelProperty(value = "评论内容")
    private String comment;

    @ApiModelProperty(value = "评论图片")
    private String pics;
}
