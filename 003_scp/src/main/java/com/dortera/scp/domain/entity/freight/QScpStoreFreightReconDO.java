/*
 * Exposes typed Querydsl paths for the ScpStoreFreightReconDO entity, so queries can filter, sort
 * and project its columns without writing property names as strings. Each own path is built from
 * this root with a property name that has to match the entity field. The audit and tenant paths
 * are read from a QBaseModel bound to the same root, so both kinds of path resolve against one
 * alias. Callers use the static instance, or build a new one with another variable name when the
 * entity appears twice in one query, as in a self-join.
 */
package com.dortera.scp.domain.entity.freight;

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
 * QScpStoreFreightReconDO is a Querydsl query type for ScpStoreFreightReconDO
 */
public class QScpStoreFreightReconDO extends EntityPathBase<ScpStoreFreightReconDO> {

    /**
     * Fixed version id for Java serialization, since Querydsl expressions are Serializable.
     */
    private static final long serialVersionUID = -1731922968L;

    /**
     * Shared default root whose alias is the variable name scpStoreFreightReconDO; every use of it
     * in one query points at the same row, so a second alias needs a new instance.
     */
    public static final QScpStoreFreightReconDO scpStoreFreightReconDO = new QScpStoreFreightReconDO("scpStoreFreightReconDO");

    /**
     * Must stay above every inherited path: instance fields initialize in textual order, so if it
     * were moved below them, the reads of _super fields would see null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    // BOH单据号
    public final StringPath bohDocCode = createString("bohDocCode");

    /**
     * City, country, district and province codes are plain string paths, so eq, in and like
     * filters apply to them.
     */
    public final StringPath cityCode = createString("cityCode");

    public final StringPath countryCode = createString("countryCode");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath deliveryMethod = createString("deliveryMethod");

    public final StringPath districtCode = createString("districtCode");

    /**
     * BigDecimal number paths like this one support comparison, sum and arithmetic inside the
     * query, and keep amounts exact rather than passing them through double.
     */
    public final NumberPath<BigDecimal> freightFee = createNumber("freightFee", BigDecimal.class);

    public final NumberPath<BigDecimal> freightMinQty = createNumber("freightMinQty", BigDecimal.class);

    public final NumberPath<BigDecimal> freightQty = createNumber("freightQty", BigDecimal.class);

    public final StringPath freightRuleText = createString("freightRuleText");

    public final NumberPath<BigDecimal> freightSplitQty = createNumber("freightSplitQty", BigDecimal.class);

    public final StringPath freightSubsidyRuleText = createString("freightSubsidyRuleText");

    public final NumberPath<BigDecimal> freightUnitPrice = createNumber("freightUnitPrice", BigDecimal.class);

    public final NumberPath<BigDecimal> handlingFee = createNumber("handlingFee", BigDecimal.class);

    public final NumberPath<BigDecimal> handlingMinQty = createNumber("handlingMinQty", BigDecimal.class);

    public final NumberPath<BigDecimal> handlingQty = createNumber("handlingQty", BigDecimal.class);

    /**
     * Paired with handlingQtyTo; together they let a query test whether a quantity such as 5 falls
     * in the range, for example handlingQtyFrom.loe(5) and handlingQtyTo.goe(5).
     */
    public final NumberPath<BigDecimal> handlingQtyFrom = createNumber("handlingQtyFrom", BigDecimal.class);

    public final NumberPath<BigDecimal> handlingQtyTo = createNumber("handlingQtyTo", BigDecimal.class);

    public final StringPath handlingRuleText = createString("handlingRuleText");

    public final NumberPath<BigDecimal> handlingSplitQty = createNumber("handlingSplitQty", BigDecimal.class);

    public final StringPath handlingSubsidyRuleText = createString("handlingSubsidyRuleText");

    public final NumberPath<BigDecimal> handlingUnitPrice = createNumber("handlingUnitPrice", BigDecimal.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    // 订单日期
    public final DateTimePath<java.time.LocalDateTime> orderDate = createDateTime("orderDate", java.time.LocalDateTime.class);

    /**
     * LocalDateTime paths allow before, after and between, for example restricting rows to
     * payments inside one month.
     */
    public final DateTimePath<java.time.LocalDateTime> payTime = createDateTime("payTime", java.time.LocalDateTime.class);

    public final StringPath pricingHandleType = createString("pricingHandleType");

    public final StringPath pricingType = createString("pricingType");

    public final StringPath provinceCode = createString("provinceCode");

    /**
     * Lower end of a quantity range paired with qtyTo, used in the same loe and goe way as the
     * handling range.
     */
    public final NumberPath<BigDecimal> qtyFrom = createNumber("qtyFrom", BigDecimal.class);

    public final NumberPath<BigDecimal> qtyTo = createNumber("qtyTo", BigDecimal.class);

    public final NumberPath<BigDecimal> rebateFeeAmt = createNumber("rebateFeeAmt", BigDecimal.class);

    public final StringPath reconCode = createString("reconCode");

    //inherited
    public final StringPath remark = _super.remark;

    public final StringPath rtnType = createString("rtnType");

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<BigDecimal> splitQty = createNumber("splitQty", BigDecimal.class);

    public final StringPath storeCode = createString("storeCode");

    /**
     * storeId is a Long path while storeCode and storeName are strings, so a query can key on
     * either the id or the code.
     */
    public final NumberPath<Long> storeId = createNumber("storeId", Long.class);

    public final StringPath storeName = createString("storeName");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Builds a root path whose alias is the given variable name; the static instance is made this
     * way, and so is any extra alias in one query.
     */
    public QScpStoreFreightReconDO(String variable) {
        super(ScpStoreFreightReconDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Wraps an existing path of this entity type and keeps its type and metadata, so a path typed
     * as a subclass keeps that class instead of ScpStoreFreightReconDO.
     */
    public QScpStoreFreightReconDO(Path<? extends ScpStoreFreightReconDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds from ready metadata, for instance metadata describing a property or join path instead
     * of a plain variable root; the type is fixed to ScpStoreFreightReconDO.
     */
    public QScpStoreFreightReconDO(PathMetadata metadata) {
        super(ScpStoreFreightReconDO.class, metadata);
    }

}
