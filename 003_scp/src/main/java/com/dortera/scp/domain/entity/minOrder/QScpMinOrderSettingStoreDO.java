/*
 * Offers typed Querydsl paths over ScpMinOrderSettingStoreDO rows: the store's id, code, name and
 * storeType2, the counters activeNum and maxNum, and masId. Base-model audit and tenant columns
 * come from _super and are not redeclared. masId is a plain Long path, not an entity path, so
 * relating these rows to another table needs an explicit equality in the query.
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
 * QScpMinOrderSettingStoreDO is a Querydsl query type for ScpMinOrderSettingStoreDO
 */
public class QScpMinOrderSettingStoreDO extends EntityPathBase<ScpMinOrderSettingStoreDO> {

    private static final long serialVersionUID = -95962741L;

    /**
     * Shared default root; use a fresh instance with another variable name for a second alias in
     * the same query.
     */
    public static final QScpMinOrderSettingStoreDO scpMinOrderSettingStoreDO = new QScpMinOrderSettingStoreDO("scpMinOrderSettingStoreDO");

    public final QBaseModel _super = new QBaseModel(this);

    /**
     * activeNum and maxNum are both Integer paths, so a query can compare them directly, for
     * example activeNum.lt(maxNum), without loading rows.
     */
    public final NumberPath<Integer> activeNum = createNumber("activeNum", Integer.class);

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

    /**
     * storeId and storeCode are separate paths, so filtering by either needs no join.
     */
    public final StringPath storeCode = createString("storeCode");

    public final NumberPath<Long> storeId = createNumber("storeId", Long.class);

    public final StringPath storeName = createString("storeName");

    public final StringPath storeType2 = createString("storeType2");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    /**
     * Root constructor by alias; the other two copy an existing path or attach this type under
     * parent metadata.
     */
    public QScpMinOrderSettingStoreDO(String variable) {
        super(ScpMinOrderSettingStoreDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QScpMinOrderSettingStoreDO(Path<? extends ScpMinOrderSettingStoreDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpMinOrderSettingStoreDO(PathMetadata metadata) {
        super(ScpMinOrderSettingStoreDO.class, metadata);
    }

}
