/*
 * Querydsl query type for ScpTemplateOrderDO, exposing each entity property as a typed path for
 * building JPA predicates, orderings and projections. The audit, tenant, security, remark and id
 * properties are not created here; they are reused from the _super base-model wrapper, which is
 * built around this path. The remaining properties, such as the item, warehouse zone, quantity and
 * weight fields, are created on this path directly. The static instance serves as the default root
 * alias, and the three constructors build roots from an alias, an existing path or metadata.
 */
package com.dortera.scp.domain.entity.template;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpTemplateOrderDO is a Querydsl query type for ScpTemplateOrderDO
 */
public class QScpTemplateOrderDO extends EntityPathBase<ScpTemplateOrderDO> {

    /**
     * Fixed because EntityPathBase is serializable; changing the value would break reading
     * instances of this path that were serialized earlier.
     */
    private static final long serialVersionUID = 1036473134L;

    /**
     * Default root with the alias scpTemplateOrderDO. A query that joins this entity to itself
     * needs a second instance under another variable name.
     */
    public static final QScpTemplateOrderDO scpTemplateOrderDO = new QScpTemplateOrderDO("scpTemplateOrderDO");

    /**
     * Must precede every field marked inherited below. Those fields read _super while the instance
     * is being initialized, and initialization runs in textual order, so a later declaration would
     * leave _super null and construction would fail.
     */
    public final com.elitescloud.boot.model.entity.QBaseModel _super = new com.elitescloud.boot.model.entity.QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final StringPath basicUnitMeasure = createString("basicUnitMeasure");

    public final StringPath basicUnitMeasureName = createString("basicUnitMeasureName");

    public final StringPath belongOrgCode = createString("belongOrgCode");

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath belongOrgName = createString("belongOrgName");

    public final StringPath belongOuCode = createString("belongOuCode");

    public final StringPath belongOuName = createString("belongOuName");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> decimalPlaces = createNumber("decimalPlaces", Integer.class);

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * Quantity and weight paths such as demandQuantity use BigDecimal, keeping decimal scale exact
     * in comparisons and in aggregates like sum().
     */
    public final NumberPath<java.math.BigDecimal> demandQuantity = createNumber("demandQuantity", java.math.BigDecimal.class);

    public final StringPath detailedAddress = createString("detailedAddress");

    public final StringPath errorReason = createString("errorReason");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath itemCateCode = createString("itemCateCode");

    public final StringPath itemCateName = createString("itemCateName");

    public final StringPath itemCode = createString("itemCode");

    public final NumberPath<Long> itemId = createNumber("itemId", Long.class);

    public final StringPath itemName = createString("itemName");

    public final StringPath itemSpec = createString("itemSpec");

    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * qty2 is a BigDecimal path, while its companion uom2 is a plain string path, so only qty2
     * supports numeric operations.
     */
    public final NumberPath<java.math.BigDecimal> qty2 = createNumber("qty2", java.math.BigDecimal.class);

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath storeType = createString("storeType");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final NumberPath<java.math.BigDecimal> totalWeight = createNumber("totalWeight", java.math.BigDecimal.class);

    /**
     * type is an Integer path here, unlike the string type paths of the template set and supply
     * allocation types, so predicates on it need integer literals.
     */
    public final NumberPath<Integer> type = createNumber("type", Integer.class);

    public final StringPath uom2 = createString("uom2");

    public final StringPath uom2Name = createString("uom2Name");

    public final NumberPath<java.math.BigDecimal> uomRatio = createNumber("uomRatio", java.math.BigDecimal.class);

    //inherited
    public final StringPath updater = _super.updater;

    public final NumberPath<java.math.BigDecimal> weight = createNumber("weight", java.math.BigDecimal.class);

    public final StringPath weightUom = createString("weightUom");

    public final StringPath weightUomName = createString("weightUomName");

    public final StringPath whStZoCode = createString("whStZoCode");

    public final NumberPath<Long> whStZoId = createNumber("whStZoId", Long.class);

    public final StringPath whStZoName = createString("whStZoName");

    /**
     * Builds a root path under the given alias. For example, new QScpTemplateOrderDO("o") renders
     * itemCode as o.itemCode.
     */
    public QScpTemplateOrderDO(String variable) {
        super(ScpTemplateOrderDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from another path, so the new instance shares that path's alias and
     * may carry a subtype of ScpTemplateOrderDO.
     */
    public QScpTemplateOrderDO(Path<? extends ScpTemplateOrderDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Uses caller-supplied metadata with the type fixed to ScpTemplateOrderDO, for placing this
     * type under a parent path or a custom variable.
     */
    public QScpTemplateOrderDO(PathMetadata metadata) {
        super(ScpTemplateOrderDO.class, metadata);
    }

}
