/*
 * Querydsl query type for ScpWhNetRelationDO. Each public final field is a typed path to one
 * entity property, used to build predicates, ordering and projections without string property
 * names. The static instance serves as the default query root, and the constructors create further
 * roots or bind the type to existing path metadata. The audit, tenant and security properties are
 * declared here directly and are also reachable through _super.
 */
package com.dortera.scp.domain.entity.whnet;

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
 * QScpWhNetRelationDO is a Querydsl query type for ScpWhNetRelationDO
 */
public class QScpWhNetRelationDO extends EntityPathBase<ScpWhNetRelationDO> {

    private static final long serialVersionUID = -1490957158L;

    /**
     * Default root aliased "scpWhNetRelationDO". A query that uses the entity twice, such as a
     * self-join, needs a second instance with its own variable name, or both sides resolve to the
     * same alias.
     */
    public static final QScpWhNetRelationDO scpWhNetRelationDO = new QScpWhNetRelationDO("scpWhNetRelationDO");

    /**
     * Paths for the inherited BaseModel properties, created against this instance so they share
     * its alias.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = createNumber("auditDataVersion", Integer.class);

    public final NumberPath<Long> belongOrgId = createNumber("belongOrgId", Long.class);

    public final DateTimePath<java.time.LocalDateTime> createTime = createDateTime("createTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final StringPath creator = createString("creator");

    public final StringPath custCode = createString("custCode");

    public final NumberPath<Integer> deleteFlag = createNumber("deleteFlag", Integer.class);

    public final StringPath demandWhStCode = createString("demandWhStCode");

    public final NumberPath<Long> demandWhStId = createNumber("demandWhStId", Long.class);

    public final StringPath demandWhStName = createString("demandWhStName");

    /**
     * endTime and startTime are LocalDateTime paths, so they can be compared with before, after or
     * between against a date-time value.
     */
    public final DateTimePath<java.time.LocalDateTime> endTime = createDateTime("endTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath itemCateCode = createString("itemCateCode");

    public final StringPath itemCateName = createString("itemCateName");

    public final StringPath itemCode = createString("itemCode");

    public final NumberPath<Long> itemId = createNumber("itemId", Long.class);

    public final StringPath itemName = createString("itemName");

    public final NumberPath<Integer> lineNo = createNumber("lineNo", Integer.class);

    public final DateTimePath<java.time.LocalDateTime> modifyTime = createDateTime("modifyTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> modifyUserId = createNumber("modifyUserId", Long.class);

    public final StringPath ouCode = createString("ouCode");

    public final StringPath ouName = createString("ouName");

    public final StringPath remark = createString("remark");

    public final NumberPath<Long> secBuId = createNumber("secBuId", Long.class);

    public final NumberPath<Long> secOuId = createNumber("secOuId", Long.class);

    public final NumberPath<Long> secUserId = createNumber("secUserId", Long.class);

    public final DateTimePath<java.time.LocalDateTime> startTime = createDateTime("startTime", java.time.LocalDateTime.class);

    /**
     * A BooleanPath, unlike the Integer status field used elsewhere, so predicates use isTrue or
     * eq(Boolean) rather than a number.
     */
    public final BooleanPath status = createBoolean("status");

    /**
     * Numeric path over BigDecimal, so comparisons such as goe or sum aggregations are typed as
     * BigDecimal.
     */
    public final NumberPath<java.math.BigDecimal> supplyPercentage = createNumber("supplyPercentage", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> supplyPercentageSum = createNumber("supplyPercentageSum", java.math.BigDecimal.class);

    public final StringPath supplyWhCode = createString("supplyWhCode");

    public final NumberPath<Long> supplyWhId = createNumber("supplyWhId", Long.class);

    public final StringPath supplyWhName = createString("supplyWhName");

    public final NumberPath<Long> tenantId = createNumber("tenantId", Long.class);

    public final NumberPath<Long> tenantOrgId = createNumber("tenantOrgId", Long.class);

    public final NumberPath<java.math.BigDecimal> transferLeadTime = createNumber("transferLeadTime", java.math.BigDecimal.class);

    public final StringPath type = createString("type");

    public final StringPath updater = createString("updater");

    public QScpWhNetRelationDO(String variable) {
        // Creates a root whose alias is the given variable name, as the static instance does with
        // "scpWhNetRelationDO".
        super(ScpWhNetRelationDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QScpWhNetRelationDO(Path<? extends ScpWhNetRelationDO> path) {
        // Reuses both the type and the metadata of an existing path, so the result refers to the
        // same query node with this class's typed fields.
        super(path.getType(), path.getMetadata());
    }

    public QScpWhNetRelationDO(PathMetadata metadata) {
        // Binds to supplied metadata, such as a property path under a parent, with the type fixed
        // to ScpWhNetRelationDO.
        super(ScpWhNetRelationDO.class, metadata);
    }

}
