/*
 * Reports, for an account and store, whether a survey is pending, whether it was filled in, and
 * which survey it is.
 */
package com.dortera.scp.domain.vo.survey;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(description = "问卷出参")
public class SurveyCheckRespVO implements Serializable {

    private static final long serialVersionUID = 44067892996016803L;

    /**
     * Primitive booleans, so both default to false when never set.
     */
    @ApiModelProperty("是否有问卷需要填写")
    private boolean haveSurvey;

    @ApiModelProperty("是否填写")
    private boolean fillStatus;

    @ApiModelProperty("问卷id")
    private Long suvId;

    @ApiModelProperty("账号")
    private String username;

    @ApiModelProperty("门店")
    private String storeCode;

}
