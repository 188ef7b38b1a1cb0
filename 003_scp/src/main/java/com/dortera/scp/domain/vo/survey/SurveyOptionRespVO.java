/*
 * Response shape for one survey option, carrying its own id, the owning question id, a sort number
 * and the option text. Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.dortera.scp.domain.vo.survey;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(description = "问卷出参")
@Data
public class SurveyOptionRespVO implements Serializable {
    private static final long serialVersionUID = 44067892996016803L;
    /**
     * Jackson writes this Long as a JSON string, so JavaScript clients keep ids above 2^53 exact.
     */
    @ApiModelProperty("ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;
    @ApiModelProperty("问题ID")
    private Long qusId;
    @ApiModelProperty("序号")
    private Integer sortNo;
    @ApiModelProperty("选项内容")
    private String opContent;
}
