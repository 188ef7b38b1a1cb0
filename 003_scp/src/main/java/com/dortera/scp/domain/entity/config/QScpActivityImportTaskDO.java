/*
 * Provides typed Querydsl paths for ScpActivityImportTaskDO. Its own properties are activityId,
 * fileName, status, errorMsg and the Integer counters totalRows, successRows and failRows,
 * alongside base-model properties from _super on the same root. The counters are number paths, so
 * a query can combine them, for example successRows.add(failRows).eq(totalRows) to compare the two
 * counts with the total.
 */
package com.dortera.scp.domain.entity.config;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpActivityImportTaskDO is a Querydsl query type for ScpActivityImportTaskDO
 */
@SuppressWarnings({"all", "error"})
public class QScpActivityImportTaskDO extends EntityPathBase<ScpActivityImportTaskDO> {

    private static final long serialVersionUID = -168007107L;

    // Default root used by most task queries; the string is its alias.
    public static final QScpActivityImportTaskDO scpActivityImportTaskDO = new QScpActivityImportTaskDO("scpActivityImportTaskDO");

    // Placed before the copying fields, since field initialisers run in textual order and those
    // fields would otherwise read null.
    public final QBaseModel _super = new QBaseModel(this);

    // A Long path rather than a relation. Tasks of one activity are found with activityId.eq(id),
    // and joining the activity takes an explicit condition.
    public final NumberPath<Long> activityId = createNumber("activityId", Long.class);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath errorMsg = createString("errorMsg");

    public final NumberPath<Integer> failRows = createNumber("failRows", Integer.class);

    public final StringPath fileName = createString("fileName");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    // A string path, so status filters compare exact text, and values differing in case do not
    // match.
    public final StringPath status = createString("status");

    public final NumberPath<Integer> successRows = createNumber("successRows", Integer.class);

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    // Integer counter paths support arithmetic and comparison in queries, such as failRows.gt(0)
    // to find tasks with failed rows.
    public final NumberPath<Integer> totalRows = createNumber("totalRows", Integer.class);

    //inherited
    public final StringPath updater = _super.updater;

    // Root with a caller-chosen alias, for subqueries over import tasks.
    public QScpActivityImportTaskDO(String variable) {
        super(ScpActivityImportTaskDO.class, PathMetadataFactory.forVariable(variable));
    }

    // Reuses an existing path's type and metadata, so it addresses the same alias.
    public QScpActivityImportTaskDO(Path<? extends ScpActivityImportTaskDO> path) {
        super(path.getType(), path.getMetadata());
    }

    // For use beneath another path described by the metadata.
    public QScpActivityImportTaskDO(PathMetadata metadata) {
        super(ScpActivityImportTaskDO.class, metadata);
    }

}
