/*
 * Querydsl path model for the ScpThousandUseDO entity, letting typed queries refer to its columns
 * by field name. The static instance uses scpThousandUseDO as its query alias, and the
 * constructors build other aliases for joins or subqueries. Version, tenant, organisation and
 * security paths are borrowed from the embedded QBaseModel through _super. Id, creator, updater,
 * timestamps and user ids are declared directly on this type.
 */
package com.dortera.scp.domain.entity.mrp;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;
import java.util.Date;

/**
 * QScpThousandUseDO is a Querydsl query type for ScpThousandUseDO
 */
public class QScpThousandUseDO extends EntityPathBase<ScpThousandUseDO> {

    private static final long serialVersionUID = -1804481124L;

    /**
     * Shared default alias; a second instance is needed when the entity appears twice in one
     * query, as in a self-join.
     */
    public static final QScpThousandUseDO scpThousandUseDO = new QScpThousandUseDO("scpThousandUseDO");

    /**
     * _super is built with this as its parent, so every path taken from it resolves against the
     * same alias as this object.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * Declared here rather than taken from _super, so this path belongs to this type itself; id,
     * createUserId, modifyTime, modifyUserId, creator and updater follow the same pattern.
     */
    public final DateTimePath<LocalDateTime> createTime = createDateTime("createTime", LocalDateTime.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final StringPath creator = createString("creator");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath ext1 = createString("ext1");

    public final StringPath ext2 = createString("ext2");

    public final StringPath ext3 = createString("ext3");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final DateTimePath<LocalDateTime> modifyTime = createDateTime("modifyTime", LocalDateTime.class);

    public final NumberPath<Long> modifyUserId = createNumber("modifyUserId", Long.class);

    /**
     * The reference and valid period bounds are typed java.util.Date, unlike the LocalDateTime
     * audit times, so values compared against them must be Date instances.
     */
    public final DateTimePath<Date> referenceDataEnd = createDateTime("referenceDataEnd", Date.class);

    public final DateTimePath<Date> referenceDataStart = createDateTime("referenceDataStart", Date.class);

    public final StringPath remark = createString("remark");

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath stWhCode = createString("stWhCode");

    public final NumberPath<Long> stWhId = createNumber("stWhId", Long.class);

    public final StringPath stWhName = createString("stWhName");

    public final StringPath stWhType = createString("stWhType");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = createString("updater");

    public final DateTimePath<Date> validDataEnd = createDateTime("validDataEnd", Date.class);

    public final DateTimePath<Date> validDataStart = createDateTime("validDataStart", Date.class);

    /**
     * Root alias from a plain variable name, as used by the static instance.
     */
    public QScpThousandUseDO(String variable) {
        super(ScpThousandUseDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path, for example to address a join target as
     * this type.
     */
    public QScpThousandUseDO(Path<? extends ScpThousandUseDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds from ready metadata, such as a property path created by a parent query type.
     */
    public QScpThousandUseDO(PathMetadata metadata) {
        super(ScpThousandUseDO.class, metadata);
    }

}
