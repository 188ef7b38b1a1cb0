/*
 * Provides Querydsl typed path expressions for the ScpCateItemDO entity, so queries can refer to
 * its properties through fields instead of property-name strings. Each property declared on the
 * entity gets its own StringPath, NumberPath or BooleanPath under this path's metadata. The audit,
 * tenant and security columns are copied from the QBaseModel held in _super, which is bound to
 * this same path. Queries can start from the shared static instance or from a new instance with
 * another alias.
 */
package com.dortera.scp.domain.entity.item;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QScpCateItemDO is a Querydsl query type for ScpCateItemDO
 */
@SuppressWarnings("ALL")
public class QScpCateItemDO extends EntityPathBase<ScpCateItemDO> {

    private static final long serialVersionUID = 614822487L;

    /**
     * The variable name "scpCateItemDO" becomes this root's alias in query text, so a self-join or
     * subquery over the same entity needs a second instance built with a different name through
     * the String constructor.
     */
    public static final QScpCateItemDO scpCateItemDO = new QScpCateItemDO("scpCateItemDO");

    /**
     * Passing this as parent makes the inherited paths resolve as properties of this entity's
     * alias. Field initializers run in declaration order, so _super must stay above every field
     * that reads from it, or those reads would see null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final StringPath anotherName = createString("anotherName");

    // inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    // inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath brand = createString("brand");

    public final StringPath cateCode = createString("cateCode");

    /**
     * The string given to each createX call must match the entity's Java property name, not the
     * column name, or the query fails when the property is resolved.
     */
    public final NumberPath<Long> cateId = createNumber("cateId", Long.class);

    // inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    // inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    // inherited
    public final StringPath creator = _super.creator;

    // inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final BooleanPath hotFlag = createBoolean("hotFlag");

    // inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath itemCode = createString("itemCode");

    public final NumberPath<Long> itemId = createNumber("itemId", Long.class);

    public final StringPath itemName = createString("itemName");

    public final StringPath itemType = createString("itemType");

    public final StringPath itemType2 = createString("itemType2");

    // inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    // inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    // inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Long> rootCateId = createNumber("rootCateId", Long.class);

    // inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    // inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    // inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * Typed as Integer to match the entity's sortNo field, so numeric comparisons and ordering
     * apply to it.
     */
    public final NumberPath<Integer> sortNo= createNumber("sortNo",Integer.class);

    public final StringPath spuCode = createString("spuCode");

    public final NumberPath<Long> spuId = createNumber("spuId", Long.class);

    public final StringPath spuName = createString("spuName");

    // inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    // inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    // inherited
    public final StringPath updater = _super.updater;

    public final BooleanPath saleStatus = createBoolean("saleStatus");

    public final BooleanPath visibleStatus = createBoolean("visibleStatus");

    /**
     * Builds a root path whose alias is the given variable, for example "ci" in a query over
     * ScpCateItemDO aliased as ci.
     */
    public QScpCateItemDO(String variable) {
        super(ScpCateItemDO.class, PathMetadataFactory.forVariable(variable));
    }

    @SuppressWarnings("all")
    public QScpCateItemDO(Path<? extends ScpCateItemDO> path) {
        // Takes the type and metadata of an existing path, so the new object stands for the same
        // expression and gains this class's typed property fields.
        super((Class)path.getType(), path.getMetadata());
    }

    /**
     * Used when this type is nested under other metadata rather than used as a root variable.
     */
    public QScpCateItemDO(PathMetadata metadata) {
        super(ScpCateItemDO.class, metadata);
    }
}
