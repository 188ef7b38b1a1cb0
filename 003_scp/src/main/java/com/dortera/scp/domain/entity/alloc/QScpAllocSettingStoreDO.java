/*
 * Supplies the typed columns of ScpAllocSettingStoreDO for Querydsl queries: store identity
 * fields, a store type string, the masId link and two Integer counts. It also carries base-model
 * columns reused from _super. Every path shares the root metadata given to the constructor, so all
 * paths of one instance belong to the same alias.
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
 * QScpAllocSettingStoreDO is a Querydsl query type for ScpAllocSettingStoreDO
 */
public class QScpAllocSettingStoreDO extends EntityPathBase<ScpAllocSettingStoreDO> {

    /**
     * A negative value is allowed, since serialization only compares this number for equality.
     */
    private static final long serialVersionUID = -737741169L;

    public static final QScpAllocSettingStoreDO scpAllocSettingStoreDO = new QScpAllocSettingStoreDO("scpAllocSettingStoreDO");

    public final com.elitescloud.boot.model.entity.QBaseModel _super = new com.elitescloud.boot.model.entity.QBaseModel(this);

    /**
     * allocNum and maxNum are Integer paths. Arithmetic such as allocNum.add(1) and comparisons
     * such as allocNum.loe(maxNum) stay in Integer and are evaluated by the database.
     */
    public final NumberPath<Integer> allocNum = createNumber("allocNum", Integer.class);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> id = _super.id;

    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    public final NumberPath<Integer> maxNum = createNumber("maxNum", Integer.class);

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath storeCode = createString("storeCode");

    /**
     * storeId is a Long path while storeCode is a String path, so filtering by identifier and
     * filtering by code take different argument types.
     */
    public final NumberPath<Long> storeId = createNumber("storeId", Long.class);

    public final StringPath storeName = createString("storeName");

    public final StringPath storeType2 = createString("storeType2");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    public QScpAllocSettingStoreDO(String variable) {
        super(ScpAllocSettingStoreDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the type and metadata from an existing path, so the new instance renders under that
     * path's alias.
     */
    public QScpAllocSettingStoreDO(Path<? extends ScpAllocSettingStoreDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpAllocSettingStoreDO(PathMetadata metadata) {
        super(ScpAllocSettingStoreDO.class, metadata);
    }

}
