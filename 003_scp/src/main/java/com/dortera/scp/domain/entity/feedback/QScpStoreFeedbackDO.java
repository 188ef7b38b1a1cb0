/*
 * Gives Querydsl typed paths for building queries over ScpStoreFeedbackDO. Each property path
 * names one entity property, and expressions built from it (eq, like, goe and so on) become JPQL
 * on that property. Properties declared on the entity are created here with createString,
 * createNumber or createDateTime. Properties from BaseModel are taken from the _super path, so
 * both names refer to the same path objects. The static instance covers single-alias queries, and
 * the constructors make further aliases when one query needs the entity twice.
 */
package com.dortera.scp.domain.entity.feedback;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpStoreFeedbackDO is a Querydsl query type for ScpStoreFeedbackDO
 */
public class QScpStoreFeedbackDO extends EntityPathBase<ScpStoreFeedbackDO> {

    private static final long serialVersionUID = 1596039694L;

    /**
     * Its variable name, scpStoreFeedbackDO, becomes the alias in the generated JPQL, so a
     * self-join needs a second instance built with another name.
     */
    public static final QScpStoreFeedbackDO scpStoreFeedbackDO = new QScpStoreFeedbackDO("scpStoreFeedbackDO");

    /**
     * Path for the BaseModel part of the same entity; the fields marked inherited below reuse its
     * paths, so they need no createX call of their own.
     */
    public final com.elitescloud.boot.model.entity.QBaseModel _super = new com.elitescloud.boot.model.entity.QBaseModel(this);

    public final StringPath approvalStatus = createString("approvalStatus");

    public final DateTimePath<java.time.LocalDateTime> approvalTime = createDateTime("approvalTime", java.time.LocalDateTime.class);

    public final StringPath approvedBy = createString("approvedBy");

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

    /**
     * Each path string must match a property on ScpStoreFeedbackDO exactly, dcoNo included, and a
     * mismatch only shows up when the query runs.
     */
    public final StringPath dcoNo = createString("dcoNo");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath evaluationComment = createString("evaluationComment");

    public final StringPath feedbackBy = createString("feedbackBy");

    public final StringPath feedbackReason = createString("feedbackReason");

    public final StringPath feedbackResult = createString("feedbackResult");

    /**
     * BigDecimal paths support numeric comparisons; for example, feedbackScore.goe(new
     * BigDecimal("4")) selects rows scoring 4 or more.
     */
    public final NumberPath<java.math.BigDecimal> feedbackScore = createNumber("feedbackScore", java.math.BigDecimal.class);

    public final StringPath feedbackStatus = createString("feedbackStatus");

    public final StringPath feedbackStoreCode = createString("feedbackStoreCode");

    public final StringPath feedbackStoreName = createString("feedbackStoreName");

    public final DateTimePath<java.time.LocalDateTime> feedbackTime = createDateTime("feedbackTime", java.time.LocalDateTime.class);

    public final StringPath feedbackType = createString("feedbackType");

    public final StringPath fileCode = createString("fileCode");

    public final StringPath fileUrl = createString("fileUrl");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath itemCode = createString("itemCode");

    public final StringPath itemName = createString("itemName");

    public final StringPath itemType2 = createString("itemType2");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath optimizationSuggestion = createString("optimizationSuggestion");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<java.math.BigDecimal> storeScore = createNumber("storeScore", java.math.BigDecimal.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Builds a root path with the given alias; new QScpStoreFeedbackDO("f2") gives a second,
     * independent alias for the same entity.
     */
    public QScpStoreFeedbackDO(String variable) {
        super(ScpStoreFeedbackDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses another path's type and metadata, so the new object addresses the same place in the
     * query, such as a joined property.
     */
    public QScpStoreFeedbackDO(Path<? extends ScpStoreFeedbackDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Takes metadata built elsewhere, for example by PathMetadataFactory.forProperty.
     */
    public QScpStoreFeedbackDO(PathMetadata metadata) {
        super(ScpStoreFeedbackDO.class, metadata);
    }

}
