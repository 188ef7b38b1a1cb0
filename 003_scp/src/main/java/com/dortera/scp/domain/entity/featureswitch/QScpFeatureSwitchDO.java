/*
 * Querydsl path type for ScpFeatureSwitchDO, used to build type-safe predicates and projections
 * over the feature switch entity. The audit, tenant and security paths are taken from a QBaseModel
 * built over this same path, so they resolve against the switch entity rather than a separate one.
 * The fields featureCode, featureName, id, promptMessage and switchStatus are declared here by
 * property name. Queries can start from the shared static instance, or build a new instance under
 * another alias when the entity appears twice in one query.
 */
package com.dortera.scp.domain.entity.featureswitch;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QScpFeatureSwitchDO is a Querydsl query type for ScpFeatureSwitchDO
 */
public class QScpFeatureSwitchDO extends EntityPathBase<ScpFeatureSwitchDO> {

    private static final long serialVersionUID = -1645892482L;

    /**
     * Default instance with the alias scpFeatureSwitchDO; all of its paths are final, so one
     * instance can serve any number of queries.
     */
    public static final QScpFeatureSwitchDO scpFeatureSwitchDO = new QScpFeatureSwitchDO("scpFeatureSwitchDO");

    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * The property names passed to createString must match the entity field names exactly,
     * otherwise the generated JPQL refers to attributes that do not exist.
     */
    public final StringPath featureCode = createString("featureCode");

    public final StringPath featureName = createString("featureName");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath promptMessage = createString("promptMessage");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath switchStatus = createString("switchStatus");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QScpFeatureSwitchDO(String variable) {
        super(ScpFeatureSwitchDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the type and metadata of an existing path, such as a join alias, so the new paths
     * hang off that alias.
     */
    public QScpFeatureSwitchDO(Path<? extends ScpFeatureSwitchDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpFeatureSwitchDO(PathMetadata metadata) {
        super(ScpFeatureSwitchDO.class, metadata);
    }

}
