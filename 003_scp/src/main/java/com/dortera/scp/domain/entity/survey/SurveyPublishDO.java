/*
 * Maps one row of the scp_survey_publish table, which links a survey (suvId) to a company (ouId,
 * ouCode, ouName) and records whether that company has filled it in. The @Where clause hides rows
 * whose delete_flag is neither 0 nor null from entity queries. @DynamicInsert and @DynamicUpdate
 * make Hibernate write only the columns that hold values or have changed. Setters return the
 * entity itself, so calls can be chained.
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
 * 问卷DO
 *
 */
@Entity
@Table(name = "scp_survey_publish", indexes = {
})
@Comment("问卷")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
public class SurveyPublishDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = -4254921460115216468L;

    @ApiModelProperty(value = "问卷ID")
    @Column(name = "suv_id")
    private Long suvId;

    @ApiModelProperty(value = "公司ID")
    @Column(name = "ou_id")
    private Long ouId;

    @ApiModelProperty(value = "公司编码")
    @Column(name = "ou_code")
    private String ouCode;

    @ApiModelProperty(value = "公司名称")
    @Column(name = "ou_name")
    private String ouName;

    // Held as a string, not a boolean: by its description "1" means filled and "0" means not
    // filled, so checks must compare against those text codes.
    @ApiModelProperty(value = "填写状态(1填写，0未填写)")
    @Column(name = "fill_status")
    private String fillStatus;


    public Long getSuvId() {
        return suvId;
    }

    public Long getOuId() {
        return ouId;
    }

    public String getOuCode() {
        return ouCode;
    }

    public String getOuName() {
        return ouName;
    }

    public String getFillStatus() {
        return fillStatus;
    }

    // Like every setter in this class, it returns this, so a row can be built as new
    // SurveyPublishDO().setSuvId(1L).setOuId(2L).setFillStatus("0").
    public SurveyPublishDO setSuvId(Long suvId) {
        this.suvId = suvId;
        return this;
    }

    public SurveyPublishDO setOuId(Long ouId) {
        this.ouId = ouId;
        return this;
    }

    public SurveyPublishDO setOuCode(String ouCode) {
        this.ouCode = ouCode;
        return this;
    }

    public SurveyPublishDO setOuName(String ouName) {
        this.ouName = ouName;
        return this;
    }

    public SurveyPublishDO setFillStatus(String fillStatus) {
        this.fillStatus = fillStatus;
        return this;
    }
}
