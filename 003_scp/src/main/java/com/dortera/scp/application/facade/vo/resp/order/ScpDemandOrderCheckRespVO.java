/*
 * Describes one row of a paged demand-order list, adding order fields to those inherited from
 * BaseViewModel. Several codes come paired with a Name field for a readable label: docStatus with
 * docStatusName, renovationStore with renovationStoreName and relateDocNo with relateDocNoName.
 */
package com.dortera.scp.application.facade.vo.resp.order;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * @description: 订货集分页返回
 **/
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("订货集分页返回")
public class ScpDemandOrderCheckRespVO extends BaseViewModel implements Serializable {

    /**
     * A fixed ID, so Java serialization does not compute one from the class structure.
     */
    private static final long serialVersionUID = -4607660124307291057L;

    /**
     * ToStringSerializer writes this Long as a JSON string, so JavaScript clients, whose numbers
     * are exact only up to 2^53, keep every digit.
     */
    @ApiModelProperty("唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long uniqueId;
    /**
     * Marked as a code of the DEO_STATUS set under yst-suplan.
     */
    @ApiModelProperty("单据状态")
    @SysCode(sys = "yst-suplan",mod = "DEO_STATUS")
    private String docStatus;
    private String docStatusName;
    @ApiModelProperty("商品编码集合")
    private List<String> itemCodeList;
    @ApiModelProperty("商品图片集合")
    private List<String> itemImgUrls;
    @ApiModelProperty("商品图片")
    private String imgUrl;
    @ApiModelProperty("装修门店集")
    private String renovationStore;
    private String renovationStoreName;
    @ApiModelProperty("下单时间")
    private LocalDateTime createTime;
    /**
     * Integer rather than int, so the count is null when it is not set.
     */
    @ApiModelProperty("下单件数")
    private Integer qty;
    @ApiModelProperty("关联门店订货单")
    private String relateDocNo;
    private String relateDocNoName;

}
