/*
 * Exposes the scp_message_txt entity as typed Querydsl paths, so queries can reach a message's
 * body text, attachment codes and extension map. The static root or a named instance serves as the
 * alias. Base-model paths come from a QBaseModel tied to this object, so tenant and deletion
 * filters share the alias with the message fields.
 */
package com.dortera.scp.domain.entity.msg;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpMessageTxtDO is a Querydsl query type for ScpMessageTxtDO
 */
public class QScpMessageTxtDO extends EntityPathBase<ScpMessageTxtDO> {

    private static final long serialVersionUID = 45629634L;

    /**
     * Default alias scpMessageTxtDO; a query that joins this table twice needs a second instance.
     */
    public static final QScpMessageTxtDO scpMessageTxtDO = new QScpMessageTxtDO("scpMessageTxtDO");

    /**
     * Must precede the inherited fields, which read its paths while construction is still in
     * progress.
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

    /**
     * Typed as a map path with String keys and SimplePath<Object> values, because the entity field
     * is a Map<String, Object> and its values have no narrower type.
     */
    public final MapPath<String, Object, SimplePath<Object>> extAttr = this.<String, Object, SimplePath<Object>>createMap("extAttr", String.class, Object.class, SimplePath.class);

    /**
     * Comma-separated codes held in one string, so queries can only use string operations on it.
     */
    public final StringPath fileCodesStr = createString("fileCodesStr");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * A plain number path; tying text rows to messages needs an explicit comparison with
     * QScpMessageDO.id.
     */
    public final NumberPath<Long> messageId = createNumber("messageId", Long.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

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

    /**
     * Holds the full message body; string operations such as contains run against the whole stored
     * text.
     */
    public final StringPath txt = createString("txt");

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root with the given alias name.
     */
    public QScpMessageTxtDO(String variable) {
        super(ScpMessageTxtDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes over type and metadata from another path of this entity.
     */
    public QScpMessageTxtDO(Path<? extends ScpMessageTxtDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds the path from metadata given by an enclosing path.
     */
    public QScpMessageTxtDO(PathMetadata metadata) {
        super(ScpMessageTxtDO.class, metadata);
    }

}
