/*
 * Exposes the columns of SurveyDO as typed Querydsl paths, so survey queries can compare time
 * windows, status text, counts and flags in type-checked expressions. Fields taken from _super
 * reuse paths of a QBaseModel rooted at this instance, so they share its alias. The remaining
 * paths are created here from SurveyDO property names. A query that needs the survey table under
 * two aliases builds a second instance instead of using the static one.
 */
package com.dortera.scp.domain.entity.survey;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSurveyDO is a Querydsl query type for SurveyDO
 */
public class QSurveyDO extends EntityPathBase<SurveyDO> {

    /**
     * Default single-alias root. It is named after the variable, so rendered queries refer to the
     * table by that alias.
     */
    public static final QSurveyDO surveyDO = new QSurveyDO("surveyDO");
    private static final long serialVersionUID = 100472052L;
    /**
     * Initialized before the fields that read from it, because Java runs field initializers top to
     * bottom. Moving it lower would leave those fields null.
     */
    public final QBaseModel _super = new QBaseModel(this);
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;
    /**
     * DateTimePath supports ordering predicates such as before, after and between. A window check
     * can be written as beginTime.loe(now).and(endTime.goe(now)).
     */
    public final DateTimePath<java.time.LocalDateTime> beginTime = createDateTime("beginTime", java.time.LocalDateTime.class);
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;
    public final NumberPath<Long> createUserId = _super.createUserId;
    public final StringPath creator = _super.creator;
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;
    public final DateTimePath<java.time.LocalDateTime> endTime = createDateTime("endTime", java.time.LocalDateTime.class);
    public final NumberPath<Integer> fillCount = createNumber("fillCount", Integer.class);
    public final NumberPath<Long> id = _super.id;
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;
    public final NumberPath<Long> publisherId = createNumber("publisherId", Long.class);
    public final StringPath publisherName = createString("publisherName");
    public final DateTimePath<java.time.LocalDateTime> publishTime = createDateTime("publishTime", java.time.LocalDateTime.class);
    public final StringPath remark = _super.remark;
    /**
     * BooleanPath offers isTrue and isFalse. Neither matches rows where the column is null, so a
     * null-inclusive check needs an explicit isNull alternative.
     */
    public final BooleanPath required = createBoolean("required");
    public final NumberPath<Long> secBuId = _super.secBuId;
    public final NumberPath<Long> secOuId = _super.secOuId;
    public final NumberPath<Long> secUserId = _super.secUserId;
    public final StringPath surveyDesc = createString("surveyDesc");
    public final StringPath surveyStatus = createString("surveyStatus");
    public final StringPath surveyTitle = createString("surveyTitle");
    public final NumberPath<Long> tenantId = _super.tenantId;
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;
    public final StringPath updater = _super.updater;

    /**
     * Builds a top-level root whose metadata is just the given variable name, used as the alias in
     * rendered queries.
     */
    public QSurveyDO(String variable) {
        super(SurveyDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSurveyDO(Path<? extends SurveyDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSurveyDO(PathMetadata metadata) {
        super(SurveyDO.class, metadata);
    }

}
