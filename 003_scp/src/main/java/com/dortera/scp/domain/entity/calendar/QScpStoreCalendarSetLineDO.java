/*
 * Querydsl query type for store calendar set line entities. It has typed paths for store,
 * customer, company, brand and region fields, a weekday number, storeType2 and masId, plus base
 * model columns through an embedded QBaseModel. Predicates built from these paths go into JPA
 * queries, with the static instance as the default root.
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

/** QScpStoreCalendarSetLineDO is a Querydsl query type for ScpStoreCalendarSetLineDO */
public class QScpStoreCalendarSetLineDO extends EntityPathBase<ScpStoreCalendarSetLineDO> {

    private static final long serialVersionUID = -1079095241L;

    public static final QScpStoreCalendarSetLineDO scpStoreCalendarSetLineDO = new QScpStoreCalendarSetLineDO("scpStoreCalendarSetLineDO");

    /**
     * Each inherited path below is the same object as the matching QBaseModel field, so a
     * predicate on id renders the same as one on _super.id.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath brandCode = createString("brandCode");

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final StringPath custCode = createString("custCode");

    public final NumberPath<Long> custId = createNumber("custId", Long.class);

    /**
     * This path adds no filtering by itself. A condition such as deleteFlag.eq(0) takes effect
     * only when a query includes it.
     */
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath ouCode = createString("ouCode");

    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    public final StringPath regionCode = createString("regionCode");

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath storeCode = createString("storeCode");

    /**
     * storeId and storeCode are separate columns. An equality match on storeId will not find rows
     * where only storeCode is filled.
     */
    public final NumberPath<Long> storeId = createNumber("storeId", Long.class);

    /**门店名称*/
    public final StringPath storeName = createString("storeName");

    public final StringPath storeType2 = createString("storeType2");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    /**今天星期*/
    public final NumberPath<Integer> todayWeek = createNumber("todayWeek", Integer.class);

    public final StringPath updater = _super.updater;

    public QScpStoreCalendarSetLineDO(String variable) {
        super(ScpStoreCalendarSetLineDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QScpStoreCalendarSetLineDO(Path<? extends ScpStoreCalendarSetLineDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds a path from ready-made metadata, for example metadata from
     * PathMetadataFactory.forProperty that names a parent path and a property.
     */
    public QScpStoreCalendarSetLineDO(PathMetadata metadata) {
        super(ScpStoreCalendarSetLineDO.class, metadata);
    }

}
