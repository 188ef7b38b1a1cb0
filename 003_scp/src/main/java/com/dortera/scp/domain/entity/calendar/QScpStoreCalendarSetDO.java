/*
 * Querydsl query type for the store calendar set entity, with typed paths for building JPA
 * predicates and projections. Paths for base model columns come from an embedded QBaseModel rooted
 * at this instance. The set's own fields are created here by property name: code, name,
 * description, start and end year, approval times and comment, document status and process status.
 * Queries start from the static instance, or from a new instance with another variable when the
 * entity appears twice in one query.
 */
package com.dortera.scp.domain.entity.calendar;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.dortera.workflow.enums.ProcInstStatus;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/** QScpStoreCalendarSetDO is a Querydsl query type for ScpStoreCalendarSetDO */
public class QScpStoreCalendarSetDO extends EntityPathBase<ScpStoreCalendarSetDO> {

    /**
     * Pins the serialized class identity, since Querydsl paths are serializable.
     */
    private static final long serialVersionUID = 1840704803L;

    /**
     * Shared default instance. Its variable name becomes the alias in rendered JPQL.
     */
    public static final QScpStoreCalendarSetDO scpStoreCalendarSetDO = new QScpStoreCalendarSetDO("scpStoreCalendarSetDO");

    /**
     * Must stay declared before every field that copies from it. Instance fields initialise in
     * textual order, so a field that read _super before this line would get null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**批复意见*/
    public final StringPath approveComment = createString("approveComment");

    /**最终批复时间*/
    public final DateTimePath<java.time.LocalDateTime> approvedTime = createDateTime("approvedTime", java.time.LocalDateTime.class);

    /**最终批复时间*/
    public final DateTimePath<java.time.LocalDateTime> apprTime = createDateTime("apprTime", java.time.LocalDateTime.class);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * Property names passed to createString and the other factories must match the entity exactly.
     * A mismatch is not caught at compile time and fails only when the query is built or run.
     */
    public final StringPath docStatus = createString("docStatus");

    /**结束年度*/
    public final NumberPath<Integer> endYear = createNumber("endYear", Integer.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**流程状态*/
    public final EnumPath<ProcInstStatus> procInstStatus = createEnum("procInstStatus", ProcInstStatus.class);

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**设定集编号*/
    public final StringPath setCode = createString("setCode");

    /**设定集描述*/
    public final StringPath setDescription = createString("setDescription");

    /**设定集名称*/
    public final StringPath setName = createString("setName");

    /**开始年度*/
    public final NumberPath<Integer> startYear = createNumber("startYear", Integer.class);

    /**提交时间*/
    public final DateTimePath<java.time.LocalDateTime> submitTime = createDateTime("submitTime", java.time.LocalDateTime.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    /**
     * Creates a root path under the given variable, so two differently named instances can be
     * joined or compared in one query.
     */
    public QScpStoreCalendarSetDO(String variable) {
        super(ScpStoreCalendarSetDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes the type and metadata of another path to this entity, so a generic path can be used
     * with these typed fields.
     */
    public QScpStoreCalendarSetDO(Path<? extends ScpStoreCalendarSetDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpStoreCalendarSetDO(PathMetadata metadata) {
        super(ScpStoreCalendarSetDO.class, metadata);
    }

}
