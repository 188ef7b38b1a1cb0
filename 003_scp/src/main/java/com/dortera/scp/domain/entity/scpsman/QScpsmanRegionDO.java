/*
 * Querydsl query type for ScpsmanRegionDO. It gives typed paths for the region link columns,
 * masId, regionId, regionCode, regionName and regionType, next to the audit, tenant and security
 * columns that come through QBaseModel. Queries start from the static instance or a newly aliased
 * one and combine these paths into predicates and projections.
 */
package com.dortera.scp.domain.entity.scpsman;

import com.elitescloud.cloudt.common.base.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QScpsmanRegionDO is a Querydsl query type for ScpsmanRegionDO
 */
public class QScpsmanRegionDO extends EntityPathBase<ScpsmanRegionDO> {

    private static final long serialVersionUID = -679076806L;

    /**
     * Default instance aliased scpsmanRegionDO. Joining the region table to itself needs a
     * separately named instance.
     */
    public static final QScpsmanRegionDO scpsmanRegionDO = new QScpsmanRegionDO("scpsmanRegionDO");

    /**
     * Shares this entity's root, so inherited paths such as id and deleteFlag render under the
     * same alias as the region columns.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * A Long-valued path, so eq can compare it with another Long path, such as QScpsmanInfoDO.id,
     * in a join condition.
     */
    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath regionCode = createString("regionCode");

    public final StringPath regionType = createString("regionType");

    public final NumberPath<Long> regionId = createNumber("regionId", Long.class);

    public final StringPath regionName = createString("regionName");

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Root path under a caller-chosen alias, needed whenever the default alias would clash inside
     * one query.
     */
    public QScpsmanRegionDO(String variable) {
        super(ScpsmanRegionDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes both type and metadata from the given path, so a path typed to a subclass keeps its
     * own runtime type.
     */
    public QScpsmanRegionDO(Path<? extends ScpsmanRegionDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * For metadata built elsewhere, for example a property path under another entity created
     * through PathMetadataFactory.
     */
    public QScpsmanRegionDO(PathMetadata metadata) {
        super(ScpsmanRegionDO.class, metadata);
    }

}
