/*
 * Querydsl path type for StoreReceiveDDO, used to build type-safe JPA queries on the store
 * receive/return detail table. Its own columns (did, itemId, masId, price, qty) are created as
 * number paths under this type's metadata. The BaseModel columns are reused from the _super path,
 * so a predicate such as storeReceiveDDO.deleteFlag.eq(0) refers to the same entity alias as the
 * local fields.
 */
package com.dortera.scp.domain.entity.storereceive;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QStoreReceiveDDO is a Querydsl query type for StoreReceiveDDO
 */
public class QStoreReceiveDDO extends EntityPathBase<StoreReceiveDDO> {

    private static final long serialVersionUID = 118387420L;

    /**
     * Shared default instance whose alias is "storeReceiveDDO". Queries that join the table to
     * itself need a second instance built with another variable name.
     */
    public static final QStoreReceiveDDO storeReceiveDDO = new QStoreReceiveDDO("storeReceiveDDO");

    /**
     * Parent path for BaseModel, built on this instance. Every field marked inherited is taken
     * from it, so those columns resolve against this alias.
     */
    public final com.elitescloud.boot.model.entity.QBaseModel _super = new com.elitescloud.boot.model.entity.QBaseModel(this);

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

    /**
     * The property names passed to createNumber must match the entity's field names, here did,
     * itemId and masId. Otherwise the JPQL built from them will not resolve.
     */
    public final NumberPath<Long> did = createNumber("did", Long.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final NumberPath<Long> itemId = createNumber("itemId", Long.class);

    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * BigDecimal paths keep price and qty exact in arithmetic and comparisons, rather than working
     * in floating point.
     */
    public final NumberPath<java.math.BigDecimal> price = createNumber("price", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> qty = createNumber("qty", java.math.BigDecimal.class);

    //inherited
    public final StringPath remark = _super.remark;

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

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Builds a new root alias from a variable name, for example for a self-join.
     */
    public QStoreReceiveDDO(String variable) {
        super(StoreReceiveDDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Wraps an existing path, taking over both its type and its metadata.
     */
    public QStoreReceiveDDO(Path<? extends StoreReceiveDDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when the path metadata is already built, for example as a property path under another
     * query type.
     */
    public QStoreReceiveDDO(PathMetadata metadata) {
        super(StoreReceiveDDO.class, metadata);
    }

}
