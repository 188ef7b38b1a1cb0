/*
 * Provides typed Querydsl paths for ScpPresaleActivityScopeDO, rows that tie an activity by
 * activityId to a scope identified by type, code and name, with a parent scope code and name
 * stored beside it. The parent is held as plain strings, so finding a parent scope means comparing
 * parentScopeCode with another row's scopeCode through a second alias of this type. Base columns
 * come from the _super QBaseModel declared ahead of them.
 */
package com.dortera.scp.domain.entity.presale;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QScpPresaleActivityScopeDO is a Querydsl query type for ScpPresaleActivityScopeDO
 */
@SuppressWarnings("this-escape")
public class QScpPresaleActivityScopeDO extends EntityPathBase<ScpPresaleActivityScopeDO> {

    private static final long serialVersionUID = -301110211L;

    /**
     * Default alias; comparing parentScopeCode with scopeCode in the same table needs another
     * instance such as new QScpPresaleActivityScopeDO("parent") so that the two sides name
     * different rows.
     */
    public static final QScpPresaleActivityScopeDO scpPresaleActivityScopeDO = new QScpPresaleActivityScopeDO("scpPresaleActivityScopeDO");

    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Long> activityId = createNumber("activityId", Long.class);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    // inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    // inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    // inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    // inherited
    public final StringPath creator = _super.creator;

    // inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    // inherited
    public final NumberPath<Long> id = _super.id;

    // inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    // inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath parentScopeCode = createString("parentScopeCode");

    public final StringPath parentScopeName = createString("parentScopeName");

    // inherited
    public final StringPath remark = _super.remark;

    public final StringPath scopeCode = createString("scopeCode");

    public final StringPath scopeName = createString("scopeName");

    /**
     * Stored as a free string, so filters on it use eq or in with the exact stored values; no enum
     * constrains them at this level.
     */
    public final StringPath scopeType = createString("scopeType");

    // inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    // inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    // inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    // inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    // inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    // inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root path for the given alias, the form used to build the second alias that parent
     * lookups need.
     */
    public QScpPresaleActivityScopeDO(String variable) {
        super(ScpPresaleActivityScopeDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QScpPresaleActivityScopeDO(Path<? extends ScpPresaleActivityScopeDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpPresaleActivityScopeDO(PathMetadata metadata) {
        super(ScpPresaleActivityScopeDO.class, metadata);
    }

}
