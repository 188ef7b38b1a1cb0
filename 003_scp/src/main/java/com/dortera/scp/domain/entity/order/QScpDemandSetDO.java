/*
 * Exposes the properties of ScpDemandSetDO as Querydsl paths, so that queries on that entity use
 * typed expressions. Fields specific to the entity are created as children of this path. The
 * base-model fields come from the _super path. The static instance is the default root, and the
 * constructors create other roots or paths from existing metadata.
 */
package com.dortera.scp.domain.entity.order;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpDemandSetDO is a Querydsl query type for ScpDemandSetDO
 */
public class QScpDemandSetDO extends EntityPathBase<ScpDemandSetDO> {

    /**
     * Serial identity of this Serializable path class; paths serialised before a change to it
     * cannot be deserialised afterwards.
     */
    private static final long serialVersionUID = 402071783L;

    /**
     * Default root named scpDemandSetDO; a second, separately aliased reference to the entity
     * needs a new instance with a different variable name.
     */
    public static final QScpDemandSetDO scpDemandSetDO = new QScpDemandSetDO("scpDemandSetDO");

    /**
     * Must be initialised before the inherited fields that read from it, because initializers run
     * top to bottom and a null _super would throw during construction.
     */
    public final com.elitescloud.boot.model.entity.QBaseModel _super = new com.elitescloud.boot.model.entity.QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath computeMsg = createString("computeMsg");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath demandCode = createString("demandCode");

    public final DateTimePath<java.time.LocalDateTime> demandDate = createDateTime("demandDate", java.time.LocalDateTime.class);

    public final StringPath demandName = createString("demandName");

    /**
     * expireTime is a LocalDateTime path, so expiry checks are expressed as comparisons such as
     * expireTime.before(now) with a LocalDateTime argument.
     */
    public final DateTimePath<java.time.LocalDateTime> expireTime = createDateTime("expireTime", java.time.LocalDateTime.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final BooleanPath isPushed = createBoolean("isPushed");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath pushMsg = createString("pushMsg");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * status is a BooleanPath; isTrue() and isFalse() both skip rows where it is null under SQL
     * comparison rules.
     */
    public final BooleanPath status = createBoolean("status");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    /**
     * The string is the property name rendered in queries and must match the entity property
     * exactly.
     */
    public final StringPath type = createString("type");

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root path under the given variable name, used as the query alias.
     */
    public QScpDemandSetDO(String variable) {
        super(ScpDemandSetDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path.
     */
    public QScpDemandSetDO(Path<? extends ScpDemandSetDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds a path from given metadata with the type fixed to ScpDemandSetDO.
     */
    public QScpDemandSetDO(PathMetadata metadata) {
        super(ScpDemandSetDO.class, metadata);
    }

}
