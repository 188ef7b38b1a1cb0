/*
 * Provides typed query paths for the activity scope rule entity. The rule's own paths cover the
 * activity id, the dimension, the target code and name, a status flag and a validity window. These
 * are made with createNumber, createString, createBoolean and createDateTime. The audit, tenant
 * and security paths are aliases of the QBaseModel instance in _super. The static instance serves
 * ordinary queries, and the constructors build copies under another alias or metadata.
 */
package com.dortera.scp.domain.entity.activity;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpLimitActivityScopeRuleDO is a Querydsl query type for ScpLimitActivityScopeRuleDO
 */
public class QScpLimitActivityScopeRuleDO extends EntityPathBase<ScpLimitActivityScopeRuleDO> {

    private static final long serialVersionUID = 291204855L;

    /**
     * The default alias is the variable name given here, so joining two copies of this entity
     * needs separate instances.
     */
    public static final QScpLimitActivityScopeRuleDO scpLimitActivityScopeRuleDO = new QScpLimitActivityScopeRuleDO("scpLimitActivityScopeRuleDO");

    /**
     * Created with this as its parent, so every inherited path is rooted at this query type's
     * alias.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Long> activityId = createNumber("activityId", Long.class);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * 活动适用范围维度
     */
    public final StringPath dimension = createString("dimension");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * 状态
     */
    public final BooleanPath status = createBoolean("status");

    /**
     * 目标code
     */
    public final StringPath targetCode = createString("targetCode");

    /**
     * 目标名称
     */
    public final StringPath targetName = createString("targetName");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    /**
     * 生效时间
     */
    public final DateTimePath<java.time.LocalDateTime> validFrom = createDateTime("validFrom", java.time.LocalDateTime.class);

    /**
     * 失效时间
     */
    public final DateTimePath<java.time.LocalDateTime> validTo = createDateTime("validTo", java.time.LocalDateTime.class);

    /**
     * The String form builds a root path named by the variable, and the other two forms reuse the
     * type and metadata of an existing path or take the given metadata.
     */
    public QScpLimitActivityScopeRuleDO(String variable) {
        super(ScpLimitActivityScopeRuleDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QScpLimitActivityScopeRuleDO(Path<? extends ScpLimitActivityScopeRuleDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpLimitActivityScopeRuleDO(PathMetadata metadata) {
        super(ScpLimitActivityScopeRuleDO.class, metadata);
    }

}
