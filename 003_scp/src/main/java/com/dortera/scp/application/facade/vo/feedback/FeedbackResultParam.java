/*
 * Holds the selected row ids, a document id, a feedback result text and a store score; no field
 * carries validation constraints, so any may arrive null.
 */
package com.dortera.scp.application.facade.vo.feedback;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class FeedbackResultParam {
    @ApiModelProperty(value = "选中行")
    private List<Long> ids;
    @ApiModelProperty(value = "反馈结果")
    private String feedbackResult;
    @ApiModelProperty(value = "单据ID")
    private Long id;
    @ApiModelProperty(value = "门店得分")
    private BigDecimal storeScore;
}
