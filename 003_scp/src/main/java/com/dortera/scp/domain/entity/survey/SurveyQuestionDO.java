/*
 * Maps one question row of the scp_survey_question table, tied to its survey by suvId and carrying
 * a type code, a title, a display order and a required flag. The @Where clause keeps rows whose
 * delete_flag is neither 0 nor null out of entity queries. Hibernate writes only populated columns
 * on insert and only changed columns on update. Setters return the entity, so they can be chained.
 */
package com.dortera.scp.domain.entity.survey;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * 问卷问题DO
 *
 */
@Entity
@Table(name = "scp_survey_question", indexes = {
})
@Comment("问卷")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
public class SurveyQuestionDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = -4254921460115216468L;

    @ApiModelProperty(value = "问卷ID")
    @Column(name = "suv_id")
    private Long suvId;

    @ApiModelProperty(value = "问题类型")
    @Column(name = "qus_type")
    private String qusType;

    @ApiModelProperty(value = "问题标题")
    @Column(name = "qus_title")
    private String qusTitle;

    // Integer wrapper, so a question may have no order number; anything that sorts questions by it
    // must handle null.
    @ApiModelProperty(value = "序号")
    @Column(name = "sort_no")
    private Integer sortNo;

    // Boolean wrapper with three states: true, false, or null when the column is unset. Unboxing
    // it directly to boolean throws on null.
    @ApiModelProperty(value = "是否必填")
    @Column(name = "required")
    private Boolean required;

    public Long getSuvId() {
        return suvId;
    }

    public String getQusType() {
        return qusType;
    }

    public String getQusTitle() {
        return qusTitle;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public Boolean getRequired() {
        return required;
    }

    public SurveyQuestionDO setSuvId(Long suvId) {
        this.suvId = suvId;
        return this;
    }

    public SurveyQuestionDO setQusType(String qusType) {
        this.qusType = qusType;
        return this;
    }

    public SurveyQuestionDO setQusTitle(String qusTitle) {
        this.qusTitle = qusTitle;
        return this;
    }

    public SurveyQuestionDO setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
        return this;
    }

    // Returns this. Because of @DynamicUpdate, changing only this field on a loaded entity makes
    // the update statement set only the required column.
    public SurveyQuestionDO setRequired(Boolean required) {
        this.required = required;
        return this;
    }
}
