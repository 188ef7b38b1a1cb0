/*
 * Provides typed Querydsl paths for ScpActivityDetailDO. Its own properties link a row to an
 * activity through activityId, and to an item and a store through id, code and name fields. They
 * also hold item type, unit, order status, BigDecimal quantity bounds and an ordered quantity. The
 * number paths support comparison between columns, so a condition such as orderedQty.lt(maxNum) is
 * evaluated in the database. Base-model properties come from _super, which is built on the same
 * root.
 */
package com.dortera.scp.domain.entity.config;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpActivityDetailDO is a Querydsl query type for ScpActivityDetailDO
 */
@SuppressWarnings({"all", "error"})
public class QScpActivityDetailDO extends EntityPathBase<ScpActivityDetailDO> {

    private static final long serialVersionUID = 1750560260L;

    // Default root; the string becomes its JPQL alias.
    public static final QScpActivityDetailDO scpActivityDetailDO = new QScpActivityDetailDO("scpActivityDetailDO");

    // Declared ahead of the fields that copy from it, since field initialisers run in order and a
    // later _super would still be null.
    public final QBaseModel _super = new QBaseModel(this);

    // A plain Long path, not a relation. Linking to the activity takes an explicit condition such
    // as activityId.eq(scpActivityDO.id).
    public final NumberPath<Long> activityId = createNumber("activityId", Long.class);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath itemCode = createString("itemCode");

    // itemId and itemCode are separate paths. Filtering by one puts no condition on the other.
    public final NumberPath<Long> itemId = createNumber("itemId", Long.class);

    public final StringPath itemName = createString("itemName");

    public final StringPath itemType = createString("itemType");

    // minNum, maxNum and orderedQty are all BigDecimal paths. Any of them can be compared with
    // another inside one query, for example orderedQty.between(minNum, maxNum).
    public final NumberPath<java.math.BigDecimal> maxNum = createNumber("maxNum", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> minNum = createNumber("minNum", java.math.BigDecimal.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final NumberPath<java.math.BigDecimal> orderedQty = createNumber("orderedQty", java.math.BigDecimal.class);

    public final StringPath orderStatus = createString("orderStatus");

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath storeCode = createString("storeCode");

    // storeId, storeCode and storeName are independent columns. A query on one does not check that
    // the others agree.
    public final NumberPath<Long> storeId = createNumber("storeId", Long.class);

    public final StringPath storeName = createString("storeName");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    // A plain string path; units are compared as text, so differently spelled units do not match.
    public final StringPath uom = createString("uom");

    //inherited
    public final StringPath updater = _super.updater;

    // Root with a caller-chosen alias, for subqueries or repeated joins on detail rows.
    public QScpActivityDetailDO(String variable) {
        super(ScpActivityDetailDO.class, PathMetadataFactory.forVariable(variable));
    }

    // Takes over an existing path's type and metadata, so it addresses the same alias.
    public QScpActivityDetailDO(Path<? extends ScpActivityDetailDO> path) {
        super(path.getType(), path.getMetadata());
    }

    // For use beneath another path described by the metadata.
    public QScpActivityDetailDO(PathMetadata metadata) {
        super(ScpActivityDetailDO.class, metadata);
    }

}
