/*
 * Exposes the scp_message entity as typed Querydsl paths covering title, summary, author,
 * category, type, top and publish flags, times, the text row id and the attachment string. Queries
 * use the static root or a new alias. The base-model fields come from a QBaseModel bound to this
 * same path, so filters on tenantId or deleteFlag and on message fields share one alias. Because
 * the flags are BooleanPath, conditions such as published.isTrue() or an ordering on top.desc()
 * can be written directly.
 */
package com.dortera.scp.domain.entity.msg;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpMessageDO is a Querydsl query type for ScpMessageDO
 */
public class QScpMessageDO extends EntityPathBase<ScpMessageDO> {

    private static final long serialVersionUID = -809080828L;

    /**
     * Default alias scpMessageDO; make a separate instance when the same table must appear twice
     * in one query.
     */
    public static final QScpMessageDO scpMessageDO = new QScpMessageDO("scpMessageDO");

    /**
     * Must be declared before the inherited fields below, since they read its paths while this
     * object is being constructed.
     */
    public final com.elitescloud.boot.model.entity.QBaseModel _super = new com.elitescloud.boot.model.entity.QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> authorId = createNumber("authorId", Long.class);

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath category = createString("category");

    public final DateTimePath<java.time.LocalDateTime> changeTime = createDateTime("changeTime", java.time.LocalDateTime.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * The attachment codes form one comma-separated string here, so a query can only match them
     * with string operations such as like, not code by code.
     */
    public final StringPath fileCodesStr = createString("fileCodesStr");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath messageType = createString("messageType");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final BooleanPath published = createBoolean("published");

    /**
     * DateTimePath supports before, after and between, which lets publish-time and change-time
     * filters and sorts be written against LocalDateTime values.
     */
    public final DateTimePath<java.time.LocalDateTime> publishTime = createDateTime("publishTime", java.time.LocalDateTime.class);

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath summaries = createString("summaries");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath title = createString("title");

    public final BooleanPath top = createBoolean("top");

    /**
     * A plain number path, not an association, so a join to QScpMessageTxtDO must state the
     * condition txtId equals that path's id itself.
     */
    public final NumberPath<Long> txtId = createNumber("txtId", Long.class);

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Starts a new root under the given alias name.
     */
    public QScpMessageDO(String variable) {
        super(ScpMessageDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Wraps an existing path of this entity type, keeping its metadata.
     */
    public QScpMessageDO(Path<? extends ScpMessageDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds the path from metadata supplied by a parent expression.
     */
    public QScpMessageDO(PathMetadata metadata) {
        super(ScpMessageDO.class, metadata);
    }

}
