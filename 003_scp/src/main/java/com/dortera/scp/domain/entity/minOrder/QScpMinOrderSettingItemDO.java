/*
 * Provides typed Querydsl paths over ScpMinOrderSettingItemDO rows: item id, code, name and
 * itemType2, the quantity minNum, its uom, and masId. Audit and tenant paths are taken from the
 * base model through _super rather than created here. masId is a plain Long path, not an entity
 * path. Any link it holds to another row must therefore be written as an explicit equality in a
 * query rather than followed as an association.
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
 * QScpMinOrderSettingItemDO is a Querydsl query type for ScpMinOrderSettingItemDO
 */
public class QScpMinOrderSettingItemDO extends EntityPathBase<ScpMinOrderSettingItemDO> {

    private static final long serialVersionUID = -1536616801L;

    /**
     * Shared default root; build a new instance with a different variable name when this entity
     * appears twice in one query.
     */
    public static final QScpMinOrderSettingItemDO scpMinOrderSettingItemDO = new QScpMinOrderSettingItemDO("scpMinOrderSettingItemDO");

    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> id = _super.id;

    public final StringPath itemCode = createString("itemCode");

    /**
     * itemId and itemCode are separate paths, so a query can filter by either without a join.
     */
    public final NumberPath<Long> itemId = createNumber("itemId", Long.class);

    public final StringPath itemName = createString("itemName");

    public final StringPath itemType2 = createString("itemType2");

    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    /**
     * minNum is a BigDecimal path, so conditions such as goe against an ordered quantity compare
     * exact decimals.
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

    /**
     * Root constructor taking an alias; the other two copy an existing path or attach to parent
     * metadata.
     */
    public QScpMinOrderSettingItemDO(String variable) {
        super(ScpMinOrderSettingItemDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QScpMinOrderSettingItemDO(Path<? extends ScpMinOrderSettingItemDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpMinOrderSettingItemDO(PathMetadata metadata) {
        super(ScpMinOrderSettingItemDO.class, metadata);
    }

}
