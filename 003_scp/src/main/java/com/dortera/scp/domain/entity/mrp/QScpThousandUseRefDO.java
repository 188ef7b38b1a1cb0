/*
 * Querydsl path model for ScpThousandUseRefDO, giving typed access to item fields, unit codes, two
 * BigDecimal quantities and masId, next to the base audit columns. Unlike QScpThousandUseDO, every
 * audit column, id and remark comes from _super, so they are the base model's own paths. Only the
 * item, unit, quantity, masId and ext fields are created on this type.
 */
package com.dortera.scp.domain.entity.mrp;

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
 * QScpThousandUseRefDO is a Querydsl query type for ScpThousandUseRefDO
 */
public class QScpThousandUseRefDO extends EntityPathBase<ScpThousandUseRefDO> {

    private static final long serialVersionUID = -1472803443L;

    public static final QScpThousandUseRefDO scpThousandUseRefDO = new QScpThousandUseRefDO("scpThousandUseRefDO");

    /**
     * Paths taken from _super share this instance as their parent, so they follow whichever alias
     * this object was built with.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * BigDecimal number paths allow exact arithmetic and comparison inside a query, for example
     * adjustThousNum.subtract(estimateThousNum) to compute the gap between the two quantities.
     */
    public final NumberPath<BigDecimal> adjustThousNum = createNumber("adjustThousNum", BigDecimal.class);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<BigDecimal> estimateThousNum = createNumber("estimateThousNum", BigDecimal.class);

    public final StringPath ext1 = createString("ext1");

    public final StringPath ext2 = createString("ext2");

    public final StringPath ext3 = createString("ext3");

    public final NumberPath<Long> id = _super.id;

    public final StringPath itemAttr = createString("itemAttr");

    public final StringPath itemCode = createString("itemCode");

    public final NumberPath<Long> itemId = createNumber("itemId", Long.class);

    public final StringPath itemName = createString("itemName");

    public final StringPath itemStatus = createString("itemStatus");

    public final StringPath itemType = createString("itemType");

    /**
     * masId is a plain Long path, not an entity path, so relating these rows to another entity
     * needs an explicit join condition on this value.
     */
    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath uom = createString("uom");

    public final StringPath uom2 = createString("uom2");

    public final StringPath updater = _super.updater;

    /**
     * Give each extra alias its own variable name, since two instances built from the same name
     * refer to the same query variable.
     */
    public QScpThousandUseRefDO(String variable) {
        super(ScpThousandUseRefDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QScpThousandUseRefDO(Path<? extends ScpThousandUseRefDO> path) {
        // Takes both the runtime type and the metadata from the given path, so a subtype path
        // keeps its own type.
        super(path.getType(), path.getMetadata());
    }

    public QScpThousandUseRefDO(PathMetadata metadata) {
        super(ScpThousandUseRefDO.class, metadata);
    }

}
