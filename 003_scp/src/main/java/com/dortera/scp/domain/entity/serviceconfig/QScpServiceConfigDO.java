/*
 * Querydsl query type for ScpServiceConfigDO, used to build type-safe predicates and projections
 * over that entity. The static instance gives a ready-made root aliased "scpServiceConfigDO".
 * Columns inherited from the base model are not recreated: they are taken from the _super
 * QBaseModel path, which is built on this same root, so they resolve against this entity's alias.
 * Columns declared on the entity itself are created here with createString or createNumber, using
 * names that must match the entity's field names.
 */
package com.dortera.scp.domain.entity.serviceconfig;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * QScpServiceConfigDO is a Querydsl query type for ScpServiceConfigDO
 */
public class QScpServiceConfigDO extends EntityPathBase<ScpServiceConfigDO> {

    private static final long serialVersionUID = -1490792418L;

    /**
     * Default root for ordinary queries; a query that needs the same table twice, such as a
     * self-join, must create a second instance with its own variable name.
     */
    public static final QScpServiceConfigDO scpServiceConfigDO = new QScpServiceConfigDO("scpServiceConfigDO");

    /**
     * Built with this as its parent so every inherited path below shares this root's metadata.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * Inherited fields are the same path objects held by _super, so predicates on them apply to
     * this alias.
     */
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath businessKey = createString("businessKey");

    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    // inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * Typed as BigDecimal to match the decimal(20,8) column, so comparisons keep exact precision.
     */
    public final NumberPath<BigDecimal> feePercentage = createNumber("feePercentage", BigDecimal.class);

    public final StringPath feeType = createString("feeType");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath ouCode = createString("ouCode");

    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    public final StringPath ouName = createString("ouName");

    public final StringPath regionStoreCode = createString("regionStoreCode");

    public final NumberPath<Long> regionStoreId = createNumber("regionStoreId", Long.class);

    public final StringPath regionStoreName = createString("regionStoreName");

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath storeLevel = createString("storeLevel");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath type = createString("type");

    public final StringPath updater = _super.updater;

    /**
     * Creates a root aliased by the given variable name, e.g. "c" for a second alias.
     */
    public QScpServiceConfigDO(String variable) {
        super(ScpServiceConfigDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Wraps an existing path, reusing its type and metadata.
     */
    public QScpServiceConfigDO(Path<? extends ScpServiceConfigDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpServiceConfigDO(PathMetadata metadata) {
        super(ScpServiceConfigDO.class, metadata);
    }

}
