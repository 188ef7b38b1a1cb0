/*
 * Offers typed Querydsl paths for ScpWqfEntAccountDO, covering the shared base-model columns
 * together with account, bank, store and organization fields. Each instance is one alias: the
 * static scpWqfEntAccountDO renders paths such as scpWqfEntAccountDO.entAcctId. A second instance
 * made from a different variable name is needed to use the entity twice in one query. Inherited
 * paths come from _super, which is bound to this same alias, so one filter can mix tenantId with
 * storeId on the same row.
 */
package com.dortera.scp.domain.entity.wqf;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpWqfEntAccountDO is a Querydsl query type for ScpWqfEntAccountDO
 */
public class QScpWqfEntAccountDO extends EntityPathBase<ScpWqfEntAccountDO> {

    private static final long serialVersionUID = 834869824L;

    public static final QScpWqfEntAccountDO scpWqfEntAccountDO = new QScpWqfEntAccountDO("scpWqfEntAccountDO");

    /**
     * Has to precede the inherited fields, since Java initializes fields in textual order and
     * those fields copy their values from this object.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final StringPath accountType = createString("accountType");

    public final StringPath applyNo = createString("applyNo");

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

    public final StringPath entAcctId = createString("entAcctId");

    public final StringPath entId = createString("entId");

    //inherited
    public final NumberPath<Long> id = _super.id;

    // inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath openBank = createString("openBank");

    public final StringPath ouCode = createString("ouCode");

    /**
     * ouId and storeId are Long paths, while ouCode and storeCode are string paths, so each pair
     * needs arguments of the matching type.
     */
    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * The only boolean path in this class, so status is tested with isTrue(), isFalse() or
     * eq(Boolean) rather than by string comparison.
     */
    public final BooleanPath status = createBoolean("status");

    public final StringPath storeCode = createString("storeCode");

    public final NumberPath<Long> storeId = createNumber("storeId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QScpWqfEntAccountDO(String variable) {
        super(ScpWqfEntAccountDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of the given path, so the resulting object refers to the same
     * alias instead of a new one.
     */
    public QScpWqfEntAccountDO(Path<? extends ScpWqfEntAccountDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpWqfEntAccountDO(PathMetadata metadata) {
        super(ScpWqfEntAccountDO.class, metadata);
    }

}
