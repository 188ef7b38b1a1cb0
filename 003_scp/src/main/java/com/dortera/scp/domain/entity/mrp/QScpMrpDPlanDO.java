/*
 * Typed Querydsl paths for the ScpMrpDPlanDO entity, used to build where, select and join
 * expressions over its columns. Its own columns are child paths created by property name. The
 * shared audit, tenant and security columns are QBaseModel paths bound to this same root, so every
 * field resolves against one alias. Callers normally start from the static instance and create new
 * instances only for extra aliases.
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
 * QScpMrpDPlanDO is a Querydsl query type for ScpMrpDPlanDO
 */
public class QScpMrpDPlanDO extends EntityPathBase<ScpMrpDPlanDO> {

    private static final long serialVersionUID = -318795643L;

    /**
     * Default root; the alias scpMrpDPlanDO appears in rendered queries, so joining this entity to
     * itself needs a second instance with a different variable.
     */
    public static final QScpMrpDPlanDO scpMrpDPlanDO = new QScpMrpDPlanDO("scpMrpDPlanDO");

    /**
     * Declared before the fields that copy its paths, because instance fields initialise in order
     * and those copies would otherwise be null.
     */
    public final com.elitescloud.boot.model.entity.QBaseModel _super = new com.elitescloud.boot.model.entity.QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> id = _super.id;

    /**
     * masId and mrpId are plain Long paths, not entity paths. Relating them to another entity
     * therefore takes an explicit join condition, such as eq on that entity's id path, rather than
     * navigating through this path.
     */
    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final NumberPath<Long> mrpId = createNumber("mrpId", Long.class);

    public final StringPath ouCode = createString("ouCode");

    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    public final StringPath ouName = createString("ouName");

    public final NumberPath<Long> poDId = createNumber("poDId", Long.class);

    /**
     * poLineNo is typed Integer while qty uses BigDecimal, so comparisons against poLineNo take
     * int values and those against qty take BigDecimal.
     */
    public final NumberPath<Integer> poLineNo = createNumber("poLineNo", Integer.class);

    public final StringPath poNo = createString("poNo");

    public final StringPath pushStatus = createString("pushStatus");

    public final NumberPath<java.math.BigDecimal> qty = createNumber("qty", java.math.BigDecimal.class);

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath suppCode = createString("suppCode");

    public final NumberPath<Long> suppId = createNumber("suppId", Long.class);

    public final StringPath suppName = createString("suppName");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    public QScpMrpDPlanDO(String variable) {
        super(ScpMrpDPlanDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QScpMrpDPlanDO(Path<? extends ScpMrpDPlanDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when the metadata already places this entity beneath a parent path.
     */
    public QScpMrpDPlanDO(PathMetadata metadata) {
        super(ScpMrpDPlanDO.class, metadata);
    }

}
