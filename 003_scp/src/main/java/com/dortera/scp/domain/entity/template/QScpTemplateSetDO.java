/*
 * Querydsl query type for ScpTemplateSetDO, whose typed paths are used to build type-checked JPA
 * queries over template sets. The base-model columns (id, audit, tenant, security and remark) are
 * reused from _super. The code, name, status, type, time and date properties are created on this
 * path. The static instance is the default alias, and the constructors give other roots.
 */
package com.dortera.scp.domain.entity.template;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpTemplateSetDO is a Querydsl query type for ScpTemplateSetDO
 */
public class QScpTemplateSetDO extends EntityPathBase<ScpTemplateSetDO> {

    /**
     * Fixed because EntityPathBase is serializable; changing the value would break reading
     * instances of this path that were serialized earlier.
     */
    private static final long serialVersionUID = -746437502L;

    /**
     * Default root with the alias scpTemplateSetDO. A self-join needs a separately constructed
     * instance with another alias.
     */
    public static final QScpTemplateSetDO scpTemplateSetDO = new QScpTemplateSetDO("scpTemplateSetDO");

    /**
     * Has to be declared before the inherited fields that read it, because fields initialize top
     * to bottom and _super would otherwise still be null.
     */
    public final com.elitescloud.boot.model.entity.QBaseModel _super = new com.elitescloud.boot.model.entity.QBaseModel(this);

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

    public final StringPath demandTemCode = createString("demandTemCode");

    public final StringPath demandTemName = createString("demandTemName");

    /**
     * demandTemStatus is an Integer path, so status filters compare against integer values.
     */
    public final NumberPath<Integer> demandTemStatus = createNumber("demandTemStatus", Integer.class);

    /**
     * detailedTime is a StringPath, so comparisons and sorting on it follow text order rather than
     * time order.
     */
    public final StringPath detailedTime = createString("detailedTime");

    public final StringPath docType = createString("docType");

    /**
     * startDate and endDate use java.util.Date, while the audit times use LocalDateTime, so range
     * predicates on them must be given Date values.
     */
    public final DateTimePath<java.util.Date> endDate = createDateTime("endDate", java.util.Date.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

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

    public final DateTimePath<java.util.Date> startDate = createDateTime("startDate", java.util.Date.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath type = createString("type");

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Builds a root path under the given alias, which prefixes every property in the rendered
     * query.
     */
    public QScpTemplateSetDO(String variable) {
        super(ScpTemplateSetDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from another path, so the new instance shares that path's alias.
     */
    public QScpTemplateSetDO(Path<? extends ScpTemplateSetDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpTemplateSetDO(PathMetadata metadata) {
        super(ScpTemplateSetDO.class, metadata);
    }

}
