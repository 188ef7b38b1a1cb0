/*
 * Exposes the columns of SurveyAnswerDO as typed Querydsl paths, so queries can filter, join and
 * project answers without naming properties as strings. Audit, tenant and security paths are
 * copied from a QBaseModel built on this same root; answer-specific paths such as optId and
 * optContent are created here. Both kinds resolve against whatever alias the instance was built
 * with. The constructors differ only in how that root metadata is supplied.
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
 * QSurveyAnswerDO is a Querydsl query type for SurveyAnswerDO
 */
public class QSurveyAnswerDO extends EntityPathBase<SurveyAnswerDO> {

    /**
     * Shared root under the alias surveyAnswerDO. A query that reads the answer table twice needs
     * a second instance from the String constructor, so that the two aliases differ.
     */
    public static final QSurveyAnswerDO surveyAnswerDO = new QSurveyAnswerDO("surveyAnswerDO");
    private static final long serialVersionUID = 931532434L;
    /**
     * Must stay declared above every field that copies from it. Field initializers run in
     * declaration order, so a field placed above this line would read null from _super.
     */
    public final QBaseModel _super = new QBaseModel(this);
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;
    public final NumberPath<Long> createUserId = _super.createUserId;
    public final StringPath creator = _super.creator;
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;
    public final NumberPath<Long> id = _super.id;
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;
    /**
     * Each name passed to createString or createNumber must equal a SurveyAnswerDO field name.
     * Otherwise the path points at no mapped attribute when the query is translated.
     */
    public final StringPath optContent = createString("optContent");
    public final NumberPath<Long> optId = createNumber("optId", Long.class);
    public final StringPath ouCode = createString("ouCode");
    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);
    public final StringPath ouName = createString("ouName");
    public final NumberPath<Long> qusId = createNumber("qusId", Long.class);
    public final StringPath remark = _super.remark;
    public final NumberPath<Long> secBuId = _super.secBuId;
    public final NumberPath<Long> secOuId = _super.secOuId;
    public final NumberPath<Long> secUserId = _super.secUserId;
    public final NumberPath<Long> suvId = createNumber("suvId", Long.class);
    public final NumberPath<Long> tenantId = _super.tenantId;
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;
    public final StringPath updater = _super.updater;
    public final NumberPath<Long> userId = createNumber("userId", Long.class);
    public final StringPath username = createString("username");

    public QSurveyAnswerDO(String variable) {
        super(SurveyAnswerDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes the type and metadata of an existing path, for example an alias or join target, so
     * this class's typed fields can be used on it.
     */
    public QSurveyAnswerDO(Path<? extends SurveyAnswerDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when this path hangs under another path's metadata rather than starting as a top-level
     * variable.
     */
    public QSurveyAnswerDO(PathMetadata metadata) {
        super(SurveyAnswerDO.class, metadata);
    }

}
