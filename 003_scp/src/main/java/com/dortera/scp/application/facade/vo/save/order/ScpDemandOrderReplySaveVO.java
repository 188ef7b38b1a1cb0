/*
 * Carries a rating and comment for a demand order: order and logistics scores, text and image
 * references. Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package com.dortera.scp.application.facade.vo.save.order;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Title: ScpDemandOrderReplySaveVO</p>
 * Description：订货单评价信息保存
 */
@Data
@ApiModel("订货单评价参数")
public class ScpDemandOrderReplySaveVO implements Serializable {
    private static final long serialVersionUID = 2320302359745458378L;

    @ApiModelProperty("ID")
    private Long id;

    /**
     * 订货单ID
     */
    @ApiModelProperty("订货单ID")
    private Long orderId;

    /**
     * 订单分数
     */
    @ApiModelProperty("订单分数")
    private Integer orderScore;

    /**
     * 物流分数
     */
    @ApiModelProperty("物流分数")
    private Integer expressScore;

    /**
     * 评论内容
     */
    @ApiModelProperty("评论内容")
    private String comment;

    /**
     * 评论图片
     */
    @ApiModelProperty("评论图片")
    private List<String> picList;

    /**
     * Jackson skips pics when reading and writing JSON, so a request cannot set it; clients send
     * images through picList instead.
     */
    @JsonIgnore
    private String pics;
}
