/*
 * Offers Querydsl paths for ScpAllocSettingRegionDO. It pairs the region code, region name and
 * masId with the audit, tenant and security columns that the base model supplies through _super.
 * The field list is the full set of properties queries can refer to. A column added to the entity
 * has no path here until a matching field exists.
 */
package com.dortera.scp.domain.entity.alloc;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpAllocSettingRegionDO is a Querydsl query type for ScpAllocSettingRegionDO
 */
public class QScpAllocSettingRegionDO extends EntityPathBase<ScpAllocSettingRegionDO> {

    private static final long serialVersionUID = 492356988L;

    public static final QScpAllocSettingRegionDO scpAllocSettingRegionDO = new QScpAllocSettingRegionDO("scpAllocSettingRegionDO");

    /**
     * Holds the base-model paths attached to this instance. The fields that reuse them must follow
     * it in declaration order.
     */
    public final com.elitescloud.boot.model.entity.QBaseModel _super = new com.elitescloud.boot.model.entity.QBaseModel(this);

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
     * String paths support text operations such as eq, like and in. These become SQL conditions on
     * the region column when the query runs.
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
     * The variable string becomes the alias in rendered JPQL. For example, new
     * QScpAllocSettingRegionDO("r") renders its region path as r.region.
     */
    public QScpAllocSettingRegionDO(String variable) {
        super(ScpAllocSettingRegionDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QScpAllocSettingRegionDO(Path<? extends ScpAllocSettingRegionDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpAllocSettingRegionDO(PathMetadata metadata) {
        super(ScpAllocSettingRegionDO.class, metadata);
    }

}
