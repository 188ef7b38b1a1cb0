/*
 * Store feedback approval parameters: the chosen primary keys plus an approve flag, with
 * Lombok-generated accessors.
 */
package com.dortera.scp.application.facade.vo.feedback;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel(value = "ScpStoreFeedbackApproveVO", description = "门店反馈审批参数")
public class ScpStoreFeedbackApproveVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds while it stays
     * unchanged.
     */
    private static final long serialVersionUID = -59938862496627065L;

    @ApiModelProperty(value = "主键")
    private List<Long> ids;

    /**
     * Boxed Boolean, so the flag can be null as well as true or false; nothing here requires a
     * value.
     */
    @ApiModelProperty(value = "是否审批")
    private Boolean isApprove;
}
