/*
 * Query type for ScpAllocSettingDO. It exposes the entity's own columns (activity fields, document
 * type, status flag and the validity window) alongside base-model columns borrowed from the nested
 * _super path. Queries refer to these final fields, and each one resolves to a property of the
 * root alias the instance was constructed with.
 */
package com.dortera.scp.domain.entity.alloc;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpAllocSettingDO is a Querydsl query type for ScpAllocSettingDO
 */
public class QScpAllocSettingDO extends EntityPathBase<ScpAllocSettingDO> {

    private static final long serialVersionUID = 476565800L;

    public static final QScpAllocSettingDO scpAllocSettingDO = new QScpAllocSettingDO("scpAllocSettingDO");

    /**
     * Built with this as its parent, so base-model paths resolve under the same alias. It comes
     * before the borrowed fields because they read from it during initialization.
     */
    public final com.elitescloud.boot.model.entity.QBaseModel _super = new com.elitescloud.boot.model.entity.QBaseModel(this);

    public final StringPath activityCode = createString("activityCode");

    public final StringPath activityName = createString("activityName");

    public final StringPath activityType = createString("activityType");

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath docType = createString("docType");

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * A BooleanPath, so filters use methods such as isTrue() or eq(Boolean) rather than numeric
     * comparisons.
     */
    public final BooleanPath status = createBoolean("status");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    /**
     * validFrom and validTo are LocalDateTime paths. A window test such as
     * validFrom.loe(t).and(validTo.goe(t)) keeps rows whose range includes t, with both ends
     * inclusive. A row with either bound null fails that SQL comparison and is dropped.
     */
    public final DateTimePath<java.time.LocalDateTime> validFrom = createDateTime("validFrom", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> validTo = createDateTime("validTo", java.time.LocalDateTime.class);

    public QScpAllocSettingDO(String variable) {
        super(ScpAllocSettingDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Rebinds an existing path of this entity type, keeping its type and metadata, for example
     * when the path comes from a join or an alias.
     */
    public QScpAllocSettingDO(Path<? extends ScpAllocSettingDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpAllocSettingDO(PathMetadata metadata) {
        super(ScpAllocSettingDO.class, metadata);
    }

}
