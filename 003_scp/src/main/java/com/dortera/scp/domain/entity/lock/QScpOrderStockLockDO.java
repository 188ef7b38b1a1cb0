/*
 * Lets Querydsl build typed queries over the ScpOrderStockLockDO entity, so conditions refer to
 * path fields instead of string property names. Each public field is a path rooted in this query
 * type. Fields that come from the base model are taken from the _super path object rather than
 * created here, so both names point to the same path. A query normally starts from the shared
 * static instance. A new instance with its own variable name serves when the entity must appear
 * twice in one query, as in a self-join.
 */
package com.dortera.scp.domain.entity.lock;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DatePath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpOrderStockLockDO is a Querydsl query type for ScpOrderStockLockDO
 */
public class QScpOrderStockLockDO extends EntityPathBase<ScpOrderStockLockDO> {

    /**
     * Fixed identifier for Java serialization, which EntityPathBase supports; changing it makes
     * previously serialized instances of this type unreadable.
     */
    private static final long serialVersionUID = 85865312L;

    /**
     * Shared default root whose variable name becomes the alias this entity gets in rendered
     * queries.
     */
    public static final QScpOrderStockLockDO scpOrderStockLockDO = new QScpOrderStockLockDO("scpOrderStockLockDO");

    /**
     * Path view of the inherited base-model properties, built on this same root so that audit,
     * tenant and ownership columns resolve against this entity's alias.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * Base-model paths are copied from _super, so a predicate built on either field is the same
     * expression object.
     */
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    /**
     * Names passed to createNumber, createString, createDate and createDateTime must match the
     * entity's field names exactly, because they are resolved as entity properties when the query
     * is translated. A rename in the entity that is not repeated here fails at run time, not at
     * compile time.
     */
    public final NumberPath<java.math.BigDecimal> availableLockQty = createNumber("availableLockQty", java.math.BigDecimal.class);

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath businessType = createString("businessType");

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath demandWhStCode = createString("demandWhStCode");

    public final StringPath demandWhStName = createString("demandWhStName");

    public final StringPath deter2 = createString("deter2");

    /**
     * expireDate and manuDate are date-only paths matching LocalDate, so comparisons on them
     * ignore time of day, unlike lockTime.
     */
    public final DatePath<java.time.LocalDate> expireDate = createDate("expireDate", java.time.LocalDate.class);

    public final NumberPath<Long> id = _super.id;

    public final StringPath itemCode = createString("itemCode");

    public final NumberPath<Long> itemId = createNumber("itemId", Long.class);

    public final StringPath itemName = createString("itemName");

    public final StringPath limit1 = createString("limit1");

    public final NumberPath<java.math.BigDecimal> lineNo = createNumber("lineNo", java.math.BigDecimal.class);

    /**
     * Quantity paths are typed as BigDecimal, so comparisons and arithmetic built from them keep
     * decimal precision rather than using floating point.
     */
    public final NumberPath<java.math.BigDecimal> lockQty = createNumber("lockQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> lockQty2 = createNumber("lockQty2", java.math.BigDecimal.class);

    public final StringPath lockSource = createString("lockSource");

    public final DateTimePath<java.time.LocalDateTime> lockTime = createDateTime("lockTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> lotId = createNumber("lotId", Long.class);

    public final StringPath lotNo = createString("lotNo");

    public final DatePath<java.time.LocalDate> manuDate = createDate("manuDate", java.time.LocalDate.class);

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath orderCode = createString("orderCode");

    public final NumberPath<Long> orderDetailId = createNumber("orderDetailId", Long.class);

    public final NumberPath<Long> orderId = createNumber("orderId", Long.class);

    public final NumberPath<java.math.BigDecimal> releaseQty = createNumber("releaseQty", java.math.BigDecimal.class);

    public final StringPath releaseStatus = createString("releaseStatus");

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath spuCode = createString("spuCode");

    public final StringPath spuItemName = createString("spuItemName");

    public final StringPath suppCode = createString("suppCode");

    public final StringPath suppName = createString("suppName");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath uom = createString("uom");

    public final StringPath uom2 = createString("uom2");

    public final StringPath uom2Name = createString("uom2Name");

    public final StringPath uomName = createString("uomName");

    public final NumberPath<java.math.BigDecimal> uomRatio = createNumber("uomRatio", java.math.BigDecimal.class);

    public final StringPath updater = _super.updater;

    public final StringPath whCode = createString("whCode");

    public final NumberPath<Long> whId = createNumber("whId", Long.class);

    public final StringPath whName = createString("whName");

    /**
     * ym is an Integer path, so conditions on it compare numerically rather than as text.
     */
    public final NumberPath<Integer> ym = createNumber("ym", Integer.class);

    /**
     * Creates a root under the given alias, the usual way to get a second independent reference to
     * the same table in one query.
     */
    public QScpOrderStockLockDO(String variable) {
        super(ScpOrderStockLockDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path, so the new query type refers to the same
     * alias as that path.
     */
    public QScpOrderStockLockDO(Path<? extends ScpOrderStockLockDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds the query type on supplied metadata, which lets it sit under a parent path instead of
     * acting as a root.
     */
    public QScpOrderStockLockDO(PathMetadata metadata) {
        super(ScpOrderStockLockDO.class, metadata);
    }

}
