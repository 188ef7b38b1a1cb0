/*
 * Querydsl path model of ScpStoreOrderFreightDO, used to build type-safe predicates and
 * projections over the store order freight entity. Fields declared on the entity itself are
 * created here with createString or createNumber under their property names. The id, tenant, audit
 * and delete flag paths are taken from the _super path, so they resolve through the base model.
 * The static instance serves as the default query root.
 */
package com.dortera.scp.domain.entity.freight;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpStoreOrderFreightDO is a Querydsl query type for ScpStoreOrderFreightDO
 */
public class QScpStoreOrderFreightDO extends EntityPathBase<ScpStoreOrderFreightDO> {

    private static final long serialVersionUID = 549088465L;

    /**
     * Shared default root whose alias is scpStoreOrderFreightDO; a query that needs the table
     * twice, such as a self join, must build a second instance with another variable name.
     */
    public static final QScpStoreOrderFreightDO scpStoreOrderFreightDO = new QScpStoreOrderFreightDO("scpStoreOrderFreightDO");

    /**
     * Must stay declared above the inherited fields, because field initializers run in order and
     * those fields read their paths from _super; moved below them, every inherited path would be
     * null.
     */
    public final com.elitescloud.boot.model.entity.QBaseModel _super = new com.elitescloud.boot.model.entity.QBaseModel(this);

    /**
     * The name given to createNumber or createString must equal the entity field name, or the path
     * cannot be resolved when the query is translated.
     */
    public final NumberPath<java.math.BigDecimal> amountPerQuantity = createNumber("amountPerQuantity", java.math.BigDecimal.class);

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

    public final StringPath demandType = createString("demandType");

    public final StringPath freightMethod = createString("freightMethod");

    public final NumberPath<java.math.BigDecimal> freightRate = createNumber("freightRate", java.math.BigDecimal.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath itemCategoryCode = createString("itemCategoryCode");

    public final StringPath itemCode = createString("itemCode");

    public final StringPath itemName = createString("itemName");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath orderType = createString("orderType");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Integer> status = createNumber("status", Integer.class);

    public final StringPath storeCode = createString("storeCode");

    public final StringPath storeName = createString("storeName");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public final StringPath whCode = createString("whCode");

    public final StringPath whName = createString("whName");

    /**
     * Builds a root path with the given alias, as the static instance does.
     */
    public QScpStoreOrderFreightDO(String variable) {
        super(ScpStoreOrderFreightDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path, so the new object addresses the same
     * alias.
     */
    public QScpStoreOrderFreightDO(Path<? extends ScpStoreOrderFreightDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Takes ready metadata, for instance that of a property or join target of another path.
     */
    public QScpStoreOrderFreightDO(PathMetadata metadata) {
        super(ScpStoreOrderFreightDO.class, metadata);
    }

}
