/*
 * Maps the ScpPredictStStockDO entity's columns to typed Querydsl paths, so predicates and
 * projections over it are checked at compile time. Each field's type decides which operations it
 * offers. BigDecimal paths support arithmetic and comparisons, Integer paths support numeric
 * comparisons, and the boolean path supports isTrue and isFalse. Audit, tenant and security
 * columns are shared with the base model through _super. The entity-specific columns are
 * registered by name under this path's metadata, and that name is the property Querydsl resolves
 * against the entity.
 */
package com.dortera.scp.domain.entity.stock;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpPredictStStockDO is a Querydsl query type for ScpPredictStStockDO
 */
public class QScpPredictStStockDO extends EntityPathBase<ScpPredictStStockDO> {

    private static final long serialVersionUID = -685501814L;

    /**
     * Single static alias used when a query does not create its own instance. Joining this entity
     * to itself needs a second instance with a different variable name.
     */
    public static final QScpPredictStStockDO scpPredictStStockDO = new QScpPredictStStockDO("scpPredictStStockDO");

    /**
     * Constructed with this instance as its parent, so base-model paths such as id and tenantId
     * are rooted on this alias. It must come before the fields that copy its paths.
     */
    public final com.elitescloud.boot.model.entity.QBaseModel _super = new com.elitescloud.boot.model.entity.QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath brand = createString("brand");

    public final StringPath businessId = createString("businessId");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    /**
     * An Integer path, so it takes numeric comparisons such as gt(2) but not BigDecimal arithmetic
     * against the quantity paths.
     */
    public final NumberPath<Integer> decimalPlaces = createNumber("decimalPlaces", Integer.class);

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * BigDecimal quantity paths can be combined in expressions. For example,
     * targetQty.subtract(safetyQty).gt(BigDecimal.ZERO) keeps rows whose targetQty exceeds
     * safetyQty.
     */
    public final NumberPath<java.math.BigDecimal> ioQty = createNumber("ioQty", java.math.BigDecimal.class);

    public final StringPath itemCateCode = createString("itemCateCode");

    public final StringPath itemCode = createString("itemCode");

    public final NumberPath<Long> itemId = createNumber("itemId", Long.class);

    public final StringPath itemName = createString("itemName");

    public final StringPath itemType2 = createString("itemType2");

    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * A boolean path, so filters use mrpFlag.isTrue() or isFalse(). These match only non-null
     * values, and rows with a null flag need an explicit isNull().
     */
    public final BooleanPath mrpFlag = createBoolean("mrpFlag");

    public final StringPath ouCode = createString("ouCode");

    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    public final StringPath ouName = createString("ouName");

    public final StringPath planUom = createString("planUom");

    public final NumberPath<java.math.BigDecimal> predSafetyQty = createNumber("predSafetyQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> predTargetQty = createNumber("predTargetQty", java.math.BigDecimal.class);

    /**
     * These Integer paths compare as whole numbers. For example,
     * purAheadPeriod.add(purDelivPeriod) builds a summed expression inside the query.
     */
    public final NumberPath<Integer> purAheadPeriod = createNumber("purAheadPeriod", Integer.class);

    public final NumberPath<Integer> purDelivPeriod = createNumber("purDelivPeriod", Integer.class);

    public final NumberPath<Integer> recvHandlerDays = createNumber("recvHandlerDays", Integer.class);

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<java.math.BigDecimal> safeStockRatio = createNumber("safeStockRatio", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> safetyQty = createNumber("safetyQty", java.math.BigDecimal.class);

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> stId = createNumber("stId", Long.class);

    public final NumberPath<java.math.BigDecimal> targetQty = createNumber("targetQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> targetStockRatio = createNumber("targetStockRatio", java.math.BigDecimal.class);

    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath uom = createString("uom");

    public final NumberPath<java.math.BigDecimal> uomRatio = createNumber("uomRatio", java.math.BigDecimal.class);

    public final StringPath updater = _super.updater;

    public final StringPath whCode = createString("whCode");

    public final NumberPath<Long> whId = createNumber("whId", Long.class);

    public final StringPath whName = createString("whName");

    /**
     * Creates a root alias from a variable name. Passing "s2" yields paths that render as
     * s2.itemId and so on.
     */
    public QScpPredictStStockDO(String variable) {
        super(ScpPredictStStockDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QScpPredictStStockDO(Path<? extends ScpPredictStStockDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds the path from existing metadata, for use when this entity appears as a property of
     * another path.
     */
    public QScpPredictStStockDO(PathMetadata metadata) {
        super(ScpPredictStStockDO.class, metadata);
    }

}
