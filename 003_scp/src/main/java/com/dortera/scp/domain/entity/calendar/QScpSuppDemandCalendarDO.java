/*
 * Querydsl query type for supplier demand calendar entities. Each row pairs a supplier (suppId,
 * suppCode, suppName) with a storeWh record (storeWhId, storeWhCode, storeWhName). It also carries
 * year, month and day strings, a calendar type and a work status. Base model columns come from an
 * embedded QBaseModel created with this instance as parent, and the static instance is the usual
 * query root.
 */
package com.dortera.scp.domain.entity.calendar;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/** QScpSuppDemandCalendarDO is a Querydsl query type for ScpSuppDemandCalendarDO */
public class QScpSuppDemandCalendarDO extends EntityPathBase<ScpSuppDemandCalendarDO> {

    private static final long serialVersionUID = 1291625579L;

    /**
     * Default root instance. Its variable name is the alias that appears in rendered JPQL.
     */
    public static final QScpSuppDemandCalendarDO scpSuppDemandCalendarDO = new QScpSuppDemandCalendarDO("scpSuppDemandCalendarDO");

    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    /**
     * Like year and month, day is text, so between on these paths orders characters, not numbers.
     * An unpadded '5' sorts after '12'.
     */
    public final StringPath day = createString("day");

    /**
     * This is only a path. No delete-flag condition applies unless a predicate adds one, such as
     * deleteFlag.eq(0).
     */
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**月份09*/
    public final StringPath month = createString("month");

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**门店编码*/
    public final StringPath storeWhCode = createString("storeWhCode");

    /**
     * Combining storeWhId.eq(a) with suppId.eq(b) narrows the rows to one supplier and storeWh
     * pairing.
     */
    public final NumberPath<Long> storeWhId = createNumber("storeWhId", Long.class);

    /**门店名称*/
    public final StringPath storeWhName = createString("storeWhName");

    /**供应商编码*/
    public final StringPath suppCode = createString("suppCode");

    public final NumberPath<Long> suppId = createNumber("suppId", Long.class);

    /**供应商名称*/
    public final StringPath suppName = createString("suppName");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    /**日历类型*/
    public final StringPath type = createString("type");

    public final StringPath updater = _super.updater;

    /**门店工作状态*/
    public final StringPath workStatus = createString("workStatus");

    /**年份2020*/
    public final StringPath year = createString("year");

    public QScpSuppDemandCalendarDO(String variable) {
        super(ScpSuppDemandCalendarDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Wraps an existing path to this entity and keeps its metadata, so the alias stays the same.
     */
    public QScpSuppDemandCalendarDO(Path<? extends ScpSuppDemandCalendarDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpSuppDemandCalendarDO(PathMetadata metadata) {
        super(ScpSuppDemandCalendarDO.class, metadata);
    }

}
