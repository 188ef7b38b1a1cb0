/*
 * Querydsl query type for ScpSupplyAllocationDO. Each public final field is a typed path for one
 * entity property, and queries use these paths to build type-checked JPA predicates, orderings and
 * projections. The static instance gives a ready-made root alias, and the constructors make roots
 * under other aliases or attach this type to existing paths or metadata. Only id is taken from the
 * _super base-model wrapper. Every other property is created directly on this path, including the
 * audit, tenant and security columns.
 */
package com.dortera.scp.domain.entity.supalloc;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpSupplyAllocationDO is a Querydsl query type for ScpSupplyAllocationDO
 */
public class QScpSupplyAllocationDO extends EntityPathBase<ScpSupplyAllocationDO> {

    /**
     * Fixed because EntityPathBase is serializable; changing the value would make instances of
     * this path that were serialized earlier unreadable.
     */
    private static final long serialVersionUID = 30053976L;

    /**
     * Shared default root with the alias scpSupplyAllocationDO. A query that needs this entity
     * twice, such as a self-join, must build a second instance with another variable name, since
     * both uses of this one would refer to the same alias.
     */
    public static final QScpSupplyAllocationDO scpSupplyAllocationDO = new QScpSupplyAllocationDO("scpSupplyAllocationDO");

    /**
     * Must stay declared above id. Instance fields initialize in textual order, so if _super were
     * moved below id, it would still be null when id reads _super.id, and construction would throw
     * a NullPointerException.
     */
    public final com.elitescloud.boot.model.entity.QBaseModel _super = new com.elitescloud.boot.model.entity.QBaseModel(this);

    /**
     * BigDecimal path, so comparisons and aggregates on allocation use exact decimal values rather
     * than floating-point ones.
     */
    public final NumberPath<java.math.BigDecimal> allocation = createNumber("allocation", java.math.BigDecimal.class);

    public final NumberPath<Integer> auditDataVersion = createNumber("auditDataVersion", Integer.class);

    public final NumberPath<Long> belongOrgId = createNumber("belongOrgId", Long.class);

    public final DateTimePath<java.time.LocalDateTime> createTime = createDateTime("createTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final StringPath creator = createString("creator");

    /**
     * deleteFlag is an Integer path, so filters on it compare against integer literals rather than
     * booleans.
     */
    public final NumberPath<Integer> deleteFlag = createNumber("deleteFlag", Integer.class);

    public final DateTimePath<java.time.LocalDateTime> endTime = createDateTime("endTime", java.time.LocalDateTime.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath itemCateCode = createString("itemCateCode");

    public final StringPath itemCateName = createString("itemCateName");

    public final StringPath itemCode = createString("itemCode");

    public final NumberPath<Long> itemId = createNumber("itemId", Long.class);

    public final StringPath itemName = createString("itemName");

    public final NumberPath<Integer> lineNo = createNumber("lineNo", Integer.class);

    public final NumberPath<java.math.BigDecimal> minimumOrderQuantity = createNumber("minimumOrderQuantity", java.math.BigDecimal.class);

    public final DateTimePath<java.time.LocalDateTime> modifyTime = createDateTime("modifyTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> modifyUserId = createNumber("modifyUserId", Long.class);

    public final StringPath ouCode = createString("ouCode");

    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    public final StringPath ouName = createString("ouName");

    public final NumberPath<java.math.BigDecimal> purchaseLeadTime = createNumber("purchaseLeadTime", java.math.BigDecimal.class);

    public final StringPath remark = createString("remark");

    public final StringPath saleCustCode = createString("saleCustCode");

    public final StringPath saleOuCode = createString("saleOuCode");

    public final StringPath saleOuName = createString("saleOuName");

    public final NumberPath<Long> secBuId = createNumber("secBuId", Long.class);

    public final NumberPath<Long> secOuId = createNumber("secOuId", Long.class);

    public final NumberPath<Long> secUserId = createNumber("secUserId", Long.class);

    public final DateTimePath<java.time.LocalDateTime> startTime = createDateTime("startTime", java.time.LocalDateTime.class);

    /**
     * status is a BooleanPath, so predicates use isTrue(), isFalse() or eq(Boolean) rather than
     * numeric codes.
     */
    public final BooleanPath status = createBoolean("status");

    public final StringPath storeWhCode = createString("storeWhCode");

    public final NumberPath<Long> storeWhId = createNumber("storeWhId", Long.class);

    public final StringPath storeWhName = createString("storeWhName");

    public final StringPath suppCode = createString("suppCode");

    public final NumberPath<Long> suppId = createNumber("suppId", Long.class);

    public final StringPath suppName = createString("suppName");

    public final NumberPath<Long> tenantId = createNumber("tenantId", Long.class);

    public final NumberPath<Long> tenantOrgId = createNumber("tenantOrgId", Long.class);

    /**
     * type is a string path here, while the template order type declares type as an Integer path,
     * so the same property name takes different literal types in the two entities.
     */
    public final StringPath type = createString("type");

    public final StringPath updater = createString("updater");

    /**
     * Builds a root path under the given alias. For example, new QScpSupplyAllocationDO("sa")
     * renders itemCode as sa.itemCode in JPQL.
     */
    public QScpSupplyAllocationDO(String variable) {
        super(ScpSupplyAllocationDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from an existing path, so the new instance shares that path's alias
     * and may carry a subtype of ScpSupplyAllocationDO.
     */
    public QScpSupplyAllocationDO(Path<? extends ScpSupplyAllocationDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Takes caller-supplied metadata, for example to place this type as a property or variable
     * described elsewhere, while fixing the type to ScpSupplyAllocationDO.
     */
    public QScpSupplyAllocationDO(PathMetadata metadata) {
        super(ScpSupplyAllocationDO.class, metadata);
    }

}
