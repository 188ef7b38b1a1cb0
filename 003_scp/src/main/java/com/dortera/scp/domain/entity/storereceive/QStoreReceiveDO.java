/*
 * Exposes the persistent properties of StoreReceiveDO as typed Querydsl path expressions, so
 * queries over store receive and return records can be built and type-checked in code instead of
 * with string column names. Properties declared on BaseModel come from the QBaseModel instance
 * held in _super. That instance is built with this object as its parent, so those properties
 * resolve under this entity's alias. The other properties are created here, and their names must
 * match the entity's field names. The shared static instance serves most queries, and the
 * constructors make extra aliases, for example when the same table is joined twice.
 */
package com.dortera.scp.domain.entity.storereceive;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

public class QStoreReceiveDO extends EntityPathBase<StoreReceiveDO> {

    private static final long serialVersionUID = -895628716L;

    /**
     * Default alias "storeReceiveDO", enough for a query that uses this entity once. Create a new
     * instance with another variable name when two references to this entity must appear in one
     * query.
     */
    public static final QStoreReceiveDO storeReceiveDO = new QStoreReceiveDO("storeReceiveDO");

    /**
     * Built with this as its parent, so the inherited fields below point into this entity's path
     * rather than into a separate root.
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

    public final DateTimePath<java.time.LocalDateTime> deliveryDate = createDateTime("deliveryDate", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> docCreateDate = createDateTime("docCreateDate", java.time.LocalDateTime.class);

    public final NumberPath<Long> docId = createNumber("docId", Long.class);

    public final StringPath docNo = createString("docNo");

    public final StringPath docType = createString("docType");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final DateTimePath<java.time.LocalDateTime> orderDate = createDateTime("orderDate", java.time.LocalDateTime.class);

    public final NumberPath<Long> orderId = createNumber("orderId", Long.class);

    public final StringPath orderNo = createString("orderNo");

    public final NumberPath<Long> orderSetId = createNumber("orderSetId", Long.class);

    /**
     * Amount and quantity paths use BigDecimal to match the entity fields, so comparisons and sums
     * keep decimal precision.
     */
    public final NumberPath<java.math.BigDecimal> realAmt = createNumber("realAmt", java.math.BigDecimal.class);

    public final DateTimePath<java.time.LocalDateTime> receiveDate = createDateTime("receiveDate", java.time.LocalDateTime.class);

    public final NumberPath<Long> receiveDocId = createNumber("receiveDocId", Long.class);

    public final StringPath receiveDocNo = createString("receiveDocNo");

    //inherited
    public final StringPath remark = _super.remark;

    public final DateTimePath<java.time.LocalDateTime> rtnDate = createDateTime("rtnDate", java.time.LocalDateTime.class);

    public final StringPath rtType = createString("rtType");

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath status = createString("status");

    public final NumberPath<Long> storeId = createNumber("storeId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final NumberPath<java.math.BigDecimal> totalAmt = createNumber("totalAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> totalQty = createNumber("totalQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> totalRealQty = createNumber("totalRealQty", java.math.BigDecimal.class);

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Mirrors the entity's partition field as an Integer path, so filters on it compare Integer
     * values.
     */
    public final NumberPath<Integer> ym = createNumber("ym", Integer.class);

    /**
     * Creates a root path whose alias is the given variable name.
     */
    public QStoreReceiveDO(String variable) {
        super(StoreReceiveDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path, so a path that already points to this
     * entity can be handled through this query type.
     */
    public QStoreReceiveDO(Path<? extends StoreReceiveDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds the path from prepared metadata, such as the metadata of a property path on another
     * entity.
     */
    public QStoreReceiveDO(PathMetadata metadata) {
        super(StoreReceiveDO.class, metadata);
    }

}
