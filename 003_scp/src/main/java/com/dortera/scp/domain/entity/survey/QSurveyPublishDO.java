/*
 * Exposes the columns of SurveyPublishDO as typed Querydsl paths. The entity has its own
 * fillStatus text and suvId, ouId, ouCode and ouName columns, plus audit and tenant paths copied
 * from a QBaseModel built on this root. Sharing that root keeps every path under one alias. A
 * query touching the table twice needs a second instance with a different alias.
 */
package com.dortera.scp.domain.entity.survey;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSurveyPublishDO is a Querydsl query type for SurveyPublishDO
 */
public class QSurveyPublishDO extends EntityPathBase<SurveyPublishDO> {

    public static final QSurveyPublishDO surveyPublishDO = new QSurveyPublishDO("surveyPublishDO");
    private static final long serialVersionUID = -1433364175L;
    /**
     * Must precede the fields assigned from it. Field initializers run in declaration order, so a
     * field placed above it would read null.
     */
    public final QBaseModel _super = new QBaseModel(this);
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;
    public final NumberPath<Long> createUserId = _super.createUserId;
    public final StringPath creator = _super.creator;
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;
    /**
     * A string path, so status filters are exact text comparisons, for example
     * fillStatus.eq(value) or fillStatus.in(values).
     */
    public final StringPath fillStatus = createString("fillStatus");
    public final NumberPath<Long> id = _super.id;
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;
    public final StringPath ouCode = createString("ouCode");
    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);
    public final StringPath ouName = createString("ouName");
    public final StringPath remark = _super.remark;
    public final NumberPath<Long> secBuId = _super.secBuId;
    public final NumberPath<Long> secOuId = _super.secOuId;
    public final NumberPath<Long> secUserId = _super.secUserId;
    /**
     * Numeric column with no mapped association. Joining to another survey table requires an
     * explicit equality predicate on it.
     */
    public final NumberPath<Long> suvId = createNumber("suvId", Long.class);
    public final NumberPath<Long> tenantId = _super.tenantId;
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;
    public final StringPath updater = _super.updater;

    public QSurveyPublishDO(String variable) {
        super(SurveyPublishDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Adopts another path's type and metadata, letting an alias or join target be queried through
     * these typed fields.
     */
    public QSurveyPublishDO(Path<? extends SurveyPublishDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSurveyPublishDO(PathMetadata metadata) {
        super(SurveyPublishDO.class, metadata);
    }

}
