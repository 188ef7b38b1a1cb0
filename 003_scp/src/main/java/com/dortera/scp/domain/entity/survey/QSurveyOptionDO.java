/*
 * Exposes the columns of SurveyOptionDO as typed Querydsl paths. Option rows can be selected by
 * their qusId, ordered by sortNo and read for opContent. Inherited audit and tenant paths come
 * from a QBaseModel rooted at this same instance, so every path shares one alias. The three
 * constructors differ only in where that root metadata comes from.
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
 * QSurveyOptionDO is a Querydsl query type for SurveyOptionDO
 */
public class QSurveyOptionDO extends EntityPathBase<SurveyOptionDO> {

    public static final QSurveyOptionDO surveyOptionDO = new QSurveyOptionDO("surveyOptionDO");
    private static final long serialVersionUID = 1352074633L;
    /**
     * Declared above the fields copied from it. Java initializes fields in order, and a field
     * placed before this line would copy null.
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
    public final StringPath opContent = createString("opContent");
    /**
     * A plain numeric column, not an association. Linking options to their question takes an
     * explicit predicate such as surveyOptionDO.qusId.eq(someQuestionPath.id).
     */
    public final NumberPath<Long> qusId = createNumber("qusId", Long.class);
    public final StringPath remark = _super.remark;
    public final NumberPath<Long> secBuId = _super.secBuId;
    public final NumberPath<Long> secOuId = _super.secOuId;
    public final NumberPath<Long> secUserId = _super.secUserId;
    /**
     * Integer path usable in orderBy through asc or desc. Rows with a null sortNo sort according
     * to the database's null ordering unless nullsFirst or nullsLast is added.
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);
    public final NumberPath<Long> tenantId = _super.tenantId;
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;
    public final StringPath updater = _super.updater;

    public QSurveyOptionDO(String variable) {
        super(SurveyOptionDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of another path, such as a join alias, so this class's fields
     * apply to it.
     */
    public QSurveyOptionDO(Path<? extends SurveyOptionDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSurveyOptionDO(PathMetadata metadata) {
        super(SurveyOptionDO.class, metadata);
    }

}
