/*
 * Exposes the scp_message_channel entity as typed Querydsl paths, so queries over channel rows can
 * be built and checked against field types. The static instance is the default query root, and the
 * constructors make other roots or nested paths. The audit and tenant paths come from a QBaseModel
 * bound to this same object, so they resolve against the same alias as channel, messageId and
 * publishedId.
 */
package com.dortera.scp.domain.entity.msg;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpMessageChannelDO is a Querydsl query type for ScpMessageChannelDO
 */
public class QScpMessageChannelDO extends EntityPathBase<ScpMessageChannelDO> {

    private static final long serialVersionUID = 2099341077L;

    /**
     * Default root whose variable name becomes the alias in queries; a query that needs the entity
     * twice, such as a self-join, needs a second root made with another name.
     */
    public static final QScpMessageChannelDO scpMessageChannelDO = new QScpMessageChannelDO("scpMessageChannelDO");

    /**
     * Built with this as its parent, so base-model paths share this alias; it must stay above the
     * inherited fields, because field initializers run in textual order and those fields would
     * otherwise copy null.
     */
    public final com.elitescloud.boot.model.entity.QBaseModel _super = new com.elitescloud.boot.model.entity.QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * The names passed to createString and createNumber must match the entity's field names,
     * because Querydsl resolves them against the mapped attributes.
     */
    public final StringPath channel = createString("channel");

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

    public final NumberPath<Long> messageId = createNumber("messageId", Long.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath publishedId = createString("publishedId");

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
     * Makes a new root; for example new QScpMessageChannelDO("c") refers to the entity as c in the
     * query.
     */
    public QScpMessageChannelDO(String variable) {
        super(ScpMessageChannelDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses another path's type and metadata, so this view of the entity points at the same query
     * node.
     */
    public QScpMessageChannelDO(Path<? extends ScpMessageChannelDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when the entity appears under metadata built elsewhere, such as a nested or joined
     * path.
     */
    public QScpMessageChannelDO(PathMetadata metadata) {
        super(ScpMessageChannelDO.class, metadata);
    }

}
