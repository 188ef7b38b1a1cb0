/*
 * Supplies typed Querydsl paths for ScpWqfEntAccountApplyDO, so queries over these records can
 * filter on fields such as applyStatus, entId, ouId and docNo without string property names. The
 * base-model paths are shared from _super and the remaining paths are created here by property
 * name, all under the alias held by the instance. Use the static scpWqfEntAccountApplyDO for
 * ordinary queries. Create a new instance with its own variable name when the entity is needed
 * twice.
 */
package com.dortera.scp.domain.entity.wqf;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpWqfEntAccountApplyDO is a Querydsl query type for ScpWqfEntAccountApplyDO
 */
public class QScpWqfEntAccountApplyDO extends EntityPathBase<ScpWqfEntAccountApplyDO> {

    private static final long serialVersionUID = -615663676L;

    public static final QScpWqfEntAccountApplyDO scpWqfEntAccountApplyDO = new QScpWqfEntAccountApplyDO("scpWqfEntAccountApplyDO");

    /**
     * Declared before the inherited fields because their initializers read its paths; moving it
     * below them would leave those fields null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * A string path, so status checks compare text, for example applyStatus.eq(...) with a String
     * argument.
     */
    public final StringPath applyStatus = createString("applyStatus");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    // inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath docNo = createString("docNo");

    public final StringPath entId = createString("entId");

    public final StringPath errorMsg = createString("errorMsg");

    //inherited
    public final NumberPath<Long> id = _super.id;

    // inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath ouCode = createString("ouCode");

    /**
     * ouId is a Long path while ouCode is a string path, so filters must pass the matching
     * argument type.
     */
    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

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

    //inherited
    public final StringPath updater = _super.updater;

    public QScpWqfEntAccountApplyDO(String variable) {
        super(ScpWqfEntAccountApplyDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QScpWqfEntAccountApplyDO(Path<? extends ScpWqfEntAccountApplyDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Binds the paths to the given metadata, such as that of a property or a join alias, rather
     * than to a new root variable.
     */
    public QScpWqfEntAccountApplyDO(PathMetadata metadata) {
        super(ScpWqfEntAccountApplyDO.class, metadata);
    }

}
