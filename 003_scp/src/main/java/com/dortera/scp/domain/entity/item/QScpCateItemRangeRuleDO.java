/*
 * Gives typed Querydsl paths for ScpCateItemRangeRuleDO, mixing its own rule columns with audit
 * and tenant paths taken from a QBaseModel attached to the same root. Because all paths share one
 * alias, a single query can combine base-model and rule columns freely. The static instance serves
 * single-alias queries, and the three constructors create further aliases or wrap existing paths.
 */
package com.dortera.scp.domain.entity.item;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QScpCateItemRangeRuleDO is a Querydsl query type for ScpCateItemRangeRuleDO
 */
public class QScpCateItemRangeRuleDO extends EntityPathBase<ScpCateItemRangeRuleDO> {

    /**
     * Fixed version id for Java serialization of this path object.
     */
    private static final long serialVersionUID = 1113774008L;

    /**
     * Default root with alias scpCateItemRangeRuleDO; a query that needs the entity twice must
     * create a second instance under another name.
     */
    public static final QScpCateItemRangeRuleDO scpCateItemRangeRuleDO = new QScpCateItemRangeRuleDO("scpCateItemRangeRuleDO");

    /**
     * Declared before the inherited paths because field initializers run in textual order; reading
     * _super earlier would give null.
     */
    public final QBaseModel _super = new QBaseModel(this);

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

    public final StringPath dimension = createString("dimension");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Long path, so it can be compared with Long id paths of another entity in a join condition.
     */
    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    public final StringPath ruleType = createString("ruleType");

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * BooleanPath, usable directly as a predicate through isTrue or isFalse.
     */
    public final BooleanPath status = createBoolean("status");

    public final StringPath targetCode = createString("targetCode");

    public final StringPath targetName = createString("targetName");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * validFrom and validTo bound a validity window; rules in force at a time t could be selected
     * with validFrom.loe(t) and validTo.goe(t).
     */
    public final DateTimePath<java.time.LocalDateTime> validFrom = createDateTime("validFrom", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> validTo = createDateTime("validTo", java.time.LocalDateTime.class);

    /**
     * Creates a root path under the given variable name.
     */
    public QScpCateItemRangeRuleDO(String variable) {
        super(ScpCateItemRangeRuleDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path of this entity.
     */
    public QScpCateItemRangeRuleDO(Path<? extends ScpCateItemRangeRuleDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds from given metadata with the type fixed to ScpCateItemRangeRuleDO.
     */
    public QScpCateItemRangeRuleDO(PathMetadata metadata) {
        super(ScpCateItemRangeRuleDO.class, metadata);
    }

}
