/*
 * Provides typed query paths for the entity that links stores to an activity. It adds store id,
 * code, name, storeType2 and a validity window to the activity id. The audit, tenant and security
 * paths are aliases of the QBaseModel instance in _super, so either name yields the same
 * expression. The static instance covers single-alias queries, and the three constructors build
 * instances from a variable name, an existing path or metadata.
 */
package com.dortera.scp.domain.entity.activity;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpLimitActivityStoreDO is a Querydsl query type for ScpLimitActivityStoreDO
 */
public class QScpLimitActivityStoreDO extends EntityPathBase<ScpLimitActivityStoreDO> {

    private static final long serialVersionUID = -1289507288L;

    /**
     * Shared instance whose alias is the given variable name, so a query that needs this entity
     * twice must make a second instance with another name.
     */
    public static final QScpLimitActivityStoreDO scpLimitActivityStoreDO = new QScpLimitActivityStoreDO("scpLimitActivityStoreDO");

    /**
     * Passing this as the parent roots every inherited path at this entity, not at a separate
     * base-model alias.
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

    public final StringPath storeCode = createString("storeCode");

    public final NumberPath<Long> storeId = createNumber("storeId", Long.class);

    public final StringPath storeName = createString("storeName");

    /**
     * A plain string path like storeCode, so it supports eq, in and like conditions.
     */
    public final StringPath storeType2 = createString("storeType2");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    /**
     * validFrom and validTo are date-time paths, so a store active at moment t matches
     * validFrom.loe(t) and validTo.goe(t).
     */
    public final DateTimePath<java.time.LocalDateTime> validFrom = createDateTime("validFrom", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> validTo = createDateTime("validTo", java.time.LocalDateTime.class);

    /**
     * Each constructor sets the entity class and path metadata, and the Path form takes both from
     * an existing path.
     */
    public QScpLimitActivityStoreDO(String variable) {
        super(ScpLimitActivityStoreDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QScpLimitActivityStoreDO(Path<? extends ScpLimitActivityStoreDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpLimitActivityStoreDO(PathMetadata metadata) {
        super(ScpLimitActivityStoreDO.class, metadata);
    }

}
