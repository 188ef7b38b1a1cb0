/*
 * Maps one row of scp_survey through JPA: title, description, time window, status text, publisher,
 * fill count, required flag and publish time, plus the inherited BaseModel columns. With
 * @DynamicInsert, null fields are left out of the INSERT, so a column such as fill_count or
 * required takes the database default, if one exists, instead of an explicit null. @DynamicUpdate
 * limits UPDATE statements to the columns that changed. The @Where clause hides rows whose
 * delete_flag is neither 0 nor null from every entity query.
 */
package com.dortera.scp.domain.entity.survey;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * <p>Title: SurveyDO</p>
 * <p>Description: 问卷</p>
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "scp_survey", indexes = {
})
@Comment("问卷")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
public class SurveyDO  extends BaseModel implements Serializable {

    // Fixed serial version, so serialized instances stay readable after compatible changes to the
    // fields.
    private static final long serialVersionUID = -4254921460115216468L;


    /**
     * 问卷标题
     */
    @ApiModelProperty("问卷标题")
    @Column(name="survey_title")
    private String surveyTitle;

    /**
     * 问卷描述
     */
    @ApiModelProperty("问卷描述")
    @Column(name="survey_desc")
    private String surveyDesc;

    /**
     * 开始时间
     */
    @ApiModelProperty("开始时间")
    @Column(name="begin_time")
    private LocalDateTime beginTime;

    /**
     * 结束时间
     */
    @ApiModelProperty("结束时间")
    @Column(name="end_time")
    private LocalDateTime endTime;

    /**
     * 问卷状态
     */
    @ApiModelProperty("问卷状态")
    @Column(name="survey_status")
    private String surveyStatus;

    /**
     * 发布人
     */
    @ApiModelProperty("发布人")
    @Column(name="publisher_id")
    private Long publisherId;

    /**
     * 发布人
     */
    @ApiModelProperty("发布人")
    @Column(name="publisher_name")
    private String publisherName;

    /**
     * 填写数量
     */
    @ApiModelProperty("填写数量")
    @Column(name="fill_count")
    private Integer fillCount;

    /**
     * 是否必填
     */
    @ApiModelProperty("是否必填")
    @Column(name="required")
    private Boolean required;

    /**
     * 发布时间
     */
    @ApiModelProperty("发布时间")
    @Column(name="publish_time")
    private LocalDateTime publishTime;
}
