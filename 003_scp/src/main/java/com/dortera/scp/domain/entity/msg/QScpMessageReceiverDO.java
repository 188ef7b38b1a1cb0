/*
 * Exposes the scp_message_receiver entity as typed Querydsl paths, so queries can find which
 * receivers a message targets and whether each has read it. A static root serves most queries, and
 * the constructors allow other aliases or nested use. Base-model paths come from a QBaseModel that
 * shares this object's metadata, so tenant, deletion and audit filters apply to the same alias as
 * messageId, receiverId and viewed.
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
 * QScpMessageReceiverDO is a Querydsl query type for ScpMessageReceiverDO
 */
public class QScpMessageReceiverDO extends EntityPathBase<ScpMessageReceiverDO> {

    private static final long serialVersionUID = -1499798189L;

    /**
     * Default alias scpMessageReceiverDO for queries that need the table only once.
     */
    public static final QScpMessageReceiverDO scpMessageReceiverDO = new QScpMessageReceiverDO("scpMessageReceiverDO");

    /**
     * Declared before the inherited fields, which copy its paths during construction and would be
     * null if it came later.
     */
    public final com.elitescloud.boot.model.entity.QBaseModel _super = new com.elitescloud.boot.model.entity.QBaseModel(this);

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

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * A number path, not an association, so joining to messages means comparing it with
     * QScpMessageDO.id in an explicit on or where clause.
     */
    public final NumberPath<Long> messageId = createNumber("messageId", Long.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * A StringPath, so comparisons take strings: a numeric id 42 must be passed as "42" to match.
     */
    public final StringPath receiverId = createString("receiverId");

    public final StringPath receiverType = createString("receiverType");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Lets queries count unread rows, for example with viewed.isFalse(); a row whose viewed column
     * is null matches neither isTrue nor isFalse.
     */
    public final BooleanPath viewed = createBoolean("viewed");

    public final DateTimePath<java.time.LocalDateTime> viewTime = createDateTime("viewTime", java.time.LocalDateTime.class);

    /**
     * Creates a root under a fresh alias, for example for a second receiver join.
     */
    public QScpMessageReceiverDO(String variable) {
        super(ScpMessageReceiverDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Adopts the type and metadata of an existing path of this entity.
     */
    public QScpMessageReceiverDO(Path<? extends ScpMessageReceiverDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Uses metadata from a parent path when this entity is reached through it.
     */
    public QScpMessageReceiverDO(PathMetadata metadata) {
        super(ScpMessageReceiverDO.class, metadata);
    }

}
