/*
 * Gives typed Querydsl paths for ScpCateItemVisibleScopeRegionDO, whose own columns are masId and
 * regionCode; the audit, tenant and deletion paths come from a QBaseModel bound to the same root.
 * Because of that shared root, every path resolves against one alias. The static instance covers
 * single-alias queries, and the constructors make others.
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
 * QScpCateItemVisibleScopeRegionDO is a Querydsl query type for ScpCateItemVisibleScopeRegionDO
 */
public class QScpCateItemVisibleScopeRegionDO extends EntityPathBase<ScpCateItemVisibleScopeRegionDO> {

    /**
     * Fixed version id for Java serialization of this path object.
     */
    private static final long serialVersionUID = -271737715L;

    /**
     * Default root with alias scpCateItemVisibleScopeRegionDO; a self-join needs a second instance
     * under another name.
     */
    public static final QScpCateItemVisibleScopeRegionDO scpCateItemVisibleScopeRegionDO = new QScpCateItemVisibleScopeRegionDO("scpCateItemVisibleScopeRegionDO");

    /**
     * Kept above the inherited paths because instance fields initialize in textual order; placed
     * lower, the _super reads would hit null.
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
     * Long path, so it compares directly with Long id paths, for example when joining on a parent
     * id.
     */
    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * String path for the region code, filterable with eq, in or like.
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
    public QScpCateItemVisibleScopeRegionDO(String variable) {
        super(ScpCateItemVisibleScopeRegionDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path of this entity.
     */
    public QScpCateItemVisibleScopeRegionDO(Path<? extends ScpCateItemVisibleScopeRegionDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds from given metadata, typed as ScpCateItemVisibleScopeRegionDO.
     */
    public QScpCateItemVisibleScopeRegionDO(PathMetadata metadata) {
        super(ScpCateItemVisibleScopeRegionDO.class, metadata);
    }

}
