/*
 * Exposes the queryable properties of ScpDemandOrderDDO as Querydsl path objects, so queries over
 * that entity can be written as typed expressions such as scpDemandOrderDDO.itemCode.eq(code)
 * instead of property strings. Its own properties are created as child paths of this path. The
 * properties shared with the base model are copied from the _super path rather than created here.
 * The static instance is the default query root, and the constructors build further roots or
 * nested paths with the same property set.
 */
package com.dortera.scp.domain.entity.order;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpDemandOrderDDO is a Querydsl query type for ScpDemandOrderDDO
 */
public class QScpDemandOrderDDO extends EntityPathBase<ScpDemandOrderDDO> {

    /**
     * Path expressions are Serializable, and this constant fixes the serial identity of the class,
     * so changing it stops paths serialised earlier from being read back.
     */
    private static final long serialVersionUID = -698441977L;

    /**
     * Default root whose variable name is scpDemandOrderDDO. A query that needs the entity twice,
     * such as a self join, must create a second instance through the String constructor with
     * another name, or both sides render under the same alias.
     */
    public static final QScpDemandOrderDDO scpDemandOrderDDO = new QScpDemandOrderDDO("scpDemandOrderDDO");

    /**
     * Path for the base-model properties, built over this instance. It must stay declared above
     * the inherited fields. Field initializers run in textual order, so if it came later those
     * fields would read a null _super and construction would fail with a NullPointerException.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * The string given to each create call is the property name the path renders as in a query, so
     * it has to match the entity's property; renaming only the Java field here keeps queries
     * working, renaming the string does not.
     */
    public final StringPath activityCode = createString("activityCode");

    public final NumberPath<Long> activityId = createNumber("activityId", Long.class);

    /**
     * Quantities, prices and amounts are BigDecimal paths, so comparisons and arithmetic such as
     * demandQuantity.subtract(allocationQuantity) stay exact decimal expressions and take
     * BigDecimal arguments.
     */
    public final NumberPath<java.math.BigDecimal> allocationDeQuantity = createNumber("allocationDeQuantity", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> allocationQuantity = createNumber("allocationQuantity", java.math.BigDecimal.class);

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

    public final StringPath currency = createString("currency");

    public final NumberPath<Integer> decimalPlaces = createNumber("decimalPlaces", Integer.class);

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<java.math.BigDecimal> demandQuantity = createNumber("demandQuantity", java.math.BigDecimal.class);

    /**
     * Flags are BooleanPath, queried with isTrue() or isFalse(); under SQL comparison rules a row
     * whose flag is null matches neither.
     */
    public final BooleanPath freightFlag = createBoolean("freightFlag");

    public final BooleanPath freightLineFlag = createBoolean("freightLineFlag");

    public final NumberPath<java.math.BigDecimal> freightRatio = createNumber("freightRatio", java.math.BigDecimal.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath imgUrl = createString("imgUrl");

    public final BooleanPath isCalculated = createBoolean("isCalculated");

    public final BooleanPath isPushed = createBoolean("isPushed");

    public final StringPath itemCode = createString("itemCode");

    public final NumberPath<Long> itemId = createNumber("itemId", Long.class);

    public final StringPath itemName = createString("itemName");

    public final StringPath itemType = createString("itemType");

    /**
     * lineNo is numeric, so ordering by it puts 2 before 10. srcDocLineNo further down is a string
     * path and orders as text, putting "10" before "2".
     */
    public final NumberPath<java.math.BigDecimal> lineNo = createNumber("lineNo", java.math.BigDecimal.class);

    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    public final NumberPath<java.math.BigDecimal> minNum = createNumber("minNum", java.math.BigDecimal.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final BooleanPath onlinePayFlag = createBoolean("onlinePayFlag");

    public final StringPath ouCode = createString("ouCode");

    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    public final StringPath ouName = createString("ouName");

    public final StringPath payerName = createString("payerName");

    public final StringPath payStatus = createString("payStatus");

    public final NumberPath<java.math.BigDecimal> planAmt = createNumber("planAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> planQuantity = createNumber("planQuantity", java.math.BigDecimal.class);

    public final StringPath preRootUuid = createString("preRootUuid");

    public final NumberPath<java.math.BigDecimal> price = createNumber("price", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> qty2 = createNumber("qty2", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> quantity = createNumber("quantity", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> ratio = createNumber("ratio", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> recvQty = createNumber("recvQty", java.math.BigDecimal.class);

    //inherited
    public final StringPath remark = _super.remark;

    public final StringPath saleCustCode = createString("saleCustCode");

    public final StringPath saleOuCode = createString("saleOuCode");

    public final StringPath saleOuName = createString("saleOuName");

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> sourceId = createNumber("sourceId", Long.class);

    public final StringPath spuItemCode = createString("spuItemCode");

    public final StringPath spuItemName = createString("spuItemName");

    public final StringPath srcDocCls = createString("srcDocCls");

    public final NumberPath<Long> srcDocId = createNumber("srcDocId", Long.class);

    public final StringPath srcDocLineNo = createString("srcDocLineNo");

    public final StringPath srcDocNo = createString("srcDocNo");

    public final StringPath supplyType = createString("supplyType");

    public final StringPath suppWhCode = createString("suppWhCode");

    public final NumberPath<Long> suppWhId = createNumber("suppWhId", Long.class);

    public final StringPath suppWhName = createString("suppWhName");

    public final StringPath syncMsg = createString("syncMsg");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath unit = createString("unit");

    public final StringPath unitName = createString("unitName");

    public final StringPath uom2 = createString("uom2");

    public final StringPath uom2Name = createString("uom2Name");

    public final NumberPath<java.math.BigDecimal> uomRatio = createNumber("uomRatio", java.math.BigDecimal.class);

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * ym is an Integer path, so range filters such as ym.between(a, b) compare numerically rather
     * than as text.
     */
    public final NumberPath<Integer> ym = createNumber("ym", Integer.class);

    public final StringPath deliveryType = createString("deliveryType");

    /**
     * Unlike the other flags, isSplitItem is an Integer path, so filters compare it with numbers,
     * for example isSplitItem.eq(1), and isTrue() is not available on it.
     */
    public final NumberPath<Integer> isSplitItem = createNumber("isSplitItem", Integer.class);

    public final BooleanPath preSaleStatus = createBoolean("preSaleStatus");

    public final BooleanPath freightCalcFlag = createBoolean("freightCalcFlag");

    public final BooleanPath calcHandlingFee = createBoolean("calcHandlingFee");

    public final NumberPath<java.math.BigDecimal> avgFreightAmt = createNumber("avgFreightAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> avgHandlingAmt = createNumber("avgHandlingAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> discount = createNumber("discount", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> settlementPrice = createNumber("settlementPrice", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> settlementAmt = createNumber("settlementAmt", java.math.BigDecimal.class);

    /**
     * Creates a root path under the given variable name, which becomes the alias the entity is
     * referred to by in the query.
     */
    public QScpDemandOrderDDO(String variable) {
        super(ScpDemandOrderDDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path, so the result renders exactly like that
     * path but exposes this class's typed properties.
     */
    public QScpDemandOrderDDO(Path<? extends ScpDemandOrderDDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds a path from ready-made metadata, such as metadata for a property of another path; the
     * type is always ScpDemandOrderDDO, whatever the metadata describes.
     */
    public QScpDemandOrderDDO(PathMetadata metadata) {
        super(ScpDemandOrderDDO.class, metadata);
    }

}
