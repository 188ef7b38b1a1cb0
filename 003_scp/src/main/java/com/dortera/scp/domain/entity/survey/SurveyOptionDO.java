/*
 * Maps one row of scp_survey_option through JPA, holding qusId, a sortNo and opContent. No
 * association is mapped, so options are matched to questions by comparing qusId explicitly. Entity
 * queries skip rows whose delete_flag is neither 0 nor null. Hibernate inserts only non-null
 * columns and updates only changed ones.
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
 * <p>Title: SurveyOptionDO</p>
 * <p>Description: 问卷选项表</p>
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "scp_survey_option", indexes = {
})
@Comment("问卷")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
public class SurveyOptionDO  extends BaseModel implements Serializable {
    // Fixed serial version, so serialized instances remain compatible when fields change
    // compatibly.
    private static final long serialVersionUID = -4254921460115216468L;

    /**
     * 问题ID
     */
    @ApiModelProperty("问题ID")
    @Column(name="qus_id")
    private Long qusId;

    /**
     * 序号
     */
    @ApiModelProperty("序号")
    @Column(name="sort_no")
    private Integer sortNo;

    /**
     * 选项内容
     */
    @ApiModelProperty("选项内容")
    @Column(name="op_content")
    private String opContent;


}
