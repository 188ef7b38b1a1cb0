/*
 * Supplies the typed Querydsl paths for ScpPresaleActivityItemDO rows, each linking one activity
 * through activityId to one item's identifiers, names, spec and unit. activityId can be compared
 * with QScpPresaleActivityDO's id to join items to their activity, and item columns are read as
 * StringPath or NumberPath fields. Tenant, audit and security columns are taken from the _super
 * QBaseModel, so they carry the same names here as in the other presale query types.
 */
package com.dortera.scp.domain.entity.presale;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * QScpPresaleActivityItemDO is a Querydsl query type for ScpPresaleActivityItemDO
 */
@SuppressWarnings("this-escape")
public class QScpPresaleActivityItemDO extends EntityPathBase<ScpPresaleActivityItemDO> {

    private static final long serialVersionUID = 966319296L;

    public static final QScpPresaleActivityItemDO scpPresaleActivityItemDO = new QScpPresaleActivityItemDO("scpPresaleActivityItemDO");

    public final QBaseModel _super = new QBaseModel(this);

    /**
     * A plain Long column, not an association, so a join to the activity must state its condition
     * explicitly, e.g. scpPresaleActivityItemDO.activityId.eq(scpPresaleActivityDO.id).
     */
    public final NumberPath<Long> activityId = createNumber("activityId", Long.class);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    // inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    // inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    // inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    // inherited
    public final StringPath creator = _super.creator;

    // inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    // inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath itemCode = createString("itemCode");

    public final NumberPath<Long> itemId = createNumber("itemId", Long.class);

    public final StringPath itemName = createString("itemName");

    public final StringPath itemSpec = createString("itemSpec");

    public final StringPath itemUom = createString("itemUom");

    public final StringPath itemUomName = createString("itemUomName");

    // inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    // inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    // inherited
    public final StringPath remark = _super.remark;

    // inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    // inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    // inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * Typed as BigDecimal so that sums and comparisons keep decimal precision; an aggregate such
     * as soldQty.sum() over no rows yields null rather than zero.
     */
    public final NumberPath<BigDecimal> soldQty = createNumber("soldQty", BigDecimal.class);

    // inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    // inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    // inherited
    public final StringPath updater = _super.updater;

    public QScpPresaleActivityItemDO(String variable) {
        super(ScpPresaleActivityItemDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses another path's type and metadata, giving typed access to this entity through an alias
     * created elsewhere.
     */
    public QScpPresaleActivityItemDO(Path<? extends ScpPresaleActivityItemDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds the path from supplied metadata, which lets it sit under a parent path instead of
     * being a root variable.
     */
    public QScpPresaleActivityItemDO(PathMetadata metadata) {
        super(ScpPresaleActivityItemDO.class, metadata);
    }

}
