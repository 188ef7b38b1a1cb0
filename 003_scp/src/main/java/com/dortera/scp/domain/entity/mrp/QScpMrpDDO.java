/*
 * Exposes the ScpMrpDDO entity's columns as typed Querydsl paths, so queries get checked property
 * names and value types. The static instance is the default query root. Every field is a child
 * path of one root. Some fields are built from a property name; the audit, tenant and security
 * fields are taken from a QBaseModel bound to the same root, so all paths resolve against
 * whichever alias this instance was created with.
 */
package com.dortera.scp.domain.entity.mrp;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpMrpDDO is a Querydsl query type for ScpMrpDDO
 */
public class QScpMrpDDO extends EntityPathBase<ScpMrpDDO> {

    /**
     * Entity paths are Serializable through EntityPathBase, so this pins the serialized form's
     * version; it has no effect on how queries behave.
     */
    private static final long serialVersionUID = -1180213252L;

    /**
     * Default root with alias scpMrpDDO; a query that needs this entity twice, as in a self-join,
     * must create a second instance with another variable name so the two aliases do not collide.
     */
    public static final QScpMrpDDO scpMrpDDO = new QScpMrpDDO("scpMrpDDO");

    /**
     * Wraps this same root, so the base-class paths copied below render as properties of this
     * alias. It must stay declared above every field that reads it, because instance fields
     * initialise in textual order and an earlier read would find it null.
     */
    public final com.elitescloud.boot.model.entity.QBaseModel _super = new com.elitescloud.boot.model.entity.QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * Paths made by createDateTime, createNumber and createString are named after an entity
     * property, which must match exactly or the query fails when it is resolved; the BigDecimal
     * paths keep decimal comparisons and arithmetic typed.
     */
    public final DateTimePath<java.time.LocalDateTime> expectArriveDate = createDateTime("expectArriveDate", java.time.LocalDateTime.class);

    public final NumberPath<java.math.BigDecimal> grossDemand = createNumber("grossDemand", java.math.BigDecimal.class);

    public final NumberPath<Long> id = _super.id;

    public final NumberPath<java.math.BigDecimal> invQty = createNumber("invQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> invTurnover = createNumber("invTurnover", java.math.BigDecimal.class);

    public final StringPath itemCode = createString("itemCode");

    public final NumberPath<Long> itemId = createNumber("itemId", Long.class);

    public final StringPath itemName = createString("itemName");

    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final NumberPath<java.math.BigDecimal> moq = createNumber("moq", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> netDemand = createNumber("netDemand", java.math.BigDecimal.class);

    public final StringPath ouCode = createString("ouCode");

    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    public final StringPath ouName = createString("ouName");

    public final NumberPath<java.math.BigDecimal> predSafetyQty = createNumber("predSafetyQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> predTargetQty = createNumber("predTargetQty", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> purLeadTime = createNumber("purLeadTime", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> purTransitQty = createNumber("purTransitQty", java.math.BigDecimal.class);

    public final NumberPath<Long> relateDocDid = createNumber("relateDocDid", Long.class);

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<java.math.BigDecimal> stdInvTurnover = createNumber("stdInvTurnover", java.math.BigDecimal.class);

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath uom = createString("uom");

    public final StringPath uomName = createString("uomName");

    public final StringPath updater = _super.updater;

    public final StringPath whCode = createString("whCode");

    public final NumberPath<Long> whId = createNumber("whId", Long.class);

    public final StringPath whName = createString("whName");

    /**
     * Builds a standalone root for the given alias, the same way the static instance is built.
     */
    public QScpMrpDDO(String variable) {
        super(ScpMrpDDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes both type and metadata from an existing path, so the result may stand for a subtype of
     * ScpMrpDDO.
     */
    public QScpMrpDDO(Path<? extends ScpMrpDDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when the metadata already places this entity under a parent path or join rather than as
     * a standalone variable.
     */
    public QScpMrpDDO(PathMetadata metadata) {
        super(ScpMrpDDO.class, metadata);
    }

}
