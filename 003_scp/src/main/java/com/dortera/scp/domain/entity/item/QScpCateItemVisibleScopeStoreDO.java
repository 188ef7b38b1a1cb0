/*
 * Offers typed Querydsl paths for ScpCateItemVisibleScopeStoreDO, whose own columns are masId and
 * storeCode; all other paths are taken from a QBaseModel attached to the same root. This keeps
 * base-model and store columns under one alias within a query. The static instance is the default
 * root, and the constructors build other aliases or wrap existing paths.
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
 * QScpCateItemVisibleScopeStoreDO is a Querydsl query type for ScpCateItemVisibleScopeStoreDO
 */
public class QScpCateItemVisibleScopeStoreDO extends EntityPathBase<ScpCateItemVisibleScopeStoreDO> {

    /**
     * Fixed version id for Java serialization of this path object.
     */
    private static final long serialVersionUID = -1593673378L;

    /**
     * Default root with alias scpCateItemVisibleScopeStoreDO; joining the entity to itself needs
     * another instance.
     */
    public static final QScpCateItemVisibleScopeStoreDO scpCateItemVisibleScopeStoreDO = new QScpCateItemVisibleScopeStoreDO("scpCateItemVisibleScopeStoreDO");

    /**
     * Has to come before the inherited paths, since field initializers run top to bottom and
     * _super read earlier would be null.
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

    /**
     * String path for the store code; eq or in filters select one or several stores.
     */
    public final StringPath storeCode = createString("storeCode");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root path under the given variable name.
     */
    public QScpCateItemVisibleScopeStoreDO(String variable) {
        super(ScpCateItemVisibleScopeStoreDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path of this entity.
     */
    public QScpCateItemVisibleScopeStoreDO(Path<? extends ScpCateItemVisibleScopeStoreDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds from given metadata, typed as ScpCateItemVisibleScopeStoreDO.
     */
    public QScpCateItemVisibleScopeStoreDO(PathMetadata metadata) {
        super(ScpCateItemVisibleScopeStoreDO.class, metadata);
    }

}
