/*
 * Provides typed Querydsl paths for ArticleInfoDO, so article queries can filter and sort with
 * expressions such as articleInfoDO.categoryId.eq(id).and(articleInfoDO.showFlag.eq(flag)). The
 * entity's own properties are created here on this root. Base-model properties such as id,
 * tenantId and deleteFlag are taken from _super, which shares the root. A query that joins article
 * info to itself needs a second instance made through the String constructor with a different
 * alias.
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
 * QArticleInfoDO is a Querydsl query type for ArticleInfoDO
 */
@SuppressWarnings({"all", "error"})
public class QArticleInfoDO extends EntityPathBase<ArticleInfoDO> {

    private static final long serialVersionUID = -1768734126L;

    // Default root used by most queries; the string is its JPQL alias.
    public static final QArticleInfoDO articleInfoDO = new QArticleInfoDO("articleInfoDO");

    // Must be declared before every field that copies from it; otherwise those fields would read
    // null during initialisation.
    public final QBaseModel _super = new QBaseModel(this);

    // The property name must match the entity field, since it is emitted into JPQL as written.
    public final StringPath articleAuthor = createString("articleAuthor");

    public final StringPath articleCode = createString("articleCode");

    public final StringPath articleDetail = createString("articleDetail");

    public final StringPath articleName = createString("articleName");

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    // A plain number path rather than an association. Reaching category columns therefore takes an
    // explicit condition, such as articleInfoDO.categoryId.eq(articleCategoryDO.id).
    public final NumberPath<Long> categoryId = createNumber("categoryId", Long.class);

    // Refers to the name copied onto the article row, not to the category table. A filter on it
    // sees whatever value that row holds.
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

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath showFlag = createString("showFlag");

    // Integer path, so ordering by sortNo.asc() sorts numerically rather than as text.
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    // Builds a root with a caller-chosen alias, for subqueries or repeated joins.
    public QArticleInfoDO(String variable) {
        super(ArticleInfoDO.class, PathMetadataFactory.forVariable(variable));
    }

    // Adopts the type and metadata of an existing path, so the result addresses that path's alias.
    public QArticleInfoDO(Path<? extends ArticleInfoDO> path) {
        super(path.getType(), path.getMetadata());
    }

    // For use beneath another path described by the metadata.
    public QArticleInfoDO(PathMetadata metadata) {
        super(ArticleInfoDO.class, metadata);
    }

}
