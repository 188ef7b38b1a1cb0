/*
 * Typed Querydsl paths for the ScpMrpDO entity. Its own string columns sit alongside the audit,
 * tenant and security paths taken from a QBaseModel bound to the same root. The static instance is
 * the usual query root, and the constructors supply other aliases.
 */
package com.dortera.scp.domain.entity.mrp;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpMrpDO is a Querydsl query type for ScpMrpDO
 */
public class QScpMrpDO extends EntityPathBase<ScpMrpDO> {

    private static final long serialVersionUID = 793212606L;

    /**
     * Default alias scpMrpDO; a second instance with another variable is needed when one query
     * refers to this entity twice.
     */
    public static final QScpMrpDO scpMrpDO = new QScpMrpDO("scpMrpDO");

    /**
     * Must precede every field that copies one of its paths, since fields initialise in
     * declaration order and a later position would leave those fields null.
     */
    public final com.elitescloud.boot.model.entity.QBaseModel _super = new com.elitescloud.boot.model.entity.QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * Status columns are plain StringPath, so filters compare them as strings, for example
     * calcStatus.eq(value), with no enum typing inside the query.
     */
    public final StringPath calcStatus = createString("calcStatus");

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath mrpLotNo = createString("mrpLotNo");

    public final StringPath predLotNo = createString("predLotNo");

    public final StringPath pushStatus = createString("pushStatus");

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    public QScpMrpDO(String variable) {
        super(ScpMrpDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from the given path rather than fixing the class to ScpMrpDO.
     */
    public QScpMrpDO(Path<? extends ScpMrpDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpMrpDO(PathMetadata metadata) {
        super(ScpMrpDO.class, metadata);
    }

}
