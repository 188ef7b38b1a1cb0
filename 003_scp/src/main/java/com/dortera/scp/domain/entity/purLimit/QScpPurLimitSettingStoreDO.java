/*
 * Gives typed Querydsl paths for ScpPurLimitSettingStoreDO, covering its store fields, masId, the
 * two integer counts activeNum and maxNum, and the base fields. Own paths are bound by the names
 * given to createString and createNumber, and those names must match the entity's field names.
 * Inherited fields reuse the paths that _super builds on this instance, so they share its alias.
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
 * QScpPurLimitSettingStoreDO is a Querydsl query type for ScpPurLimitSettingStoreDO
 */
public class QScpPurLimitSettingStoreDO extends EntityPathBase<ScpPurLimitSettingStoreDO> {

    private static final long serialVersionUID = -1534539601L;

    /**
     * Default instance aliased scpPurLimitSettingStoreDO; to refer to this entity twice in one
     * query, create another named instance.
     */
    public static final QScpPurLimitSettingStoreDO scpPurLimitSettingStoreDO = new QScpPurLimitSettingStoreDO("scpPurLimitSettingStoreDO");

    public final QBaseModel _super = new QBaseModel(this);

    /**
     * activeNum and maxNum are both Integer paths, so they can be compared with each other inside
     * the database. For example, activeNum.lt(maxNum) keeps a row holding 3 and 5 but drops one
     * holding 5 and 5, and a null in either column makes the comparison fail.
     */
    public final NumberPath<Integer> activeNum = createNumber("activeNum", Integer.class);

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
     * masId is a plain Long path, so relating it to another table takes an explicit equality in a
     * join or where clause.
     */
    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    public final NumberPath<Integer> maxNum = createNumber("maxNum", Integer.class);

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

    public final StringPath storeCode = createString("storeCode");

    public final NumberPath<Long> storeId = createNumber("storeId", Long.class);

    public final StringPath storeName = createString("storeName");

    public final StringPath storeType2 = createString("storeType2");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QScpPurLimitSettingStoreDO(String variable) {
        super(ScpPurLimitSettingStoreDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes its type and metadata from an existing path, so the result shares that path's alias.
     */
    public QScpPurLimitSettingStoreDO(Path<? extends ScpPurLimitSettingStoreDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpPurLimitSettingStoreDO(PathMetadata metadata) {
        super(ScpPurLimitSettingStoreDO.class, metadata);
    }

}
