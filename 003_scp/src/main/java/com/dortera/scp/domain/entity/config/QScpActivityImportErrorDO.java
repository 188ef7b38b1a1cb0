/*
 * Provides typed Querydsl paths for ScpActivityImportErrorDO, whose own properties are taskId,
 * rowNo, rawData and errorMsg. Base-model properties are taken from _super on the same root.
 * taskId is a plain Long path. Collecting the errors of one task therefore means filtering with
 * taskId.eq(id) rather than following a relation, and rowNo.asc() orders them.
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
 * QScpActivityImportErrorDO is a Querydsl query type for ScpActivityImportErrorDO
 */
@SuppressWarnings({"all", "error"})
public class QScpActivityImportErrorDO extends EntityPathBase<ScpActivityImportErrorDO> {

    private static final long serialVersionUID = -854971194L;

    // Default root; its string is the JPQL alias.
    public static final QScpActivityImportErrorDO scpActivityImportErrorDO = new QScpActivityImportErrorDO("scpActivityImportErrorDO");

    // Must precede the fields that copy from it, because a later declaration would leave them null
    // during initialisation.
    public final QBaseModel _super = new QBaseModel(this);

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

    // A string path, so matching uses like or contains on the stored text rather than any error
    // code.
    public final StringPath errorMsg = createString("errorMsg");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    // Stored text of the row; queries can only match it as a string.
    public final StringPath rawData = createString("rawData");

    //inherited
    public final StringPath remark = _super.remark;

    // An Integer path, so rowNo.asc() sorts numerically, putting row 2 before row 10.
    public final NumberPath<Integer> rowNo = createNumber("rowNo", Integer.class);

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    // Plain number path with no association. A join to the task takes a condition such as
    // taskId.eq(scpActivityImportTaskDO.id).
    public final NumberPath<Long> taskId = createNumber("taskId", Long.class);

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    // Root with a caller-chosen alias, for example when errors are queried alongside another error
    // alias.
    public QScpActivityImportErrorDO(String variable) {
        super(ScpActivityImportErrorDO.class, PathMetadataFactory.forVariable(variable));
    }

    // Copies the type and metadata of an existing path, keeping its alias.
    public QScpActivityImportErrorDO(Path<? extends ScpActivityImportErrorDO> path) {
        super(path.getType(), path.getMetadata());
    }

    // For a path nested under another, as described by the metadata.
    public QScpActivityImportErrorDO(PathMetadata metadata) {
        super(ScpActivityImportErrorDO.class, metadata);
    }

}
