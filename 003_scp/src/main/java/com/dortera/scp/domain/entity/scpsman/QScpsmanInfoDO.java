/*
 * Querydsl query type that mirrors the ScpsmanInfoDO entity field by field, so that predicates,
 * projections and orderings are built from typed paths instead of property-name strings. Columns
 * the entity declares itself are created here with createString, createNumber and createBoolean.
 * Audit, tenant and security columns are taken from the QBaseModel held in _super. Each path name
 * must equal the entity's field name, and its type must match the field's Java type, for generated
 * JPQL to point at a real property.
 */
package com.dortera.scp.domain.entity.scpsman;

import com.elitescloud.cloudt.common.base.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QScpsmanInfoDO is a Querydsl query type for ScpsmanInfoDO
 */
public class QScpsmanInfoDO extends EntityPathBase<ScpsmanInfoDO> {

    private static final long serialVersionUID = -1255668172L;

    /**
     * Shared default instance whose variable name, scpsmanInfoDO, becomes the alias in generated
     * queries. A query that joins this entity to itself needs a second instance built with another
     * variable name.
     */
    public static final QScpsmanInfoDO scpsmanInfoDO = new QScpsmanInfoDO("scpsmanInfoDO");

    /**
     * Built over this path, so the base-model column paths resolve under this entity's alias. Each
     * field assigned from _super is the same path object, so either name gives an identical
     * expression.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Integer> enableStatus = createNumber("enableStatus", Integer.class);

    public final StringPath fileCode = createString("fileCode");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath jurisdiction = createString("jurisdiction");

    public final StringPath loginAccount = createString("loginAccount");

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath name = createString("name");

    public final NumberPath<Long> orgIdBelong = createNumber("orgIdBelong", Long.class);

    public final StringPath ouCode = createString("ouCode");

    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    public final StringPath ouName = createString("ouName");

    //inherited
    public final StringPath remark = _super.remark;

    public final StringPath scpsmanNo = createString("scpsmanNo");

    public final StringPath scpsmanType = createString("scpsmanType");

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath source = createString("source");

    /**
     * The entity field is a Boolean, so this is a BooleanPath, and filters can use isTrue() or
     * isFalse() instead of comparing numbers.
     */
    public final BooleanPath jurisdictionAll = createBoolean("jurisdictionAll");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root path under the given alias, the same way the static instance is made.
     */
    public QScpsmanInfoDO(String variable) {
        super(ScpsmanInfoDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the runtime type and metadata of an existing typed path instead of assuming
     * ScpsmanInfoDO.class.
     */
    public QScpsmanInfoDO(Path<? extends ScpsmanInfoDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * For metadata that is already built, such as a property path made with PathMetadataFactory.
     */
    public QScpsmanInfoDO(PathMetadata metadata) {
        super(ScpsmanInfoDO.class, metadata);
    }

}
