/*
 * Describes one survey answer row returned to clients: the answer's ids and text, plus the
 * answering user, company, question and option details, with an optional nested answerList of
 * further rows of the same type. The two derived getters are computed from the fields on each
 * call. Because they are public getters, Jackson also writes them into the JSON as ouCodeAndSuvId
 * and questionAnswer.
 */
package com.dortera.scp.domain.vo.survey;

import com.dortera.scp.enums.ScpUdcEnum;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

@Data
@ApiModel(description = "问卷出参")
public class SurveyAnswerRespVO implements Serializable {

    private static final long serialVersionUID = 44067892996016803L;

    /**
     * The four ids are written as JSON strings so that clients parsing numbers as doubles keep
     * every digit; userId has no such serializer and stays numeric.
     */
    @ApiModelProperty("ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("问卷ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long suvId;

    @ApiModelProperty("问题ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long qusId;

    @ApiModelProperty("选项ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long optId;

    @ApiModelProperty("填空题")
    private String optContent;

    @ApiModelProperty("用户ID")
    private Long userId;

    @ApiModelProperty("账号")
    private String username;

    @ApiModelProperty("公司编码")
    private String ouCode;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("填写时间")
    private String fillTimeStr;

    @ApiModelProperty("问题类型")
    private String qusType;

    @ApiModelProperty("问题标题")
    private String qusTitle;

    @ApiModelProperty("问题排序")
    private Integer sortNo;

    @ApiModelProperty("选项")
    private String opContent;

    @ApiModelProperty("选项排序")
    private Integer opSortNo;

    @ApiModelProperty("填写时间")
    private LocalDateTime createTime;
    @ApiModelProperty("创建人")
    private String creator;

    @ApiModelProperty("答案列表")
    private List<SurveyAnswerRespVO> answerList;

    /**
     * Key joining company and survey; for example, ouCode "C01" and suvId 5 give "C01:5", and a
     * null field appears as "null".
     */
    public String getOuCodeAndSuvId(){
        return ouCode + ":" + suvId;
    }

    // Fill-in questions carry their answer in optContent, choice questions in opContent
    public String getQuestionAnswer(){
        // A null qusType fails the equals check, so the option text is returned.
        return ScpUdcEnum.SURVEY_QUESTION_TYPE_30.getValueCode().equals(qusType)?optContent:opContent;
    }
}
