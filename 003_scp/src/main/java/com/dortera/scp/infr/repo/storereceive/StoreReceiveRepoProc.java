/*
 * Builds the read queries behind the store receive and return documents with QueryDSL over the
 * inherited jpaQueryFactory; the receive-header queries start from the one static qdo path, which
 * is also handed to the base class. Beyond the paged list, it counts documents per store by status
 * and receive/return type for to-do and summary figures. It also reads the demand order headers
 * and lines that receive documents point to, and finds the planner linked to the current login.
 * Each method builds and runs its own query, so they share no state and need no call order. The
 * int count methods turn a missing result into zero, and the single-row lookups return null.
 */
package com.dortera.scp.infr.repo.storereceive;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.auth.util.SecurityContextUtil;
import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.elitescloud.cloudt.security.entity.GeneralUserDetails;
import com.dortera.scp.application.facade.vo.boh.StoreReceivePageParam;
import com.dortera.scp.application.facade.vo.boh.StoreReceivePageVO;
import com.dortera.scp.application.facade.vo.boh.StoreReceiveTotalVO;
import com.dortera.scp.application.facade.vo.boh.StoreRtnTotalVO;
import com.dortera.scp.application.facade.vo.boh.StoreTodoVO;
import com.dortera.scp.domain.entity.authority.QScpsmanAuthorityDDO;
import com.dortera.scp.domain.entity.authority.QScpsmanAuthorityDO;
import com.dortera.scp.domain.entity.calendar.QScpStoreDemandCalendarDO;
import com.dortera.scp.domain.entity.item.QScpCateItemDO;
import com.dortera.scp.domain.entity.order.QScpDemandOrderDDO;
import com.dortera.scp.domain.entity.order.QScpDemandOrderDO;
import com.dortera.scp.domain.entity.scpsman.QScpsmanInfoDO;
import com.dortera.scp.domain.entity.storereceive.QStoreReceiveDDO;
import com.dortera.scp.domain.entity.storereceive.QStoreReceiveDO;
import com.dortera.scp.domain.entity.storereceive.StoreReceiveDO;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.infr.dto.boh.DemandOrderDtl;
import com.dortera.scp.mq.DemandOrderSimpleDTO;
import com.dortera.scp.utils.PartitionJpaUtil;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * <p>
 * S级门店 - 收货单 - 主
 * </p>
 */
@Component
public class StoreReceiveRepoProc extends BaseRepoProc<StoreReceiveDO> {

    /**
     * Single static query root for the receive header entity; every qdo query in this class builds
     * on it, and the constructor passes it to the base class.
     */
    private static final QStoreReceiveDO qdo = QStoreReceiveDO.storeReceiveDO;

    public StoreReceiveRepoProc() {
        super(qdo);
    }

    /**
     * <p>分页查询</p>
     */
    public PagingVO<StoreReceivePageVO> page(StoreReceivePageParam param) {
        // Projections.bean fills StoreReceivePageVO through setters matched by property name, so
        // each listed field needs a same-named property on the VO; storeId is filtered on below
        // but not projected.
        JPAQuery<StoreReceivePageVO> jpaQuery = jpaQueryFactory
                .select(Projections.bean(StoreReceivePageVO.class
                                , qdo.id
                                , qdo.docId
                                , qdo.docNo
                                , qdo.orderId
                                , qdo.orderNo
                                , qdo.orderSetId
                                , qdo.totalRealQty
                                , qdo.realAmt
                                , qdo.totalQty
                                , qdo.docCreateDate
                                , qdo.deliveryDate
                                , qdo.receiveDate
                                , qdo.orderDate
                                , qdo.totalAmt
                                , qdo.docType
                                , qdo.status
                                , qdo.rtType
                        )
                ).from(qdo);
        // Every filter below is optional and is added only when its value is non-blank or
        // non-empty; the where calls accumulate and are joined with AND. For example, a docType
        // plus a two-element statusList gives docType = value and status in (both), while a blank
        // docNo adds nothing.
        if (param != null) {
            if (StrUtil.isNotBlank(param.getDocType())) {
                jpaQuery.where(qdo.docType.eq(param.getDocType()));
            }
            if (StrUtil.isNotBlank(param.getDocNo())) {
                // The document number is matched as a substring, unlike the order number below,
                // which must match exactly.
                jpaQuery.where(qdo.docNo.like("%" + param.getDocNo() + "%"));
            }
            if (StrUtil.isNotBlank(param.getRtType())) {
                jpaQuery.where(qdo.rtType.eq(param.getRtType()));
            }
            if (StrUtil.isNotBlank(param.getOrderNo())) {
                jpaQuery.where(qdo.orderNo.eq(param.getOrderNo()));
            }
            if (param.getOrderId() != null) {
                jpaQuery.where(qdo.orderId.eq(param.getOrderId()));
            }
            if (param.getOrderSetId() != null) {
                jpaQuery.where(qdo.orderSetId.eq(param.getOrderSetId()));
            }
            // The two create-date bounds are inclusive and independent, so either one alone gives
            // an open-ended range.
            if (param.getCreateDateFrom() != null) {
                jpaQuery.where(qdo.docCreateDate.goe(param.getCreateDateFrom()));
            }
            if (param.getCreateDateTo() != null) {
                jpaQuery.where(qdo.docCreateDate.loe(param.getCreateDateTo()));
            }
            if (CollectionUtil.isNotEmpty(param.getStatusList())) {
                jpaQuery.where(qdo.status.in(param.getStatusList()));
            }
            if (CollectionUtil.isNotEmpty(param.getOrderIds())) {
                jpaQuery.where(qdo.orderId.in(param.getOrderIds()));
            }
            if (CollectionUtil.isNotEmpty(param.getStoreIds())) {
                jpaQuery.where(qdo.storeId.in(param.getStoreIds()));
            }
            if (CollectionUtil.isNotEmpty(param.getIds())) {
                jpaQuery.where(qdo.id.in(param.getIds()));
            }
        }
        // Runs after all filters and before ordering and paging; it receives the query, the entity
        // class and the same parameter object.
        PartitionJpaUtil.appendYmConditionToPredicate(jpaQuery, StoreReceiveDO.class, param);
        // Newest delivery date comes first; rows with equal delivery dates have no further
        // tie-break.
        jpaQuery.orderBy(qdo.deliveryDate.desc());
        param.setPaging(jpaQuery);
        // fetch returns the current page, while QueryDSL's fetchCount drops limit, offset and
        // ordering, so total counts every row matching the filters.
        return PagingVO.builder().records(jpaQuery.fetch()).total(jpaQuery.fetchCount()).build();
    }


    /**
     * Returns the demand order master ids that have at least one line whose item code or name
     * contains the keyword and whose plan quantity is present and not negative; an order with
     * several matching lines appears once per line, so the list can hold duplicates.
     */
    public List<Long> findOrderId(String itemKeyword) {
        QScpDemandOrderDDO demandOrderDDO = QScpDemandOrderDDO.scpDemandOrderDDO;
        JPAQuery<Long> query = jpaQueryFactory.select(demandOrderDDO.masId).from(demandOrderDDO)
                .where(demandOrderDDO.itemCode.like("%"+itemKeyword+"%").or(demandOrderDDO.itemName.like("%"+itemKeyword+"%")))
                .where(demandOrderDDO.planQuantity.isNotNull().and(demandOrderDDO.planQuantity.goe(BigDecimal.ZERO)));
        return query.fetch();
    }

    /**
     * Reads header fields of the given demand orders; demandId and demandWhStId are aliased to
     * orderSetId and storeId so the bean projection sets those DTO properties.
     */
    public List<DemandOrderSimpleDTO> findOrderSimple(List<Long> orderIds){
        QScpDemandOrderDO demandOrderDO = QScpDemandOrderDO.scpDemandOrderDO;
        JPAQuery<DemandOrderSimpleDTO> query = jpaQueryFactory.select(Projections.bean(DemandOrderSimpleDTO.class
                ,demandOrderDO.docCls
                ,demandOrderDO.type
                ,demandOrderDO.createTime
                ,demandOrderDO.id
                ,demandOrderDO.demandId.as("orderSetId")
                ,demandOrderDO.demandWhStId.as("storeId")
        )).from(demandOrderDO)
                .where(demandOrderDO.id.in(orderIds));
        return query.fetch();
    }

    /**
     * Counts the non-null stWhId values on this planner's authority detail rows, keeping only
     * detail type 0 and deleteFlag 0; the where on the joined master's scpsmanId drops detail rows
     * without a master. An ungrouped count returns one row, so the empty check guards only the
     * zero case, and the Long is narrowed to int.
     */
    public int findStoreCount(Long scpsmanId) {
        QScpsmanAuthorityDDO scpsmanAuthorityDDO = QScpsmanAuthorityDDO.scpsmanAuthorityDDO;
        QScpsmanAuthorityDO scpsmanAuthorityDO = QScpsmanAuthorityDO.scpsmanAuthorityDO;
        JPAQuery<Long> query = jpaQueryFactory.select(scpsmanAuthorityDDO.stWhId.count()).from(scpsmanAuthorityDDO)
                .leftJoin(scpsmanAuthorityDO).on(scpsmanAuthorityDDO.masId.eq(scpsmanAuthorityDO.id))
                .where(scpsmanAuthorityDO.scpsmanId.eq(scpsmanId))
                .where(scpsmanAuthorityDDO.type.eq(0))
                .where(scpsmanAuthorityDDO.deleteFlag.eq(0));
        List<Long> fetch = query.fetch();
        if (CollectionUtil.isEmpty(fetch)) {
            return 0;
        }
        return fetch.get(0).intValue();
    }

    /**
     * Counts this store's documents in status CE created at or after startDate, of both receive
     * and return types. findReceive and findRtn split the same count by rtType R and T, so a store
     * with 3 such R and 2 such T documents gets 5 here.
     */
    public int findNeedDo(Long storeId, LocalDateTime startDate) {
        JPAQuery<Long> query = jpaQueryFactory.select(qdo.id.count()).from(qdo)
                .where(qdo.storeId.eq(storeId))
                .where(qdo.status.eq("CE"))
                .where(qdo.docCreateDate.goe(startDate));
        List<Long> fetch = query.fetch();
        if (CollectionUtil.isEmpty(fetch)) {
            return 0;
        }
        return fetch.get(0).intValue();
    }

    public int findReceive(Long storeId, LocalDateTime startDate) {
        JPAQuery<Long> query = jpaQueryFactory.select(qdo.id.count()).from(qdo)
                .where(qdo.storeId.eq(storeId))
                .where(qdo.status.in("CE"))
                .where(qdo.rtType.eq("R"))
                .where(qdo.docCreateDate.goe(startDate));
        List<Long> fetch = query.fetch();
        if (CollectionUtil.isEmpty(fetch)) {
            return 0;
        }
        return fetch.get(0).intValue();
    }

    public int findRtn(Long storeId, LocalDateTime startDate) {
        JPAQuery<Long> query = jpaQueryFactory.select(qdo.id.count()).from(qdo)
                .where(qdo.storeId.eq(storeId))
                .where(qdo.status.in("CE"))
                .where(qdo.rtType.eq("T"))
                .where(qdo.docCreateDate.goe(startDate));
        List<Long> fetch = query.fetch();
        if (CollectionUtil.isEmpty(fetch)) {
            return 0;
        }
        return fetch.get(0).intValue();
    }

    /**
     * The same count, but for return documents (rtType T) still in status DR, counted apart from
     * the CE ones that findRtn counts.
     */
    public int findRtnApply(Long storeId, LocalDateTime startDate) {
        JPAQuery<Long> query = jpaQueryFactory.select(qdo.id.count()).from(qdo)
                .where(qdo.storeId.eq(storeId))
                .where(qdo.status.eq("DR"))
                .where(qdo.rtType.eq("T"))
                .where(qdo.docCreateDate.goe(startDate));
        List<Long> fetch = query.fetch();
        if (CollectionUtil.isEmpty(fetch)) {
            return 0;
        }
        return fetch.get(0).intValue();
    }



    /**
     * Counts demand order lines that are waiting for payment, carry a source document id, and
     * belong to a pushed order for this store created at or after startDate; the lines are grouped
     * by source document number before fetchCount runs.
     */
    public Long findOrderCount(Long storeId, LocalDateTime startDate) {
        QScpDemandOrderDO scpDemandOrderDO = QScpDemandOrderDO.scpDemandOrderDO;
        QScpDemandOrderDDO scpDemandOrderDDO = QScpDemandOrderDDO.scpDemandOrderDDO;
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpDemandOrderDDO.count()).from(scpDemandOrderDDO)
                .leftJoin(scpDemandOrderDO).on(scpDemandOrderDO.id.eq(scpDemandOrderDDO.masId));
        jpaQuery.where(scpDemandOrderDDO.payStatus.eq(ScpUdcEnum.PAY_STATUS_WAIT_PAY.getValueCode()));
        jpaQuery.where(scpDemandOrderDO.demandWhStId.eq(storeId));
        jpaQuery.where(scpDemandOrderDO.createTime.goe(startDate));
        jpaQuery.where(scpDemandOrderDO.docStatus.eq(ScpUdcEnum.DEO_STATUS_PUSHED.getValueCode()));
        jpaQuery.where(scpDemandOrderDDO.srcDocId.isNotNull());
        jpaQuery.groupBy(scpDemandOrderDDO.srcDocNo);
        return jpaQuery.fetchCount();
    }

    /**
     * Resolves the planner for the logged-in user by matching the planner's login account to the
     * username. Hutool Assert throws IllegalArgumentException with the given message when there is
     * no login or no matching planner; when several planners match, the first returned id is used.
     */
    public Long findScpsmanId() {
        GeneralUserDetails userDetails = SecurityContextUtil.currentUser();
        Assert.notNull(userDetails, "登录信息不能为空");
        Assert.notNull(userDetails.getUser(), "登录人不能为空");
        QScpsmanInfoDO scpsmanInfoDO = QScpsmanInfoDO.scpsmanInfoDO;
        JPAQuery<Long> query = jpaQueryFactory.select(scpsmanInfoDO.id).from(scpsmanInfoDO)
                .where(scpsmanInfoDO.loginAccount.eq(userDetails.getUsername()));
        List<Long> ids = query.fetch();
        Assert.notEmpty(ids, "未找到关联的计划员");
        return ids.get(0);
    }

    /**
     * Store name of the given demand order, or null when no order has that id.
     */
    public String findStoreName(Long orderId) {
        QScpDemandOrderDO scpDemandOrderDO = QScpDemandOrderDO.scpDemandOrderDO;
        List<String> storeNames = jpaQueryFactory.select(scpDemandOrderDO.demandWhStName)
                .from(scpDemandOrderDO)
                .where(scpDemandOrderDO.id.eq(orderId))
                .fetch();
        return CollectionUtil.isEmpty(storeNames) ? null : storeNames.get(0);
    }

    /**
     * Looks lines up by their own ids and reads the stored price but no image; the overload below
     * looks lines up by their order's master id and also reads the image URL.
     */
    public List<DemandOrderDtl> findOrderDtl(List<Long> orderDidList) {
        QScpDemandOrderDDO ddo = QScpDemandOrderDDO.scpDemandOrderDDO;
        JPAQuery<DemandOrderDtl> where = jpaQueryFactory
                .select(Projections.bean(DemandOrderDtl.class
                        , ddo.id
                        , ddo.itemId
                        , ddo.price
                )).from(ddo)
                .where(ddo.id.in(orderDidList));
        return where.fetch();
    }

    public List<DemandOrderDtl> findOrderDtl(Long orderId) {
        QScpDemandOrderDDO ddo = QScpDemandOrderDDO.scpDemandOrderDDO;
        JPAQuery<DemandOrderDtl> where = jpaQueryFactory
                .select(Projections.bean(DemandOrderDtl.class
                        , ddo.id
                        , ddo.itemId
                        , ddo.price
                        , ddo.imgUrl
                )).from(ddo)
                .where(ddo.masId.eq(orderId));
        return where.fetch();
    }

    /**
     * Reads today's work status for the store from the demand calendar, comparing year, month and
     * day as strings built from the server clock; returns null when no calendar row exists, and
     * the first row's status when several match.
     */
    public String storeCalendar(Long storeId) {
        LocalDateTime now = LocalDateTime.now();
        // month is stored zero-padded to two digits
        String nonth = String.valueOf(now.getMonthValue());
        // For example, month 3 becomes "03", while months 10 to 12 already have two digits; the
        // day is compared without padding, so day 5 is matched as "5".
        if (nonth.length() == 1) {
            nonth = "0" + nonth;
        }
        QScpStoreDemandCalendarDO scpStoreDemandCalendarDO = QScpStoreDemandCalendarDO.scpStoreDemandCalendarDO;
        List<String> fetch = jpaQueryFactory.select(scpStoreDemandCalendarDO.workStatus)
                .from(scpStoreDemandCalendarDO)
                .where(scpStoreDemandCalendarDO.year.eq(String.valueOf(now.getYear())))
                .where(scpStoreDemandCalendarDO.month.eq(nonth))
                .where(scpStoreDemandCalendarDO.day.eq(String.valueOf(now.getDayOfMonth())))
                .where(scpStoreDemandCalendarDO.storeId.eq(storeId))
                .fetch();
        return CollectionUtil.isNotEmpty(fetch) ? fetch.get(0) : null;
    }

    /**
     * Each filter applies only when given, so null times and an empty store list return every
     * receive header. The range is inclusive on both ends and uses the entity's createTime, not
     * the docCreateDate that the page and count queries use.
     */
    public List<StoreReceiveDO> findAllByStoreIdInAndByCreateTime(List<Long> storeIds, LocalDateTime fromTime, LocalDateTime toTime) {
        JPAQuery<StoreReceiveDO> jpaQuery = jpaQueryFactory.select(qdo).from(qdo);
        if (CollectionUtil.isNotEmpty(storeIds)) {
            jpaQuery.where(qdo.storeId.in(storeIds));
        }
        if (fromTime != null) {
            jpaQuery.where(qdo.createTime.goe(fromTime));
        }
        if (toTime != null) {
            jpaQuery.where(qdo.createTime.loe(toTime));
        }
        List<StoreReceiveDO> fetch = jpaQuery.fetch();
        return fetch;
    }

    /**
     * Produces one aggregate row over the listed stores' CE documents: all counts them, while rtn
     * and receive sum a 1 for each T or R row. nullif turns a zero into null, so 2 CE documents
     * that are both T give all 2, rtn 2 and receive null.
     */
    public StoreTodoVO findTodo(StoreReceivePageParam param) {
        JPAQuery<StoreTodoVO> query = jpaQueryFactory
                .select(Projections.bean(StoreTodoVO.class
                        , qdo.id.count().nullif(0L).as("all")
                        , qdo.rtType.when("T").then(1L).otherwise(0L).sum().nullif(0L).as("rtn")
                        , qdo.rtType.when("R").then(1L).otherwise(0L).sum().nullif(0L).as("receive")
                )).from(qdo)
                .where(qdo.storeId.in(param.getStoreIds()).and(qdo.status.eq("CE")));
        if (param.getCreateDateFrom() != null) {
            query.where(qdo.docCreateDate.goe(param.getCreateDateFrom()));
        }
        // When ids is given it is combined with the store filter, so only listed documents of
        // those stores count; an empty list adds no restriction.
        if (CollectionUtil.isNotEmpty(param.getIds())) {
            query.where(qdo.id.in(param.getIds()));
        }
        List<StoreTodoVO> fetch = query.fetch();
        return CollectionUtil.isNotEmpty(fetch) ? fetch.get(0) : null;
    }

    /**
     * Return documents (rtType T) for the stores, counted in total and per status CE, CF and DR,
     * with each zero becoming null. all includes any other status too, so CE 2, DR 1 and one row
     * of another status give all 4 and cf null.
     */
    public StoreRtnTotalVO findRtnTotal(StoreReceivePageParam param) {
        JPAQuery<StoreRtnTotalVO> query = jpaQueryFactory
                .select(Projections.bean(StoreRtnTotalVO.class
                        , qdo.id.count().nullif(0L).as("all")
                        , qdo.status.when("CE").then(1L).otherwise(0L).sum().nullif(0L).as("ce")
                        , qdo.status.when("CF").then(1L).otherwise(0L).sum().nullif(0L).as("cf")
                        , qdo.status.when("DR").then(1L).otherwise(0L).sum().nullif(0L).as("dr")))
                .from(qdo)
                .where(qdo.storeId.in(param.getStoreIds()).and(qdo.rtType.eq("T")));
        if (param.getCreateDateFrom() != null) {
            query.where(qdo.docCreateDate.goe(param.getCreateDateFrom()));
        }
        if (CollectionUtil.isNotEmpty(param.getIds())) {
            query.where(qdo.id.in(param.getIds()));
        }
        List<StoreRtnTotalVO> fetch = query.fetch();
        return CollectionUtil.isNotEmpty(fetch) ? fetch.get(0) : null;
    }
    /**
     * Same shape for receive documents (rtType R), with CE and CF counts only; unlike findTodo, no
     * status filter is applied, so all counts every status.
     */
    public StoreReceiveTotalVO findReceiveTotal(StoreReceivePageParam param) {
        JPAQuery<StoreReceiveTotalVO> query = jpaQueryFactory
                .select(Projections.bean(StoreReceiveTotalVO.class
                        , qdo.id.count().nullif(0L).as("all")
                        , qdo.status.when("CE").then(1L).otherwise(0L).sum().nullif(0L).as("ce")
                        , qdo.status.when("CF").then(1L).otherwise(0L).sum().nullif(0L).as("cf")))
                .from(qdo)
                .where(qdo.storeId.in(param.getStoreIds()).and(qdo.rtType.eq("R")));
        if (param.getCreateDateFrom() != null) {
            query.where(qdo.docCreateDate.goe(param.getCreateDateFrom()));
        }
        if (CollectionUtil.isNotEmpty(param.getIds())) {
            query.where(qdo.id.in(param.getIds()));
        }
        List<StoreReceiveTotalVO> fetch = query.fetch();
        return CollectionUtil.isNotEmpty(fetch) ? fetch.get(0) : null;
    }

    /**
     * Item ids under the given categories; an item linked to several of the listed categories is
     * returned once per link.
     */
    public List<Long> findItemIdsByCate(List<Long> cateIds) {
        QScpCateItemDO cateItemDO = QScpCateItemDO.scpCateItemDO;
        JPAQuery<Long> query = jpaQueryFactory.select(cateItemDO.itemId).from(cateItemDO).where(cateItemDO.cateId.in(cateIds));
        return query.fetch();
    }

    /**
     * Receive master ids whose lines carry any of the given items, one entry per matching line, so
     * a document with two such items appears twice.
     */
    public List<Long> findDocId(List<Long> itemIds) {
        QStoreReceiveDDO ddo = QStoreReceiveDDO.storeReceiveDDO;
        JPAQuery<Long> query = jpaQueryFactory.select(ddo.masId).from(ddo).where(ddo.itemId.in(itemIds));
        return query.fetch();
    }

    /**
     * The demand order lines with these ids, priced at their settlement price (null when a line
     * has none).
     */
    public List<DemandOrderDtl> findOrderDtlWithSettlePrice(List<Long> orderDids) {
        // Aliasing settlementPrice to price puts it in the same DTO property that the plain
        // findOrderDtl fills from the stored price, so callers read price from either variant.
        QScpDemandOrderDDO demandOrderDDO = QScpDemandOrderDDO.scpDemandOrderDDO;
        return jpaQueryFactory.select(Projections.bean(DemandOrderDtl.class
                        , demandOrderDDO.id
                        , demandOrderDDO.itemId
                        , demandOrderDDO.settlementPrice.as("price")
                        , demandOrderDDO.imgUrl
                )).from(demandOrderDDO)
                .where(demandOrderDDO.id.in(orderDids))
                .fetch();
    }

    /**
     * All lines of one demand order, priced at their settlement price (null when a line has none).
     */
    public List<DemandOrderDtl> findOrderDtlWithSettlePrice(Long orderId) {
        QScpDemandOrderDDO demandOrderDDO = QScpDemandOrderDDO.scpDemandOrderDDO;
        return jpaQueryFactory.select(Projections.bean(DemandOrderDtl.class
                        , demandOrderDDO.id
                        , demandOrderDDO.itemId
                        , demandOrderDDO.settlementPrice.as("price")
                        , demandOrderDDO.imgUrl
                )).from(demandOrderDDO)
                .where(demandOrderDDO.masId.eq(orderId))
                .fetch();
    }
}
