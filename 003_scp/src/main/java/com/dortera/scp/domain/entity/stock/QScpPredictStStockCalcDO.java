/*
 * Exposes the ScpPredictStStockCalcDO entity to Querydsl as typed property paths, so queries name
 * its columns in checked Java rather than strings. Base-model columns are taken from the _super
 * path, which is rooted on this same instance, and the entity's own columns are created here under
 * this path's metadata.
 */
package com.dortera.scp.domain.entity.stock;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpPredictStStockCalcDO is a Querydsl query type for ScpPredictStStockCalcDO
 */
public class QScpPredictStStockCalcDO extends EntityPathBase<ScpPredictStStockCalcDO> {

    private static final long serialVersionUID = -1444995009L;

    /**
     * Default root alias. A query that needs this entity twice must build a second instance with
     * another variable name through the String constructor; otherwise both sides resolve to one
     * alias.
     */
    public static final QScpPredictStStockCalcDO scpPredictStStockCalcDO = new QScpPredictStStockCalcDO("scpPredictStStockCalcDO");

    /**
     * Must stay declared above every field that reads from it, because instance fields initialize
     * in textual order.
     */
    public final com.elitescloud.boot.model.entity.QBaseModel _super = new com.elitescloud.boot.model.entity.QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * The name given to createString must equal the entity's field name, as "calcuMsg" does here.
     * A mismatch is only caught when the query is translated.
     */
    public final StringPath calcuMsg = createString("calcuMsg");

    public final StringPath calcuStatus = createString("calcuStatus");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath ouCode = createString("ouCode");

    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    public final StringPath ouName = createString("ouName");

    public final StringPath predLotNo = createString("predLotNo");

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    public QScpPredictStStockCalcDO(String variable) {
        super(ScpPredictStStockCalcDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the given path's type and metadata, so the new instance stands for the same alias as
     * that path.
     */
    public QScpPredictStStockCalcDO(Path<? extends ScpPredictStStockCalcDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpPredictStStockCalcDO(PathMetadata metadata) {
        super(ScpPredictStStockCalcDO.class, metadata);
    }

}
