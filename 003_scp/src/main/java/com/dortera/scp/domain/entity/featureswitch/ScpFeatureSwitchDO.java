/*
 * Hibernate entity for scp_feature_switch, holding one row per switchable feature with its status
 * and the message shown when the feature is off. The @Where clause keeps rows whose delete_flag is
 * 0 or null visible to entity queries and hides all others. Lombok supplies chained setters and
 * equals/hashCode that include the BaseModel fields.
 */
package com.dortera.scp.domain.entity.featureswitch;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * 功能开关配置
 * (ScpFeatureSwitchDO)表实体类
 */
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "scp_feature_switch")
@org.hibernate.annotations.Table(appliesTo = "scp_feature_switch", comment = "功能开关配置")
@ApiModel(value = "功能开关配置", description = "功能开关配置")
@Where(clause = "delete_flag = 0 or delete_flag is null")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString
public class ScpFeatureSwitchDO extends BaseModel implements Serializable {

    /**
     * The columnDefinition values only shape schema generation and do not check lengths in Java,
     * so a value longer than its varchar size is left for the database to reject.
     */
    @Column(name = "id", columnDefinition = "bigint")
    @Comment("记录唯一ID")
    private Long id;

    @Column(name = "feature_code", columnDefinition = "varchar(64)")
    @Comment("功能编码")
    private String featureCode;

    @Column(name = "feature_name", columnDefinition = "varchar(100)")
    @Comment("功能名称")
    private String featureName;

    @Column(name = "switch_status", columnDefinition = "varchar(16)")
    @Comment("开关状态:ENABLE-开 DISABLE-关")
    private String switchStatus;

    @Column(name = "prompt_message", columnDefinition = "varchar(255)")
    @Comment("关闭提示文案")
    private String promptMessage;
}
