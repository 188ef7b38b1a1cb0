/*
 * Describes the columns of ScpAllocSettingBrandDO as typed Querydsl paths, so queries over brand
 * rows can be built and checked at compile time. Each path is created against this entity path's
 * metadata. Columns that live on the shared base model are reached through a nested base-model
 * path instead of being declared again.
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
 * QScpAllocSettingBrandDO is a Querydsl query type for ScpAllocSettingBrandDO
 */
public class QScpAllocSettingBrandDO extends EntityPathBase<ScpAllocSettingBrandDO> {

    private static final long serialVersionUID = 1284257717L;

    /**
     * Shared default instance whose alias is the variable name. Create another instance with a
     * different name when the same entity must appear twice in one query, such as in a self-join.
     */
    public static final QScpAllocSettingBrandDO scpAllocSettingBrandDO = new QScpAllocSettingBrandDO("scpAllocSettingBrandDO");

    /**
     * Must stay declared before the inherited-column fields below. Java runs field initializers in
     * order, so those fields would otherwise copy null.
     */
    public final com.elitescloud.boot.model.entity.QBaseModel _super = new com.elitescloud.boot.model.entity.QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath brand = createString("brand");

    public final StringPath brandName = createString("brandName");

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> id = _super.id;

    /**
     * Typed as Long, so comparisons against it accept only Long values or Long expressions.
     */
    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    public QScpAllocSettingBrandDO(String variable) {
        super(ScpAllocSettingBrandDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QScpAllocSettingBrandDO(Path<? extends ScpAllocSettingBrandDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpAllocSettingBrandDO(PathMetadata metadata) {
        super(ScpAllocSettingBrandDO.class, metadata);
    }

}
