/*
 * Gives typed Querydsl paths for each persisted property of the business operation log entity, so
 * queries can filter or sort on the business id and type, status change, operator and operation
 * time. The base audit, tenant and security columns are not created here. They point at the path
 * objects held by the embedded QBaseModel, so both routes name the same column.
 */
package com.dortera.scp.domain.entity.config;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpBusinessOpLogDO is a Querydsl query type for ScpBusinessOpLogDO
 */
public class QScpBusinessOpLogDO extends EntityPathBase<ScpBusinessOpLogDO> {

    private static final long serialVersionUID = 443531573L;

    /**
     * Shared default root; its variable name becomes the alias used for this entity in rendered
     * queries.
     */
    public static final QScpBusinessOpLogDO scpBusinessOpLogDO = new QScpBusinessOpLogDO("scpBusinessOpLogDO");

    /**
     * Wraps this same path, so the base-model properties resolve against this entity's alias
     * rather than against a separate one.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final StringPath action = createString("action");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final NumberPath<Long> businessId = createNumber("businessId", Long.class);

    public final StringPath businessType = createString("businessType");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath detailItemCode = createString("detailItemCode");

    public final StringPath detailStoreCode = createString("detailStoreCode");

    public final StringPath fromStatus = createString("fromStatus");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath operator = createString("operator");

    /**
     * Typed as LocalDateTime, so range checks such as before or between take LocalDateTime values.
     */
    public final DateTimePath<java.time.LocalDateTime> opTime = createDateTime("opTime", java.time.LocalDateTime.class);

    public final StringPath remark = createString("remark");

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath toStatus = createString("toStatus");

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Builds a new root with its own alias, for example new QScpBusinessOpLogDO("log2") when the
     * log table appears twice in one query.
     */
    public QScpBusinessOpLogDO(String variable) {
        super(ScpBusinessOpLogDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes the type and metadata from the given path, so the result keeps that path's alias or
     * parent.
     */
    public QScpBusinessOpLogDO(Path<? extends ScpBusinessOpLogDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when this path hangs off another path, such as a property reached through a join.
     */
    public QScpBusinessOpLogDO(PathMetadata metadata) {
        super(ScpBusinessOpLogDO.class, metadata);
    }

}
