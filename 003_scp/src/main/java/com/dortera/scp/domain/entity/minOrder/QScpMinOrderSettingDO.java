/*
 * Gives typed Querydsl paths over the ScpMinOrderSettingDO entity, whose field declarations appear
 * later in this document. The paths for activity code, name and type, doc type, validity window
 * and status mirror that entity's fields with matching Java types. The audit and tenant paths come
 * through _super from the base model. Queries start from the static scpMinOrderSettingDO instance,
 * or from a new instance when another alias is needed.
 */
package com.dortera.scp.domain.entity.minOrder;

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
 * QScpMinOrderSettingDO is a Querydsl query type for ScpMinOrderSettingDO
 */
public class QScpMinOrderSettingDO extends EntityPathBase<ScpMinOrderSettingDO> {

    private static final long serialVersionUID = 1832919212L;

    public static final QScpMinOrderSettingDO scpMinOrderSettingDO = new QScpMinOrderSettingDO("scpMinOrderSettingDO");

    /**
     * Base-model paths bound to this root; the fields below reuse them, so each inherited column
     * has one path object.
     */
    public final QBaseModel _super = new QBaseModel(this);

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
     * status is a BooleanPath because the entity declares it as Boolean, so predicates use isTrue,
     * isFalse or eq rather than a numeric comparison.
     */
    public final BooleanPath status = createBoolean("status");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    /**
     * validFrom and validTo match the entity's LocalDateTime fields, so range conditions such as
     * loe and goe compare full timestamps, not just dates.
     */
    public final DateTimePath<java.time.LocalDateTime> validFrom = createDateTime("validFrom", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> validTo = createDateTime("validTo", java.time.LocalDateTime.class);

    /**
     * The three constructors take an alias, an existing path to copy, or metadata placing this
     * type under a parent path.
     */
    public QScpMinOrderSettingDO(String variable) {
        super(ScpMinOrderSettingDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QScpMinOrderSettingDO(Path<? extends ScpMinOrderSettingDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpMinOrderSettingDO(PathMetadata metadata) {
        super(ScpMinOrderSettingDO.class, metadata);
    }

}
