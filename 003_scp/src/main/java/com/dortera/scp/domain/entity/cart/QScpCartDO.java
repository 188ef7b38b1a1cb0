/*
 * Querydsl query type for ScpCartDO: each public field is a typed path used to build type-safe
 * predicates, sorts and projections over cart rows. Columns inherited from the base model are
 * taken from _super, so they resolve against the same alias as the cart's own columns. The cart's
 * own columns are created from their Java property names. The three constructors build a root from
 * a variable name, copy the type and metadata of an existing path, or wrap given metadata.
 */
package com.dortera.scp.domain.entity.cart;

import com.elitescloud.cloudt.common.base.QBaseModel;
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
 * 采购车表
 * QScpCartDO is a Querydsl query type for ScpCartDO
 */
public class QScpCartDO extends EntityPathBase<ScpCartDO> {

    private static final long serialVersionUID = -1459061822L;

    /**
     * Default alias "scpCartDO". A query that needs the cart table twice, such as a self join,
     * must create a second instance with a different variable name.
     */
    public static final QScpCartDO scpCartDO = new QScpCartDO("scpCartDO");

    /**
     * Built with this as its parent, so base-model paths such as id or tenantId are qualified by
     * this alias and not a separate one.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * The string is the entity property name, not the column name (demand_wh_st_code). It must
     * match the field in ScpCartDO.
     */
    public final StringPath demandWhStCode = createString("demandWhStCode");

    public final NumberPath<Long> id = _super.id;

    public final StringPath itemCateCode = createString("itemCateCode");

    public final StringPath itemCateName = createString("itemCateName");

    public final StringPath itemCode = createString("itemCode");

    public final NumberPath<Long> itemId = createNumber("itemId", Long.class);

    public final StringPath itemName = createString("itemName");

    /**
     * BigDecimal number paths support arithmetic in queries, e.g. itemPrice.multiply(qty) for a
     * line total.
     */
    public final NumberPath<BigDecimal> itemPrice = createNumber("itemPrice", BigDecimal.class);

    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final NumberPath<BigDecimal> qty = createNumber("qty", BigDecimal.class);

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * Compared as an Integer. Per the column comment, 0 means unselected and 1 means selected.
     */
    public final NumberPath<Integer> selectedStatus = createNumber("selectedStatus", Integer.class);

    public final StringPath spec = createString("spec");

    public final StringPath spuCode = createString("spuCode");

    public final StringPath spuName = createString("spuName");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath uom = createString("uom");

    public final StringPath uomName = createString("uomName");

    public final StringPath updater = _super.updater;

    public final StringPath url = createString("url");

    public final NumberPath<Long> userId = createNumber("userId", Long.class);

    public QScpCartDO(String variable) {
        super(ScpCartDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes the type from the given path, which may be a subtype of ScpCartDO, rather than fixing
     * it to ScpCartDO.class.
     */
    public QScpCartDO(Path<? extends ScpCartDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpCartDO(PathMetadata metadata) {
        super(ScpCartDO.class, metadata);
    }

}
