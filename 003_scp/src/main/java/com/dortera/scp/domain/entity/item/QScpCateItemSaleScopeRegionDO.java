/*
 * Provides typed Querydsl paths for ScpCateItemSaleScopeRegionDO, whose own columns are only masId
 * and regionCode; every other path is read from a QBaseModel bound to this same root. The entity
 * maps masId to the bigint column mas_id and declares regionCode not nullable. Queries use the
 * static instance or a new one with a distinct variable name.
 */
package com.dortera.scp.domain.entity.item;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QScpCateItemSaleScopeRegionDO is a Querydsl query type for ScpCateItemSaleScopeRegionDO
 */
public class QScpCateItemSaleScopeRegionDO extends EntityPathBase<ScpCateItemSaleScopeRegionDO> {

    /**
     * Fixed version id for Java serialization of this path object.
     */
    private static final long serialVersionUID = -1399902080L;

    /**
     * Default root with alias scpCateItemSaleScopeRegionDO; two separate aliases of this entity in
     * one query need two instances.
     */
    public static final QScpCateItemSaleScopeRegionDO scpCateItemSaleScopeRegionDO = new QScpCateItemSaleScopeRegionDO("scpCateItemSaleScopeRegionDO");

    /**
     * Has to precede the inherited paths, since instance fields initialize top to bottom and a
     * later _super would still be null when read.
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

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Maps to the entity's bigint column mas_id; as a Long path it compares directly with Long
     * ids, for example in a join on a parent id.
     */
    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * The entity declares this column nullable = false; a string path, so eq and in filters on
     * region codes apply.
     */
    public final StringPath regionCode = createString("regionCode");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root path under the given variable name.
     */
    public QScpCateItemSaleScopeRegionDO(String variable) {
        super(ScpCateItemSaleScopeRegionDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path of this entity.
     */
    public QScpCateItemSaleScopeRegionDO(Path<? extends ScpCateItemSaleScopeRegionDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds from given metadata, typed as ScpCateItemSaleScopeRegionDO.
     */
    public QScpCateItemSaleScopeRegionDO(PathMetadata metadata) {
        super(ScpCateItemSaleScopeRegionDO.class, metadata);
    }

}
