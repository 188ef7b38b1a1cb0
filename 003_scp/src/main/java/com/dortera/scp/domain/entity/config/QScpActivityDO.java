/*
 * Supplies typed Querydsl paths for ScpActivityDO. They cover code, name, type, status and
 * document type, a validity window, a new-item launch date and an enable flag. Operator and time
 * pairs are named pending, rejected, active, expired, invalid, terminated and update-end.
 * Base-model properties such as id, tenantId and deleteFlag are copied from _super, which shares
 * this root, while remark is created on this class itself. Time fields are DateTimePaths over
 * LocalDateTime and compare full timestamps. newItemLaunchDate is a DatePath over LocalDate and
 * compares whole days.
 */
package com.dortera.scp.domain.entity.config;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DatePath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpActivityDO is a Querydsl query type for ScpActivityDO
 */
@SuppressWarnings({"all", "error"})
public class QScpActivityDO extends EntityPathBase<ScpActivityDO> {

    private static final long serialVersionUID = 867063763L;

    // Shared default root; its string is the alias used in rendered JPQL.
    public static final QScpActivityDO scpActivityDO = new QScpActivityDO("scpActivityDO");

    // Placed before the fields that read from it, because Java initialises fields top to bottom
    // and a later position would leave those fields null.
    public final QBaseModel _super = new QBaseModel(this);

    public final StringPath activeOperator = createString("activeOperator");

    // Each status time has a matching operator path. They are independent paths, so a filter on
    // the time says nothing about the operator column.
    public final DateTimePath<java.time.LocalDateTime> activeTime = createDateTime("activeTime", java.time.LocalDateTime.class);

    public final StringPath activityCode = createString("activityCode");

    public final StringPath activityName = createString("activityName");

    public final StringPath activityStatus = createString("activityStatus");

    public final StringPath activityType = createString("activityType");

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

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

    // A BooleanPath, so it supports isTrue() and isFalse(). Under SQL comparison rules a row whose
    // column is null matches neither.
    public final BooleanPath enableFlag = createBoolean("enableFlag");

    public final StringPath expiredOperator = createString("expiredOperator");

    public final DateTimePath<java.time.LocalDateTime> expiredTime = createDateTime("expiredTime", java.time.LocalDateTime.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath invalidOperator = createString("invalidOperator");

    public final DateTimePath<java.time.LocalDateTime> invalidTime = createDateTime("invalidTime", java.time.LocalDateTime.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    // A DatePath over LocalDate, so comparisons such as newItemLaunchDate.before(date) work on
    // days with no time part.
    public final DatePath<java.time.LocalDate> newItemLaunchDate = createDate("newItemLaunchDate", java.time.LocalDate.class);

    public final StringPath pendingOperator = createString("pendingOperator");

    public final DateTimePath<java.time.LocalDateTime> pendingTime = createDateTime("pendingTime", java.time.LocalDateTime.class);

    public final StringPath rejectedOperator = createString("rejectedOperator");

    public final DateTimePath<java.time.LocalDateTime> rejectedTime = createDateTime("rejectedTime", java.time.LocalDateTime.class);

    // Built with createString on this root rather than taken from _super. It is a separate object
    // from _super.remark but names the same remark property.
    public final StringPath remark = createString("remark");

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath terminatedOperator = createString("terminatedOperator");

    public final DateTimePath<java.time.LocalDateTime> terminatedTime = createDateTime("terminatedTime", java.time.LocalDateTime.class);

    public final StringPath updateEndOperator = createString("updateEndOperator");

    public final DateTimePath<java.time.LocalDateTime> updateEndTime = createDateTime("updateEndTime", java.time.LocalDateTime.class);

    //inherited
    public final StringPath updater = _super.updater;

    // Together with validTo this bounds the activity. For an instant t,
    // validFrom.loe(t).and(validTo.goe(t)) keeps rows in force at t, and a null on either side
    // drops the row, because the comparison is not true.
    public final DateTimePath<java.time.LocalDateTime> validFrom = createDateTime("validFrom", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> validTo = createDateTime("validTo", java.time.LocalDateTime.class);

    // Root with a caller-chosen alias, for queries that need more than one activity alias.
    public QScpActivityDO(String variable) {
        super(ScpActivityDO.class, PathMetadataFactory.forVariable(variable));
    }

    // Reuses the type and metadata of an existing path, keeping its alias.
    public QScpActivityDO(Path<? extends ScpActivityDO> path) {
        super(path.getType(), path.getMetadata());
    }

    // For a path nested under another, as described by the metadata.
    public QScpActivityDO(PathMetadata metadata) {
        super(ScpActivityDO.class, metadata);
    }

}
