/*
 * Supplies typed Querydsl paths for ScpCateItemSaleScopeStoreDO: a store code, hide and sell
 * source strings, a visibility window and a visibility flag, plus audit and tenant paths read from
 * a QBaseModel bound to the same root. Every path resolves against one alias, so predicates on
 * visibility and store can be combined in one where clause. The static instance serves ordinary
 * queries, and the constructors create other aliases.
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
 * QScpCateItemSaleScopeStoreDO is a Querydsl query type for ScpCateItemSaleScopeStoreDO
 */
public class QScpCateItemSaleScopeStoreDO extends EntityPathBase<ScpCateItemSaleScopeStoreDO> {

    /**
     * Fixed version id for Java serialization of this path object.
     */
    private static final long serialVersionUID = -1768613109L;

    /**
     * Default root with alias scpCateItemSaleScopeStoreDO, shared by every query that uses it.
     */
    public static final QScpCateItemSaleScopeStoreDO scpCateItemSaleScopeStoreDO = new QScpCateItemSaleScopeStoreDO("scpCateItemSaleScopeStoreDO");

    /**
     * Must precede the inherited paths below, because field initializers run in order and _super
     * would otherwise still be null.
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

    /**
     * The hide and sell source fields are plain string paths, so they can be filtered with eq or
     * in like any text column.
     */
    public final StringPath hideCitySrc = createString("hideCitySrc");

    public final StringPath hideStoreSrc = createString("hideStoreSrc");

    public final StringPath hideWarehouseSrc = createString("hideWarehouseSrc");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Long path, comparable with Long id paths in join conditions.
     */
    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath sellCitySrc = createString("sellCitySrc");

    public final StringPath sellStoreSrc = createString("sellStoreSrc");

    public final StringPath sellWarehouseSrc = createString("sellWarehouseSrc");

    /**
     * String path for the store code, usable with eq or in to select several stores at once.
     */
    public final StringPath storeCode = createString("storeCode");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Upper end of the visibility window paired with visibleDateStart; a row visible at time t
     * could be selected with visibleDateStart.loe(t) and visibleDateEnd.goe(t).
     */
    public final DateTimePath<java.time.LocalDateTime> visibleDateEnd = createDateTime("visibleDateEnd", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> visibleDateStart = createDateTime("visibleDateStart", java.time.LocalDateTime.class);

    /**
     * BooleanPath, usable directly as a predicate through isTrue or isFalse.
     */
    public final BooleanPath visibleStatus = createBoolean("visibleStatus");

    /**
     * Creates a root path under the given variable name.
     */
    public QScpCateItemSaleScopeStoreDO(String variable) {
        super(ScpCateItemSaleScopeStoreDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path of this entity.
     */
    public QScpCateItemSaleScopeStoreDO(Path<? extends ScpCateItemSaleScopeStoreDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds from given metadata, typed as ScpCateItemSaleScopeStoreDO.
     */
    public QScpCateItemSaleScopeStoreDO(PathMetadata metadata) {
        super(ScpCateItemSaleScopeStoreDO.class, metadata);
    }

}
