/*
 * Provides typed query paths for the blacklist store entity, with one public path field for each
 * entity property, so queries can be checked at compile time. The activity and store paths are
 * created in this class. The audit, tenant and security paths are taken from the QBaseModel
 * instance in _super, so both names point to the same expression. The static instance is the usual
 * entry point, and the constructors build further instances under another alias or metadata.
 */
package com.dortera.scp.domain.entity.activity;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpLimitActivityBlacklistStoreDO is a Querydsl query type for ScpLimitActivityBlacklistStoreDO
 */
public class QScpLimitActivityBlacklistStoreDO extends EntityPathBase<ScpLimitActivityBlacklistStoreDO> {

    private static final long serialVersionUID = -28660781L;

    /**
     * Shared default instance whose variable name becomes its alias in queries, so a self-join
     * needs a second instance made with the String constructor.
     */
    public static final QScpLimitActivityBlacklistStoreDO scpLimitActivityBlacklistStoreDO = new QScpLimitActivityBlacklistStoreDO("scpLimitActivityBlacklistStoreDO");

    /**
     * Built with this as its parent, so every inherited path below resolves against this entity's
     * alias.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Long> activityId = createNumber("activityId", Long.class);

    /**
     * Reuses the base model's path instead of creating a new one, so a condition on either field
     * refers to the same property.
     */
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath storeCode = createString("storeCode");

    public final NumberPath<Long> storeId = createNumber("storeId", Long.class);

    public final StringPath storeName = createString("storeName");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    /**
     * Each constructor fixes the entity type and path metadata, and the Path form copies both from
     * an existing path.
     */
    public QScpLimitActivityBlacklistStoreDO(String variable) {
        super(ScpLimitActivityBlacklistStoreDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QScpLimitActivityBlacklistStoreDO(Path<? extends ScpLimitActivityBlacklistStoreDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpLimitActivityBlacklistStoreDO(PathMetadata metadata) {
        super(ScpLimitActivityBlacklistStoreDO.class, metadata);
    }

}
