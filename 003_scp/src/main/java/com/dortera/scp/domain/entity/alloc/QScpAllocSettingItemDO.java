/*
 * Provides typed paths over ScpAllocSettingItemDO: item identity and code fields, a unit string, a
 * BigDecimal minimum quantity and the masId link, plus base-model columns copied from _super. A
 * query starts from the static instance or a freshly named one. It then combines these paths into
 * predicates, projections and orderings.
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
 * QScpAllocSettingItemDO is a Querydsl query type for ScpAllocSettingItemDO
 */
public class QScpAllocSettingItemDO extends EntityPathBase<ScpAllocSettingItemDO> {

    private static final long serialVersionUID = 520890651L;

    /**
     * Default alias. Two joins over item rows in one query need separately named instances so that
     * their aliases do not collide.
     */
    public static final QScpAllocSettingItemDO scpAllocSettingItemDO = new QScpAllocSettingItemDO("scpAllocSettingItemDO");

    public final com.elitescloud.boot.model.entity.QBaseModel _super = new com.elitescloud.boot.model.entity.QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> id = _super.id;

    public final StringPath itemCode = createString("itemCode");

    public final NumberPath<Long> itemId = createNumber("itemId", Long.class);

    public final StringPath itemName = createString("itemName");

    public final StringPath itemType2 = createString("itemType2");

    /**
     * masId is a Long path. Because eq is typed, joining it against another table's key needs that
     * key to be a Long path too.
     */
    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    /**
     * Typed over BigDecimal, so comparisons bind decimal values, for example minNum.goe(new
     * BigDecimal("2.5")), instead of floating-point ones.
     */
    public final NumberPath<java.math.BigDecimal> minNum = createNumber("minNum", java.math.BigDecimal.class);

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath uom = createString("uom");

    public final StringPath updater = _super.updater;

    public QScpAllocSettingItemDO(String variable) {
        super(ScpAllocSettingItemDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QScpAllocSettingItemDO(Path<? extends ScpAllocSettingItemDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when the path metadata is already built, such as a property path under another entity.
     * The entity type is fixed to ScpAllocSettingItemDO.
     */
    public QScpAllocSettingItemDO(PathMetadata metadata) {
        super(ScpAllocSettingItemDO.class, metadata);
    }

}
