/*
 * Exposes ArticleCategoryDO's persistent properties as typed Querydsl paths, so filters and
 * orderings such as articleCategoryDO.sortNo.asc() are checked against property types at compile
 * time. Properties declared on the entity are built here with createString or createNumber on this
 * root. Base-model properties are copied from _super, which is built on the same root, so both
 * names point to one path. Most queries use the static instance. A query that needs the table
 * twice creates another instance with its own variable name.
 */
package com.dortera.scp.domain.entity.article;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QArticleCategoryDO is a Querydsl query type for ArticleCategoryDO
 */
@SuppressWarnings({"all", "error"})
public class QArticleCategoryDO extends EntityPathBase<ArticleCategoryDO> {

    private static final long serialVersionUID = 1433915938L;

    // Its variable name becomes the alias of this root in the rendered JPQL.
    public static final QArticleCategoryDO articleCategoryDO = new QArticleCategoryDO("articleCategoryDO");

    // Built on this path, so its id, tenantId and other paths share this root. It must stay above
    // the fields that read from it, because Java runs field initialisers in textual order and a
    // later _super would still be null when they copy from it.
    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    // The string must match the entity field name, because Querydsl renders it as a JPQL property.
    // Renaming the field without changing this string makes queries fail at runtime.
    public final StringPath categoryName = createString("categoryName");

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

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    // Long-typed to match the entity field, so comparisons such as pid.eq(id) take Long operands.
    public final NumberPath<Long> pid = createNumber("pid", Long.class);

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Long> rootId = createNumber("rootId", Long.class);

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath showFlag = createString("showFlag");

    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    // Creates a new root under the given alias, for example for a self-join on the category table.
    public QArticleCategoryDO(String variable) {
        super(ArticleCategoryDO.class, PathMetadataFactory.forVariable(variable));
    }

    // Takes the type and metadata of an existing path, so the new instance addresses the same
    // alias.
    public QArticleCategoryDO(Path<? extends ArticleCategoryDO> path) {
        super(path.getType(), path.getMetadata());
    }

    // Used when this entity sits under another path described by the metadata.
    public QArticleCategoryDO(PathMetadata metadata) {
        super(ArticleCategoryDO.class, metadata);
    }

}
