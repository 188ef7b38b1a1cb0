/*
 * Exposes typed Querydsl paths over ScpMinOrderSettingRegionDO rows, which hold a region, its
 * regionName and masId. Inherited audit and tenant columns are reached through _super, so they
 * share one path object each. masId is a plain Long path, not an entity path. Linking these rows
 * to another table therefore takes an explicit equality condition in the query.
 */
package com.dortera.scp.domain.entity.minOrder;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpMinOrderSettingRegionDO is a Querydsl query type for ScpMinOrderSettingRegionDO
 */
public class QScpMinOrderSettingRegionDO extends EntityPathBase<ScpMinOrderSettingRegionDO> {

    private static final long serialVersionUID = -1087348224L;

    /**
     * Shared default root whose variable name is the alias used in rendered queries.
     */
    public static final QScpMinOrderSettingRegionDO scpMinOrderSettingRegionDO = new QScpMinOrderSettingRegionDO("scpMinOrderSettingRegionDO");

    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> id = _super.id;

    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * region and regionName are independent string paths, so a condition on one does not constrain
     * the other.
     */
    public final StringPath region = createString("region");

    public final StringPath regionName = createString("regionName");

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    /**
     * Three constructors: by alias, by copying an existing path's type and metadata, or under
     * supplied parent metadata.
     */
    public QScpMinOrderSettingRegionDO(String variable) {
        super(ScpMinOrderSettingRegionDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QScpMinOrderSettingRegionDO(Path<? extends ScpMinOrderSettingRegionDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpMinOrderSettingRegionDO(PathMetadata metadata) {
        super(ScpMinOrderSettingRegionDO.class, metadata);
    }

}
