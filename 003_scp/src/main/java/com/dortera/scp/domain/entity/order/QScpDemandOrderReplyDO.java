/*
 * Exposes the properties of ScpDemandOrderReplyDO as Querydsl paths for typed queries. Its own
 * fields are created as children of this path, while the base-model fields are reused from _super.
 * The static instance is the default root, and the constructors make named roots or paths over
 * existing metadata.
 */
package com.dortera.scp.domain.entity.order;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpDemandOrderReplyDO is a Querydsl query type for ScpDemandOrderReplyDO
 */
public class QScpDemandOrderReplyDO extends EntityPathBase<ScpDemandOrderReplyDO> {

    /**
     * Serial identity of this Serializable path class; changing it breaks reading path objects
     * serialised earlier.
     */
    private static final long serialVersionUID = 1464130573L;

    /**
     * Default root named scpDemandOrderReplyDO; queries that need two independent references to
     * the entity must create another instance with a distinct name.
     */
    public static final QScpDemandOrderReplyDO scpDemandOrderReplyDO = new QScpDemandOrderReplyDO("scpDemandOrderReplyDO");

    /**
     * Must stay above the inherited fields, which copy paths from it during initialisation and
     * would throw a NullPointerException if it were still unset.
     */
    public final com.elitescloud.boot.model.entity.QBaseModel _super = new com.elitescloud.boot.model.entity.QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath comment = createString("comment");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * Scores are Integer paths, so filters such as orderScore.goe(4) and averages compare and
     * compute numerically.
     */
    public final NumberPath<Integer> expressScore = createNumber("expressScore", Integer.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * orderId is a plain Long path rather than an entity path, so linking a reply to an order
     * means comparing it with an id value or an id path; no navigation to order fields is
     * available from here.
     */
    public final NumberPath<Long> orderId = createNumber("orderId", Long.class);

    public final NumberPath<Integer> orderScore = createNumber("orderScore", Integer.class);

    public final StringPath pics = createString("pics");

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
     * Creates a root path whose variable name is used as the alias in the query.
     */
    public QScpDemandOrderReplyDO(String variable) {
        super(ScpDemandOrderReplyDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Wraps an existing path, reusing its type and metadata.
     */
    public QScpDemandOrderReplyDO(Path<? extends ScpDemandOrderReplyDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds a path from given metadata with the type fixed to ScpDemandOrderReplyDO.
     */
    public QScpDemandOrderReplyDO(PathMetadata metadata) {
        super(ScpDemandOrderReplyDO.class, metadata);
    }

}
