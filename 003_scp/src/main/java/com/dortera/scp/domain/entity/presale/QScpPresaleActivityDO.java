/*
 * Describes ScpPresaleActivityDO's columns as typed Querydsl paths, which query code combines into
 * predicates, ordering and projections. Own columns are created under this entity's root with the
 * path type matching the Java type: strings as StringPath, LocalDateTime values as DateTimePath
 * and the enabled flag as BooleanPath. Base columns come from the _super QBaseModel. The path kind
 * decides which operators a query can use, so changing a field's Java type requires changing its
 * path type here as well.
 */
package com.dortera.scp.domain.entity.presale;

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
 * QScpPresaleActivityDO is a Querydsl query type for ScpPresaleActivityDO
 */
@SuppressWarnings("this-escape")
public class QScpPresaleActivityDO extends EntityPathBase<ScpPresaleActivityDO> {

    private static final long serialVersionUID = -1497227443L;

    public static final QScpPresaleActivityDO scpPresaleActivityDO = new QScpPresaleActivityDO("scpPresaleActivityDO");

    /**
     * Receives this before construction finishes, which is why the class suppresses the
     * this-escape warning; it stays above the fields that read from it so that it is initialized
     * first.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final StringPath activityCode = createString("activityCode");

    public final StringPath activityDesc = createString("activityDesc");

    public final StringPath activityName = createString("activityName");

    public final StringPath activityStatus = createString("activityStatus");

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

    /**
     * DateTimePath gives comparison operators such as before, after and between, so time windows
     * like preSaleStart to preSaleEnd can be filtered in the query rather than in memory.
     */
    public final DateTimePath<LocalDateTime> expectedDeliveryTime = createDateTime("expectedDeliveryTime", LocalDateTime.class);

    // inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath mainDimension = createString("mainDimension");

    // inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    // inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final DateTimePath<LocalDateTime> orderDispatchDate = createDateTime("orderDispatchDate", LocalDateTime.class);

    public final StringPath orderDispatchMode = createString("orderDispatchMode");

    public final DateTimePath<LocalDateTime> periodicDispatchStartTime = createDateTime("periodicDispatchStartTime", LocalDateTime.class);

    /**
     * BooleanPath allows isTrue and isFalse predicates; in a nullable column isFalse does not
     * match rows holding NULL, so filtering for disabled activities may also need isNull.
     */
    public final BooleanPath preSaleEnabled = createBoolean("preSaleEnabled");

    public final DateTimePath<LocalDateTime> preSaleEnd = createDateTime("preSaleEnd", LocalDateTime.class);

    public final DateTimePath<LocalDateTime> preSaleStart = createDateTime("preSaleStart", LocalDateTime.class);

    // inherited
    public final StringPath remark = _super.remark;

    // inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    // inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    // inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    // inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    // inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath terminatedRemark = createString("terminatedRemark");

    // inherited
    public final StringPath updater = _super.updater;

    public QScpPresaleActivityDO(String variable) {
        super(ScpPresaleActivityDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from an existing path, so an alias declared elsewhere, for instance
     * in a join, can be used with these typed fields.
     */
    public QScpPresaleActivityDO(Path<? extends ScpPresaleActivityDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpPresaleActivityDO(PathMetadata metadata) {
        super(ScpPresaleActivityDO.class, metadata);
    }

}
