/*
 * Gives typed Querydsl paths for ScpWqfEntAccountApplyDDO, one path per entity property, so
 * queries on these rows are checked against field types. Alongside the shared base-model paths it
 * exposes bank account fields, store fields and the masId and lineNo numbers, so a query can
 * filter on masId and order by lineNo. The static instance carries the alias
 * scpWqfEntAccountApplyDDO. Further instances from the String constructor give extra aliases when
 * the entity is joined with itself.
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
 * QScpWqfEntAccountApplyDDO is a Querydsl query type for ScpWqfEntAccountApplyDDO
 */
public class QScpWqfEntAccountApplyDDO extends EntityPathBase<ScpWqfEntAccountApplyDDO> {

    private static final long serialVersionUID = -1905705034L;

    public static final QScpWqfEntAccountApplyDDO scpWqfEntAccountApplyDDO = new QScpWqfEntAccountApplyDDO("scpWqfEntAccountApplyDDO");

    /**
     * Built from this so the base paths hang off the same alias. It has to be initialized before
     * the inherited fields that read from it, because field initializers run top to bottom.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final StringPath accountType = createString("accountType");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final StringPath bankAccount = createString("bankAccount");

    public final StringPath bankBranchCode = createString("bankBranchCode");

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath branchName = createString("branchName");

    // inherited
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
     * An Integer path, so comparisons and ordering on lineNo are numeric rather than by string.
     */
    public final NumberPath<Integer> lineNo = createNumber("lineNo", Integer.class);

    /**
     * The string must equal the entity's Java field name, not a column name, or the query cannot
     * be resolved against the entity.
     */
    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    // inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath openBank = createString("openBank");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath storeCode = createString("storeCode");

    public final NumberPath<Long> storeId = createNumber("storeId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QScpWqfEntAccountApplyDDO(String variable) {
        super(ScpWqfEntAccountApplyDDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path, so the new object refers to the same alias
     * instead of declaring another.
     */
    public QScpWqfEntAccountApplyDDO(Path<? extends ScpWqfEntAccountApplyDDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpWqfEntAccountApplyDDO(PathMetadata metadata) {
        super(ScpWqfEntAccountApplyDDO.class, metadata);
    }

}
