/*
 * Querydsl query type for store demand calendar entities. It has typed paths for a store's id,
 * code and name; the year, month and day as strings; a calendar type; and a work status. Base
 * model columns are shared through an embedded QBaseModel. Predicates built from these paths
 * select calendar rows by store and period.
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

/** QScpStoreDemandCalendarDO is a Querydsl query type for ScpStoreDemandCalendarDO */
public class QScpStoreDemandCalendarDO extends EntityPathBase<ScpStoreDemandCalendarDO> {

    private static final long serialVersionUID = -1366453472L;

    public static final QScpStoreDemandCalendarDO scpStoreDemandCalendarDO = new QScpStoreDemandCalendarDO("scpStoreDemandCalendarDO");

    /**
     * Built with this instance as its parent, so the inherited paths render against this entity's
     * alias rather than a separate QBaseModel root.
     */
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
     * year, month and day are StringPath, so comparisons are textual. For example, '9' sorts after
     * '10' while '09' sorts before it, so range predicates need values padded the same way.
     */
    public final StringPath day = createString("day");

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
    public final StringPath storeCode = createString("storeCode");

    /**
     * Numeric store id, kept apart from the store code and name strings. Joins on it compare
     * numbers, not text.
     */
    public final NumberPath<Long> storeId = createNumber("storeId", Long.class);

    /**门店名称*/
    public final StringPath storeName = createString("storeName");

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

    /**
     * Root constructor. A fresh variable name lets two aliases of this entity appear in one query,
     * as in a self-join across days.
     */
    public QScpStoreDemandCalendarDO(String variable) {
        super(ScpStoreDemandCalendarDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QScpStoreDemandCalendarDO(Path<? extends ScpStoreDemandCalendarDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpStoreDemandCalendarDO(PathMetadata metadata) {
        super(ScpStoreDemandCalendarDO.class, metadata);
    }

}
