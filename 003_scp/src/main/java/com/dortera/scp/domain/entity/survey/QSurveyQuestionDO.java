/*
 * Exposes the columns of SurveyQuestionDO as typed Querydsl paths. Question rows can be found by
 * suvId, ordered by sortNo and filtered by qusType or required. Audit and tenant paths are copied
 * from a QBaseModel created on this same root, so they carry the instance's alias. The other paths
 * are created here from the entity's property names.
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
 * QSurveyQuestionDO is a Querydsl query type for SurveyQuestionDO
 */
public class QSurveyQuestionDO extends EntityPathBase<SurveyQuestionDO> {

    public static final QSurveyQuestionDO surveyQuestionDO = new QSurveyQuestionDO("surveyQuestionDO");
    private static final long serialVersionUID = 1475826298L;
    /**
     * Placed before the fields that copy from it. Java runs field initializers in textual order,
     * so a field above it would be null.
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
    public final StringPath qusTitle = createString("qusTitle");
    /**
     * A string path, so type filters are exact text matches against the stored value.
     */
    public final StringPath qusType = createString("qusType");
    public final StringPath remark = _super.remark;
    public final BooleanPath required = createBoolean("required");
    public final NumberPath<Long> secBuId = _super.secBuId;
    public final NumberPath<Long> secOuId = _super.secOuId;
    public final NumberPath<Long> secUserId = _super.secUserId;
    /**
     * Integer ordering column. Calling orderBy(sortNo.asc()) returns questions in ascending order,
     * with null placement left to the database unless nullsFirst or nullsLast is set.
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);
    public final NumberPath<Long> suvId = createNumber("suvId", Long.class);
    public final NumberPath<Long> tenantId = _super.tenantId;
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;
    public final StringPath updater = _super.updater;

    /**
     * Makes a root whose metadata is only the given variable name. That name becomes the alias in
     * rendered queries.
     */
    public QSurveyQuestionDO(String variable) {
        super(SurveyQuestionDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSurveyQuestionDO(Path<? extends SurveyQuestionDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSurveyQuestionDO(PathMetadata metadata) {
        super(SurveyQuestionDO.class, metadata);
    }

}
