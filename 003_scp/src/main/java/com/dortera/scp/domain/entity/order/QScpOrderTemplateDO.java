/*
 * Gives typed Querydsl paths over the ScpOrderTemplateDO entity, so queries can name its
 * properties without strings. Each constructor roots the object in its own way: by a variable
 * name, by an existing path or by raw metadata. It then builds a QBaseModel on that same root and
 * copies the inherited base paths from it. As a result, the inherited fields and the entity's own
 * fields all resolve under one root. The static instance is the shared root for ordinary queries
 * on this entity.
 */
package com.dortera.scp.domain.entity.order;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DatePath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;
import com.querydsl.core.types.dsl.TimePath;

/**
 * QScpOrderTemplateDO is a Querydsl query type for ScpOrderTemplateDO
 */
public class QScpOrderTemplateDO extends EntityPathBase<ScpOrderTemplateDO> {

    /**
     * Fixed serialization id, kept because Querydsl paths are serializable. Changing it stops
     * instances serialized under the old id from being read back.
     */
    private static final long serialVersionUID = 1370242552L;

    /**
     * Shared root whose alias in queries is scpOrderTemplateDO. When the entity appears twice in
     * one query, as in a self-join, create a second instance with another variable so the two
     * aliases stay apart.
     */
    public static final QScpOrderTemplateDO scpOrderTemplateDO = new QScpOrderTemplateDO("scpOrderTemplateDO");

    /**
     * Base-model view on this same root. The inherited path fields below are the very objects held
     * here, so a condition built from either one resolves to the same property.
     */
    public final com.elitescloud.boot.model.entity.QBaseModel _super;

    public final NumberPath<Integer> auditDataVersion;

    public final NumberPath<Long> belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime;

    public final NumberPath<Long> createUserId;

    public final StringPath creator;

    /**
     * The call here is the inherited createTime(name, type) path factory, not the createTime
     * field. The path uses the property name deadlineTime, and JPA maps it to the
     * deadline_time_point column.
     */
    public final TimePath<java.time.LocalTime> deadlineTime = createTime("deadlineTime", java.time.LocalTime.class);

    public final NumberPath<Integer> deleteFlag;

    /**
     * Own-property paths like this are built in field initializers. Java runs these right after
     * the super(...) call and before each constructor body, so all three constructors get them
     * without repeating the code.
     */
    public final StringPath docType = createString("docType");

    public final DatePath<java.time.LocalDate> endDate = createDate("endDate", java.time.LocalDate.class);

    public final NumberPath<Long> id;

    public final NumberPath<Integer> isActive = createNumber("isActive", Integer.class);

    public final DateTimePath<java.time.LocalDateTime> modifyTime;

    public final NumberPath<Long> modifyUserId;

    public final StringPath regionCode = createString("regionCode");

    public final StringPath remark;

    public final NumberPath<Long> secBuId;

    public final NumberPath<Long> secOuId;

    public final NumberPath<Long> secUserId;

    public final DatePath<java.time.LocalDate> startDate = createDate("startDate", java.time.LocalDate.class);

    public final StringPath storeCode = createString("storeCode");

    public final StringPath storeName = createString("storeName");

    public final NumberPath<Long> tenantId;

    public final NumberPath<Long> tenantOrgId;

    public final StringPath type = createString("type");

    public final StringPath updater;

    public QScpOrderTemplateDO(String variable) {
        super(ScpOrderTemplateDO.class, PathMetadataFactory.forVariable(variable));
        // This must run after super(...), because QBaseModel is built on this already rooted path.
        // Every assignment that follows reads from _super, so it has to be set first.
        this._super = new com.elitescloud.boot.model.entity.QBaseModel(this);
        this.auditDataVersion = _super.auditDataVersion;
        this.belongOrgId = _super.belongOrgId;
        this.createTime = _super.createTime;
        this.createUserId = _super.createUserId;
        this.creator = _super.creator;
        this.deleteFlag = _super.deleteFlag;
        this.id = _super.id;
        this.modifyTime = _super.modifyTime;
        this.modifyUserId = _super.modifyUserId;
        this.remark = _super.remark;
        this.secBuId = _super.secBuId;
        this.secOuId = _super.secOuId;
        this.secUserId = _super.secUserId;
        this.tenantId = _super.tenantId;
        this.tenantOrgId = _super.tenantOrgId;
        this.updater = _super.updater;
    }

    public QScpOrderTemplateDO(Path<? extends ScpOrderTemplateDO> path) {
        // Takes both the type and the metadata from the given path. The new object then shares
        // that path's alias, for example an alias made elsewhere in a query.
        super(path.getType(), path.getMetadata());
        this._super = new com.elitescloud.boot.model.entity.QBaseModel(this);
        this.auditDataVersion = _super.auditDataVersion;
        this.belongOrgId = _super.belongOrgId;
        this.createTime = _super.createTime;
        this.createUserId = _super.createUserId;
        this.creator = _super.creator;
        this.deleteFlag = _super.deleteFlag;
        this.id = _super.id;
        this.modifyTime = _super.modifyTime;
        this.modifyUserId = _super.modifyUserId;
        this.remark = _super.remark;
        this.secBuId = _super.secBuId;
        this.secOuId = _super.secOuId;
        this.secUserId = _super.secUserId;
        this.tenantId = _super.tenantId;
        this.tenantOrgId = _super.tenantOrgId;
        this.updater = _super.updater;
    }

    public QScpOrderTemplateDO(PathMetadata metadata) {
        // Keeps the entity class as the type and roots every path at the given metadata. Any
        // parent or variable held in that metadata becomes the prefix of the paths below.
        super(ScpOrderTemplateDO.class, metadata);
        this._super = new com.elitescloud.boot.model.entity.QBaseModel(this);
        this.auditDataVersion = _super.auditDataVersion;
        this.belongOrgId = _super.belongOrgId;
        this.createTime = _super.createTime;
        this.createUserId = _super.createUserId;
        this.creator = _super.creator;
        this.deleteFlag = _super.deleteFlag;
        this.id = _super.id;
        this.modifyTime = _super.modifyTime;
        this.modifyUserId = _super.modifyUserId;
        this.remark = _super.remark;
        this.secBuId = _super.secBuId;
        this.secOuId = _super.secOuId;
        this.secUserId = _super.secUserId;
        this.tenantId = _super.tenantId;
        this.tenantOrgId = _super.tenantOrgId;
        this.updater = _super.updater;
    }

}
