/*
 * Querydsl query type for the Lakala pay record entity, exposing one typed path per persistent
 * property for building type-safe predicates, projections and ordering. Properties declared on the
 * entity are created directly. Audit, tenant and security properties from the shared base model
 * are taken from the `_super` path so they resolve against the same root. Queries either use the
 * static `lakalaPayRecordDO` instance or build a new root through a constructor.
 */
package com.dortera.scp.domain.entity.lakalapay;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QLakalaPayRecordDO is a Querydsl query type for LakalaPayRecordDO
 */
public class QLakalaPayRecordDO extends EntityPathBase<LakalaPayRecordDO> {

    /**
     * Needed because `EntityPathBase` is serializable.
     */
    private static final long serialVersionUID = -1304596551L;

    /**
     * Shared default root whose variable name, "lakalaPayRecordDO", becomes the alias in rendered
     * queries; a second root is needed for self-joins.
     */
    public static final QLakalaPayRecordDO lakalaPayRecordDO = new QLakalaPayRecordDO("lakalaPayRecordDO");

    /**
     * Built with `this` as parent so inherited paths hang off this root. It must stay declared
     * above the inherited fields, since fields initialise in order and those fields would
     * otherwise read a null `_super`.
     */
    public final com.elitescloud.boot.model.entity.QBaseModel _super = new com.elitescloud.boot.model.entity.QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * The string passed to `createString` is the entity field name, not the column name, so it
     * must match the field in `LakalaPayRecordDO` exactly.
     */
    public final StringPath body = createString("body");

    public final StringPath channelCode = createString("channelCode");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final StringPath dcCode = createString("dcCode");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath outBussNo = createString("outBussNo");

    public final StringPath outTradeNo = createString("outTradeNo");

    /**
     * Passing `LocalDateTime.class` types the path, so comparisons like `before` or `between` take
     * `LocalDateTime` values.
     */
    public final DateTimePath<java.time.LocalDateTime> outTradeTime = createDateTime("outTradeTime", java.time.LocalDateTime.class);

    public final StringPath payeeList = createString("payeeList");

    public final StringPath payerAccountNo = createString("payerAccountNo");

    public final StringPath payerName = createString("payerName");

    public final DateTimePath<java.time.LocalDateTime> payExpireTime = createDateTime("payExpireTime", java.time.LocalDateTime.class);

    /**
     * Backed by a `Boolean` field, so rows can hold null; `isTrue()` will not match those rows.
     */
    public final BooleanPath payResult = createBoolean("payResult");

    public final StringPath postscript = createString("postscript");

    public final StringPath remark = createString("remark");

    public final StringPath requestParam = createString("requestParam");

    public final StringPath responseParam = createString("responseParam");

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

    public final StringPath traceId = createString("traceId");

    public final StringPath transFeeTakeFlag = createString("transFeeTakeFlag");

    //inherited
    public final StringPath updater = _super.updater;

    public final StringPath url = createString("url");

    /**
     * Creates a root path under the given alias, for example a second alias in a self-join.
     */
    public QLakalaPayRecordDO(String variable) {
        super(LakalaPayRecordDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path, such as a join target.
     */
    public QLakalaPayRecordDO(Path<? extends LakalaPayRecordDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds the root from prepared metadata, keeping the entity class fixed.
     */
    public QLakalaPayRecordDO(PathMetadata metadata) {
        super(LakalaPayRecordDO.class, metadata);
    }

}
