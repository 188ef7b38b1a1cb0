/*
 * Describes the columns of ScpPayRecordDO as typed Querydsl paths, so queries on payment records
 * are built against field types instead of property-name strings. Every path is bound to this
 * object's metadata, so one instance acts as one alias in a query. The static instance uses the
 * alias scpPayRecordDO; a second instance made with another variable name is needed when the same
 * entity appears twice in one query. Base-model columns are reached through _super, whose paths
 * share the same parent, while the payment-specific paths are created here by property name.
 */
package com.dortera.scp.domain.entity.wqf;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpPayRecordDO is a Querydsl query type for ScpPayRecordDO
 */
public class QScpPayRecordDO extends EntityPathBase<ScpPayRecordDO> {

    private static final long serialVersionUID = -216167061L;

    public static final QScpPayRecordDO scpPayRecordDO = new QScpPayRecordDO("scpPayRecordDO");

    /**
     * Must stay above the inherited fields below: Java runs field initializers in textual order,
     * so if this came later, auditDataVersion, tenantId and the rest would copy null from an unset
     * _super.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    // inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * The string is the entity's Java property name, not the column name doc_no; with the default
     * alias this path renders as scpPayRecordDO.docNo.
     */
    public final StringPath docNo = createString("docNo");

    public final DateTimePath<java.time.LocalDateTime> expireTime = createDateTime("expireTime", java.time.LocalDateTime.class);

    public final StringPath extendInfo = createString("extendInfo");

    public final StringPath flowId = createString("flowId");

    //inherited
    public final NumberPath<Long> id = _super.id;

    // inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Typed as BigDecimal to match the entity field, so comparisons such as payAmount.gt(...) take
     * BigDecimal arguments.
     */
    public final NumberPath<java.math.BigDecimal> payAmount = createNumber("payAmount", java.math.BigDecimal.class);

    public final StringPath payerName = createString("payerName");

    public final StringPath paymentId = createString("paymentId");

    public final StringPath payMethod = createString("payMethod");

    public final StringPath payStatus = createString("payStatus");

    public final DateTimePath<java.time.LocalDateTime> payTime = createDateTime("payTime", java.time.LocalDateTime.class);

    public final StringPath payUrl = createString("payUrl");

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

    public QScpPayRecordDO(String variable) {
        super(ScpPayRecordDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes both type and metadata from the given path, so the result describes the same
     * expression under the same alias rather than a new root.
     */
    public QScpPayRecordDO(Path<? extends ScpPayRecordDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpPayRecordDO(PathMetadata metadata) {
        super(ScpPayRecordDO.class, metadata);
    }

}
