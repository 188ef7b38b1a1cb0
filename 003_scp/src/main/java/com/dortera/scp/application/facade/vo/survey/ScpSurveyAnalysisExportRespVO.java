/*
 * Carries one exported survey response as a flat row: who answered, for which store and when,
 * followed by up to ten question and answer pairs spread over numbered fields. Lombok's @Data
 * supplies the getters, setters, equals, hashCode and toString, and the Swagger annotations label
 * each field for the API documentation.
 */
package com.dortera.scp.application.facade.vo.survey;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 问卷数据分析导出数据应答参数
 */
@Data
@ApiModel(value = "ScpSurveyAnalysisExportRespVO", description = "问卷数据分析导出")
public class ScpSurveyAnalysisExportRespVO implements Serializable {
    @ApiModelProperty("问卷标题")
    private String surveyTitle;
    @ApiModelProperty("门店ID")
    private String ouCode;
    @ApiModelProperty("门店名称")
    private String ouName;
    @ApiModelProperty("填写人账号")
    private String username;
    @ApiModelProperty("填写人姓名")
    private String lastName;
    /**
     * The submission time is kept as a String, so whatever fills this field decides its format.
     */
    @ApiModelProperty("提交时间")
    private String createTime;
    /**
     * Each qusTitleN pairs with the optContentN of the same number; answers beyond the tenth
     * question have no field here.
     */
    @ApiModelProperty("问题1")
    private String qusTitle1;
    @ApiModelProperty("回答1")
    private String optContent1;
    @ApiModelProperty("问题2")
    private String qusTitle2;
    @ApiModelProperty("回答2")
    private String optContent2;
    @ApiModelProperty("问题3")
    private String qusTitle3;
    @ApiModelProperty("回答3")
    private String optContent3;
    @ApiModelProperty("问题4")
    private String qusTitle4;
    @ApiModelProperty("回答4")
    private String optContent4;
    @ApiModelProperty("问题5")
    private String qusTitle5;
    @ApiModelProperty("回答5")
    private String optContent5;
    @ApiModelProperty("问题6")
    private String qusTitle6;
    @ApiModelProperty("回答6")
    private String optContent6;
    @ApiModelProperty("问题7")
    private String qusTitle7;
    @ApiModelProperty("回答7")
    private String optContent7;
    @ApiModelProperty("问题8")
    private String qusTitle8;
    @ApiModelProperty("回答8")
    private String optContent8;
    @ApiModelProperty("问题9")
    private String qusTitle9;
    @ApiModelProperty("回答9")
    private String optContent9;
    @ApiModelProperty("问题10")
    private String qusTitle10;
    @ApiModelProperty("回答10")
    private String optContent10;


}
