/*
 * Gives typed Querydsl paths for ScpPurLimitSettingItemDO, so queries can filter its item fields,
 * quantity and masId with expressions checked at compile time. Own properties are bound by the
 * names passed to createString and createNumber, and those names must equal the entity's field
 * names. The inherited audit, tenant and deletion fields are the same path objects held by _super,
 * which is built on this instance and so shares its alias.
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
 * QScpPurLimitSettingItemDO is a Querydsl query type for ScpPurLimitSettingItemDO
 */
public class QScpPurLimitSettingItemDO extends EntityPathBase<ScpPurLimitSettingItemDO> {

    private static final long serialVersionUID = -336096517L;

    /**
     * Default instance with the alias scpPurLimitSettingItemDO; to reference this entity twice in
     * one query, create a separately named instance.
     */
    public static final QScpPurLimitSettingItemDO scpPurLimitSettingItemDO = new QScpPurLimitSettingItemDO("scpPurLimitSettingItemDO");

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

    public final StringPath itemCode = createString("itemCode");

    public final NumberPath<Long> itemId = createNumber("itemId", Long.class);

    public final StringPath itemName = createString("itemName");

    public final StringPath itemType2 = createString("itemType2");

    /**
     * masId is a plain Long path, not an entity path, so any link to another table must be written
     * as an explicit equality, such as masId.eq(otherId), in a join or where clause.
     */
    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    /**
     * Comparisons take BigDecimal arguments, as in minNum.goe(new BigDecimal("2.5")), so the bound
     * value keeps its exact decimal scale.
     */
    public final NumberPath<java.math.BigDecimal> minNum = createNumber("minNum", java.math.BigDecimal.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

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

    public final StringPath uom = createString("uom");

    //inherited
    public final StringPath updater = _super.updater;

    public QScpPurLimitSettingItemDO(String variable) {
        super(ScpPurLimitSettingItemDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies another path's type and metadata, keeping that path's alias.
     */
    public QScpPurLimitSettingItemDO(Path<? extends ScpPurLimitSettingItemDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpPurLimitSettingItemDO(PathMetadata metadata) {
        super(ScpPurLimitSettingItemDO.class, metadata);
    }

}
