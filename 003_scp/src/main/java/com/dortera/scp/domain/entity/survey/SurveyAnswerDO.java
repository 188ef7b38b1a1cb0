/*
 * Maps one row of scp_survey_answer through JPA, holding an option reference, free text and the
 * responding user and company. The link columns are plain Longs with no mapped associations, so
 * joins are written as explicit predicates, for instance through QSurveyAnswerDO. Because of
 * @Where, entity loads and queries skip rows whose delete_flag is neither 0 nor null.
 * @DynamicInsert makes Hibernate write only non-null columns on insert, and @DynamicUpdate makes
 * it write only changed columns on update. Lombok generates getters, and its chained setters
 * return this.
 */
package com.dortera.scp.domain.entity.survey;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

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
 * <p>Title: SurveyAnswerDO</p>
 * <p>Description: 问卷答案表</p>
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "scp_survey_answer", indexes = {
})
@Comment("问卷")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
public class SurveyAnswerDO  extends BaseModel implements Serializable {
    // A fixed value keeps Java serialization compatible across field changes that do not break the
    // serialized form.
    private static final long serialVersionUID = -4254921460115216468L;

    /**
     * 问卷ID
     */
    @ApiModelProperty("问卷ID")
    @Column(name="suv_id")
    private Long suvId;

    /**
     * 问题ID
     */
    @ApiModelProperty("问题ID")
    @Column(name="qus_id")
    private Long qusId;

    /**
     * 选项ID
     */
    @ApiModelProperty("选项ID")
    @Column(name="opt_id")
    private Long optId;

    /**
     * 选项内容
     */
    @ApiModelProperty("填空题")
    @Column(name="opt_content")
    private String optContent;

    /**
     * 用户ID
     */
    @ApiModelProperty("用户ID")
    @Column(name="user_id")
    private Long userId;

    /**
     * 账号
     */
    @ApiModelProperty("账号")
    @Column(name="username")
    private String username;

    /**
     * 公司ID
     */
    @ApiModelProperty("公司ID")
    @Column(name="ouId")
    private Long ouId;

    /**
     * 公司编码
     */
    @ApiModelProperty("公司编码")
    @Column(name="ou_code")
    private String ouCode;

    /**
     * 公司名称
     */
    @ApiModelProperty("公司名称")
    @Column(name="ou_name")
    private String ouName;
}
