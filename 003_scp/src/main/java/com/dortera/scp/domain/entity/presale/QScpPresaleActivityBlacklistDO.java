/*
 * Provides the typed Querydsl path model for ScpPresaleActivityBlacklistDO, so queries can refer
 * to its columns as checked fields instead of string names. Each of its own columns is a child
 * path built by createString or createNumber under this entity's root. Audit, tenant and security
 * columns are the same path objects exposed by the _super QBaseModel. A query uses either the
 * shared static instance or a new instance with another alias, then combines the fields into
 * predicates such as activityId.eq(id).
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
 * QScpPresaleActivityBlacklistDO is a Querydsl query type for ScpPresaleActivityBlacklistDO
 */
@SuppressWarnings("this-escape")
public class QScpPresaleActivityBlacklistDO extends EntityPathBase<ScpPresaleActivityBlacklistDO> {

    /**
     * Kept fixed so serialized path instances stay readable; changing it makes forms serialized
     * earlier fail to deserialize.
     */
    private static final long serialVersionUID = -380212794L;

    /**
     * Shared default alias; a query that joins this table twice needs a second instance built with
     * a different variable name, since two uses of one alias refer to the same row.
     */
    public static final QScpPresaleActivityBlacklistDO scpPresaleActivityBlacklistDO = new QScpPresaleActivityBlacklistDO("scpPresaleActivityBlacklistDO");

    /**
     * Must stay declared above the inherited field copies: fields initialize in textual order, so
     * moving it below would leave _super null when those fields read it, and construction would
     * throw NullPointerException.
     */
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

    public final StringPath franchiseType = createString("franchiseType");

    // inherited
    public final NumberPath<Long> id = _super.id;

    // inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    // inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath reason = createString("reason");

    public final StringPath regionCode = createString("regionCode");

    public final StringPath regionName = createString("regionName");

    // inherited
    public final StringPath remark = _super.remark;

    // inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    // inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    // inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath storeCode = createString("storeCode");

    public final StringPath storeName = createString("storeName");

    public final StringPath storeStatus = createString("storeStatus");

    // inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    // inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    // inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root path whose alias is the given variable; for example "b" yields expressions
     * rendered as b.storeCode.
     */
    public QScpPresaleActivityBlacklistDO(String variable) {
        super(ScpPresaleActivityBlacklistDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QScpPresaleActivityBlacklistDO(Path<? extends ScpPresaleActivityBlacklistDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpPresaleActivityBlacklistDO(PathMetadata metadata) {
        super(ScpPresaleActivityBlacklistDO.class, metadata);
    }

}
