/*
 * Maps each row of scp_presale_activity_scope to a JPA entity with chainable Lombok setters that
 * return this, and with equals and hashCode that also compare the BaseModel fields. Hibernate's
 * @Where adds the delete_flag test to entity loads and queries, so rows whose delete_flag is
 * neither 0 nor null stay hidden. @DynamicInsert and @DynamicUpdate make inserts name only
 * non-null columns and updates name only changed columns.
 */
package com.dortera.scp.domain.entity.presale;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * 预售活动范围表(ScpPresaleActivityScope)表实体类
 */
@ApiModel(value = "预售活动范围表", description = "预售活动范围表")
@Data
@Getter
@DynamicInsert
@DynamicUpdate
@Entity
@EqualsAndHashCode(callSuper = true)
@Table(name = "scp_presale_activity_scope")
@org.hibernate.annotations.Table(appliesTo = "scp_presale_activity_scope", comment = "预售活动范围表")
@Accessors(chain = true)
@Where(clause = "delete_flag = 0 or delete_flag is null")
public class ScpPresaleActivityScopeDO extends BaseModel implements Serializable {

    @Column(name = "activity_id", columnDefinition = "bigint")
    @Comment("活动ID")
    private Long activityId;

    @Column(name = "scope_code", columnDefinition = "varchar(64)")
    @Comment("范围编码")
    private String scopeCode;

    @Column(name = "scope_name", columnDefinition = "varchar(128)")
    @Comment("范围名称")
    private String scopeName;

    @Column(name = "scope_type", columnDefinition = "varchar(32)")
    @Comment("范围类型")
    private String scopeType;

    /**
     * The parent is held as a plain code and name, not as a JPA relation, so nothing here checks
     * that it matches another scope row.
     */
    @Column(name = "parent_scope_code", columnDefinition = "varchar(64)")
    @Comment("父范围编码")
    private String parentScopeCode;

    @Column(name = "parent_scope_name", columnDefinition = "varchar(128)")
    @Comment("父范围名称")
    private String parentScopeName;

}
