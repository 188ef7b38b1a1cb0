/*
 * Gives typed Querydsl paths for ScpPurLimitSettingDO, so filters and sorts on its properties are
 * checked at compile time instead of being written as strings. Each own path is bound to the
 * property name passed to createString, createBoolean or createDateTime, and that name must match
 * the entity's field name or query translation fails. The base fields come from _super, and each
 * field marked inherited is that same path object, so id and _super.id are one expression.
 */
package com.dortera.scp.domain.entity.purLimit;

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
 * QScpPurLimitSettingDO is a Querydsl query type for ScpPurLimitSettingDO
 */
public class QScpPurLimitSettingDO extends EntityPathBase<ScpPurLimitSettingDO> {

    private static final long serialVersionUID = -464311544L;

    /**
     * Shared default instance with the alias scpPurLimitSettingDO; when one query needs this
     * entity twice, as in a self-join or subquery, build a second instance with another variable.
     */
    public static final QScpPurLimitSettingDO scpPurLimitSettingDO = new QScpPurLimitSettingDO("scpPurLimitSettingDO");

    /**
     * Passing this makes the base paths children of this entity path, so they resolve against the
     * same alias.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final StringPath activityCode = createString("activityCode");

    public final StringPath activityName = createString("activityName");

    public final StringPath activityType = createString("activityType");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath docType = createString("docType");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * Because this is a Boolean path, conditions can use status.isTrue() or status.isFalse()
     * directly.
     */
    public final BooleanPath status = createBoolean("status");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * A window test such as validFrom.loe(t).and(validTo.goe(t)) matches rows whose range contains
     * t; under SQL comparison rules, a row with a null bound fails that test.
     */
    public final DateTimePath<java.time.LocalDateTime> validFrom = createDateTime("validFrom", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> validTo = createDateTime("validTo", java.time.LocalDateTime.class);

    public QScpPurLimitSettingDO(String variable) {
        super(ScpPurLimitSettingDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses another path's type and metadata, so the new instance refers to that path's alias.
     */
    public QScpPurLimitSettingDO(Path<? extends ScpPurLimitSettingDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpPurLimitSettingDO(PathMetadata metadata) {
        super(ScpPurLimitSettingDO.class, metadata);
    }

}
