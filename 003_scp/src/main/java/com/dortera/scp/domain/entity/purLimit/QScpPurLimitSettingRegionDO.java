/*
 * Gives typed Querydsl paths for ScpPurLimitSettingRegionDO, whose own properties are masId,
 * region and regionName, alongside the base fields shared through _super. The own paths are bound
 * by the names passed to createNumber and createString, and those names must match the entity's
 * field names. Each field marked inherited is the very path object held by _super, so it carries
 * this instance's alias.
 */
package com.dortera.scp.domain.entity.purLimit;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpPurLimitSettingRegionDO is a Querydsl query type for ScpPurLimitSettingRegionDO
 */
public class QScpPurLimitSettingRegionDO extends EntityPathBase<ScpPurLimitSettingRegionDO> {

    private static final long serialVersionUID = 1561409372L;

    /**
     * Default alias scpPurLimitSettingRegionDO; to join this entity against itself or use it in a
     * subquery, create a new instance with a different variable.
     */
    public static final QScpPurLimitSettingRegionDO scpPurLimitSettingRegionDO = new QScpPurLimitSettingRegionDO("scpPurLimitSettingRegionDO");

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
     * Because this is a plain Long path, a link from masId to any other row is written as an
     * explicit equality in the join or where clause, not by navigating an association.
     */
    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * region and regionName are independent string paths, so a filter such as region.in(codes)
     * matches on region alone and never looks at regionName.
     */
    public final StringPath region = createString("region");

    public final StringPath regionName = createString("regionName");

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

    public QScpPurLimitSettingRegionDO(String variable) {
        super(ScpPurLimitSettingRegionDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QScpPurLimitSettingRegionDO(Path<? extends ScpPurLimitSettingRegionDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpPurLimitSettingRegionDO(PathMetadata metadata) {
        super(ScpPurLimitSettingRegionDO.class, metadata);
    }

}
