/*
 * Gives Querydsl typed paths for the ScpSafetyTargetStockDO entity, letting repositories write
 * filters such as whId.eq(...) and itemCode.in(...) against it. Fields that belong to the base
 * model are aliases of the _super path's members. The remaining fields are registered under this
 * path by their entity property names, and those names must match the entity exactly for queries
 * to translate.
 */
package com.dortera.scp.domain.entity.stock;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpSafetyTargetStockDO is a Querydsl query type for ScpSafetyTargetStockDO
 */
public class QScpSafetyTargetStockDO extends EntityPathBase<ScpSafetyTargetStockDO> {

    private static final long serialVersionUID = -1545681957L;

    /**
     * Default alias for the entity. Any query that references it twice needs another instance with
     * a distinct variable name.
     */
    public static final QScpSafetyTargetStockDO scpSafetyTargetStockDO = new QScpSafetyTargetStockDO("scpSafetyTargetStockDO");

    /**
     * Declared before the inherited-field aliases that read from it. Field initializers run top to
     * bottom, so it must stay there.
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

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath itemCateCode = createString("itemCateCode");

    public final StringPath itemCode = createString("itemCode");

    public final NumberPath<Long> itemId = createNumber("itemId", Long.class);

    public final StringPath itemName = createString("itemName");

    public final StringPath itemType2 = createString("itemType2");

    /**
     * A string path, so it only takes string operations such as eq, like and isNull.
     */
    public final StringPath limit1 = createString("limit1");

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath ouCode = createString("ouCode");

    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    public final StringPath ouName = createString("ouName");

    public final StringPath planUom = createString("planUom");

    //inherited
    public final StringPath remark = _super.remark;

    /**
     * BigDecimal paths allow comparisons and arithmetic between columns. For example,
     * targetQty.goe(safetyQty) keeps rows where targetQty is at least safetyQty.
     */
    public final NumberPath<java.math.BigDecimal> safetyQty = createNumber("safetyQty", java.math.BigDecimal.class);

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<java.math.BigDecimal> targetQty = createNumber("targetQty", java.math.BigDecimal.class);

    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath uom = createString("uom");

    public final StringPath updater = _super.updater;

    public final StringPath whCode = createString("whCode");

    public final NumberPath<Long> whId = createNumber("whId", Long.class);

    public final StringPath whName = createString("whName");

    /**
     * The variable becomes the alias in rendered queries. For example, "t" yields t.safetyQty.
     */
    public QScpSafetyTargetStockDO(String variable) {
        super(ScpSafetyTargetStockDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes type and metadata from an existing path, so the result shares that path's alias.
     */
    public QScpSafetyTargetStockDO(Path<? extends ScpSafetyTargetStockDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpSafetyTargetStockDO(PathMetadata metadata) {
        super(ScpSafetyTargetStockDO.class, metadata);
    }

}
