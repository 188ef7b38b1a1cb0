/*
 * Exposes the properties of ScpDemandOrderDO as Querydsl paths, so filters, sorts and projections
 * on that entity are built from typed expressions instead of strings. Fields specific to the
 * entity are created as children of this path, and the base-model fields are taken from the _super
 * path. The static instance serves as the default root. The three constructors create a named
 * root, re-wrap an existing path, or attach the same property set under given metadata.
 */
package com.dortera.scp.domain.entity.order;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpDemandOrderDO is a Querydsl query type for ScpDemandOrderDO
 */
public class QScpDemandOrderDO extends EntityPathBase<ScpDemandOrderDO> {

    /**
     * Fixes the serial identity of this Serializable path type; changing it prevents path objects
     * serialised before the change from being deserialised.
     */
    private static final long serialVersionUID = 947300947L;

    /**
     * Shared default root named scpDemandOrderDO. Joining the entity to itself needs a second
     * instance with a different variable name, since two uses of this one would render under a
     * single alias.
     */
    public static final QScpDemandOrderDO scpDemandOrderDO = new QScpDemandOrderDO("scpDemandOrderDO");

    /**
     * Supplies the base-model paths. It has to be initialised before the inherited fields below
     * read from it; since initializers run in declaration order, moving it further down would make
     * those reads throw a NullPointerException during construction.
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

    public final StringPath demandCode = createString("demandCode");

    /**
     * Date-time paths take LocalDateTime arguments and support before(), after() and between() for
     * time-window filters on the order.
     */
    public final DateTimePath<java.time.LocalDateTime> demandDate = createDateTime("demandDate", java.time.LocalDateTime.class);

    public final NumberPath<Long> demandId = createNumber("demandId", Long.class);

    public final StringPath demandName = createString("demandName");

    public final StringPath demandWhStCode = createString("demandWhStCode");

    public final NumberPath<Long> demandWhStId = createNumber("demandWhStId", Long.class);

    public final StringPath demandWhStName = createString("demandWhStName");

    /**
     * The name passed to createString is what appears in the rendered query, so it must equal the
     * entity property name exactly, including case.
     */
    public final StringPath docCls = createString("docCls");

    public final StringPath docCode = createString("docCode");

    public final StringPath docStatus = createString("docStatus");

    public final StringPath docType = createString("docType");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final BooleanPath isCalculated = createBoolean("isCalculated");

    public final BooleanPath isPushed = createBoolean("isPushed");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath payStatus = createString("payStatus");

    /**
     * recvAddrNo is a Long path even though the neighbouring receive-address fields are strings,
     * so it is compared with numeric values.
     */
    public final NumberPath<Long> recvAddrNo = createNumber("recvAddrNo", Long.class);

    public final StringPath recvCity = createString("recvCity");

    public final StringPath recvContactName = createString("recvContactName");

    public final StringPath recvContactTel = createString("recvContactTel");

    public final StringPath recvCountry = createString("recvCountry");

    public final StringPath recvCounty = createString("recvCounty");

    public final StringPath recvDetailaddr = createString("recvDetailaddr");

    public final StringPath recvProvince = createString("recvProvince");

    //inherited
    public final StringPath remark = _super.remark;

    /**
     * BooleanPath flags are tested with isTrue() or isFalse(); in SQL a null flag satisfies
     * neither test, so null rows need an explicit isNull() if they must be included.
     */
    public final BooleanPath replyFlag = createBoolean("replyFlag");

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath storeLevel = createString("storeLevel");

    public final StringPath storeType2 = createString("storeType2");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath type = createString("type");

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * ym is numeric, so ordering and range filters on it compare as integers.
     */
    public final NumberPath<Integer> ym = createNumber("ym", Integer.class);

    public final StringPath apprStatus = createString("apprStatus");

    public final StringPath businessType = createString("businessType");

    public final StringPath deliveryMethod = createString("deliveryMethod");

    public final DateTimePath<java.time.LocalDateTime> payDateTime = createDateTime("payDateTime", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> etaDate = createDateTime("etaDate", java.time.LocalDateTime.class);

    public final BooleanPath locked = createBoolean("locked");

    public final BooleanPath freightCalcFlag = createBoolean("freightCalcFlag");

    public final BooleanPath calcHandlingFee = createBoolean("calcHandlingFee");

    public final StringPath pricingType = createString("pricingType");

    public final StringPath pricingHandleType = createString("pricingHandleType");

    /**
     * pricingRuleId is a string path, unlike the Long id paths in this class, so values compared
     * against it must be strings.
     */
    public final StringPath pricingRuleId = createString("pricingRuleId");

    /**
     * Fee, quantity and price fields are BigDecimal paths, so expressions such as
     * freightFee.add(handlingFee) are exact decimal arithmetic and need BigDecimal operands.
     */
    public final NumberPath<java.math.BigDecimal> freightFee = createNumber("freightFee", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> handlingFee = createNumber("handlingFee", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> rebateFeeAmt = createNumber("rebateFeeAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> freightQty = createNumber("freightQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> handlingQty = createNumber("handlingQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> splitQty = createNumber("splitQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> freightSplitQty = createNumber("freightSplitQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> handlingSplitQty = createNumber("handlingSplitQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> freightMinQty = createNumber("freightMinQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> handlingMinQty = createNumber("handlingMinQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> freightUnitPrice = createNumber("freightUnitPrice", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> handlingUnitPrice = createNumber("handlingUnitPrice", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> minUnitPrice = createNumber("minUnitPrice", java.math.BigDecimal.class);

    /**
     * qtyFrom and qtyTo are independent paths with nothing here linking them, so any condition on
     * both must combine them explicitly with and().
     */
    public final NumberPath<java.math.BigDecimal> qtyFrom = createNumber("qtyFrom", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> qtyTo = createNumber("qtyTo", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> handlingQtyFrom = createNumber("handlingQtyFrom", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> handlingQtyTo = createNumber("handlingQtyTo", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> avgFreightAmt = createNumber("avgFreightAmt", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> avgHandlingAmt = createNumber("avgHandlingAmt", java.math.BigDecimal.class);

    /**
     * Creates a root path whose variable name becomes the entity alias in the rendered query.
     */
    public QScpDemandOrderDO(String variable) {
        super(ScpDemandOrderDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes the type and metadata from an existing path, giving the typed properties of this class
     * over the same rendered path.
     */
    public QScpDemandOrderDO(Path<? extends ScpDemandOrderDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds a path from given metadata, for example a property of another entity path, with the
     * type fixed to ScpDemandOrderDO.
     */
    public QScpDemandOrderDO(PathMetadata metadata) {
        super(ScpDemandOrderDO.class, metadata);
    }

}
