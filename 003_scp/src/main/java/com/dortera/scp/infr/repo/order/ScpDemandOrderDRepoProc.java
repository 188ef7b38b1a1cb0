/*
 * Reads and bulk-modifies demand order lines (scpDemandOrderDDO) through a Querydsl
 * JPAQueryFactory; some queries join each line to its header (scpDemandOrderDO) on header id =
 * line masId. Updates and deletes are issued as JPQL bulk statements, so they go straight to the
 * database and do not refresh entities already loaded in the same persistence context. Several
 * methods work as a sequence on the same columns: updatePlanQtyAndAmtById writes planQuantity and
 * planAmt, initAllocQuantity copies planQuantity into allocationQuantity, and updateSrcDocInfoById
 * links a line to a downstream document that clearSrcDocInfo later unlinks. The class keeps no
 * state besides the query factory and the shared Q-type paths.
 */
package com.dortera.scp.infr.repo.order;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.exception.BusinessException;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderPayInfoRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderRespVO;
import com.dortera.scp.application.enums.ScpUdcEnum;
import com.dortera.scp.application.service.UserService;
import com.dortera.scp.common.CurrentUserDTO;
import com.dortera.scp.domain.entity.authority.QScpsmanAuthorityDDO;
import com.dortera.scp.domain.entity.authority.QScpsmanAuthorityDO;
import com.dortera.scp.domain.entity.order.QScpDemandOrderDDO;
import com.dortera.scp.domain.entity.order.QScpDemandOrderDO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDDO;
import com.dortera.scp.domain.entity.scpsman.QScpsmanInfoDO;
import com.dortera.scp.infr.dto.order.ScpDemandOrderDDTO;
import com.dortera.scp.infr.dto.order.ScpDemandOrderRelateDTO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.impl.JPADeleteClause;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;
import com.querydsl.jpa.impl.JPAUpdateClause;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class ScpDemandOrderDRepoProc {

    private final JPAQueryFactory jpaQueryFactory;
    private final QScpDemandOrderDO scpDemandOrderDO = QScpDemandOrderDO.scpDemandOrderDO;
    private final QScpDemandOrderDDO scpDemandOrderDDO = QScpDemandOrderDDO.scpDemandOrderDDO;
    private static final QScpsmanAuthorityDO scpsmanAuthorityDO = QScpsmanAuthorityDO.scpsmanAuthorityDO;
    private static final QScpsmanAuthorityDDO scpsmanAuthorityDDO = QScpsmanAuthorityDDO.scpsmanAuthorityDDO;
    private static final QScpsmanInfoDO scpsmanInfoDO = QScpsmanInfoDO.scpsmanInfoDO;
    /**
     * Fills ScpDemandOrderDDTO through its setters, matching each path by property name; only
     * these eight columns are set and every other DTO field stays null.
     */
    private final QBean<ScpDemandOrderDDTO> itemList = Projections.bean(
            ScpDemandOrderDDTO.class,
            scpDemandOrderDDO.id,
            scpDemandOrderDDO.itemId,
            scpDemandOrderDDO.recvQty,
            scpDemandOrderDDO.quantity,
            scpDemandOrderDDO.planQuantity,
            scpDemandOrderDDO.isPushed,
            scpDemandOrderDDO.payStatus,
            scpDemandOrderDDO.freightLineFlag
    );

    public ScpDemandOrderDRepoProc(final JPAQueryFactory jpaQueryFactory) {
        this.jpaQueryFactory = jpaQueryFactory;
    }

    /**
     * Returns one DTO per line of the given header, in no set order, and an empty list when the
     * header has no lines.
     */
    public List<ScpDemandOrderDDTO> findByMasId(Long masId){
        JPAQuery<ScpDemandOrderDDTO> jpaQuery = jpaQueryFactory.select(itemList).from(scpDemandOrderDDO)
                .where(scpDemandOrderDDO.masId.eq(masId));
        return jpaQuery.fetch();
    }

    /**
     * Returns the number of rows the bulk delete removed; ids that match no row are ignored.
     */
    public long deleteByIds(List<Long> ids) {

        List<Predicate> predicates = new ArrayList<>();
        predicates.add(this.scpDemandOrderDDO.id.in(ids));

        JPADeleteClause delete = jpaQueryFactory
                .delete(this.scpDemandOrderDDO)
                .where(ExpressionUtils.allOf(predicates));
        return delete.execute();
    }


    /**
     * planAmt is computed in the database from the line's stored price, e.g. price 2.5 and planQty
     * 4 give planAmt 10; a null price gives a null planAmt under SQL arithmetic. The line is also
     * flagged as calculated.
     */
    public void updatePlanQtyAndAmtById(Long id, BigDecimal planQty) {
        jpaQueryFactory.update(this.scpDemandOrderDDO)
                .set(this.scpDemandOrderDDO.planQuantity, planQty)
                .set(this.scpDemandOrderDDO.isCalculated, true)
                .set(this.scpDemandOrderDDO.planAmt,this.scpDemandOrderDDO.price.multiply(planQty))
                .where(this.scpDemandOrderDDO.id.eq(id))
                .execute();
    }

    public void updateAllocQtyById(Long id, BigDecimal qty) {
        jpaQueryFactory.update(this.scpDemandOrderDDO)
                .set(this.scpDemandOrderDDO.allocationQuantity, qty)
                .where(this.scpDemandOrderDDO.id.eq(id))
                .execute();
    }

    /**
     * Besides storing the message, isPushed is reset to false, so the line is again picked up by
     * findByMasIdAndIsPushed and deleteByMasIdAndIsPushed called with false.
     */
    public void updateErrorMsgById(Long dId, String errorMsg) {
        jpaQueryFactory.update(this.scpDemandOrderDDO)
                .set(this.scpDemandOrderDDO.syncMsg, errorMsg)
                .set(this.scpDemandOrderDDO.isPushed, false)
                .where(this.scpDemandOrderDDO.id.eq(dId))
                .execute();
    }

    /**
     * Writes the four downstream-document columns of a single line; clearSrcDocInfo nulls them
     * again.
     */
    public void updateSrcDocInfoById(Long id, Long srcDocId, String srcDocNo, String srcLineNO, String docCls) {
        jpaQueryFactory.update(this.scpDemandOrderDDO)
                .set(this.scpDemandOrderDDO.srcDocId, srcDocId)
                .set(this.scpDemandOrderDDO.srcDocNo,srcDocNo)
                .set(this.scpDemandOrderDDO.srcDocLineNo,srcLineNO)
                .set(this.scpDemandOrderDDO.srcDocCls,docCls)
                .where(this.scpDemandOrderDDO.id.eq(id))
                .execute();
    }


    /**
     * Matches on srcDocId rather than line id, so every line linked to that document is unlinked
     * at once, and its allocationQuantity is cleared too.
     */
    public void clearSrcDocInfo(Long docId) {
        jpaQueryFactory.update(this.scpDemandOrderDDO)
                .setNull(this.scpDemandOrderDDO.srcDocId)
                .setNull(this.scpDemandOrderDDO.srcDocNo)
                .setNull(this.scpDemandOrderDDO.srcDocCls)
                .setNull(this.scpDemandOrderDDO.srcDocLineNo)
                .setNull(this.scpDemandOrderDDO.allocationQuantity)
                .where(this.scpDemandOrderDDO.srcDocId.eq(docId))
                .execute();
    }

    /**
     * The subtraction happens in the database on the current value, so repeated calls accumulate:
     * quantity 10 minus 3 twice leaves 4.
     */
    public void resetSrcDocQuantity(Long dId, BigDecimal quantity) {
        jpaQueryFactory.update(this.scpDemandOrderDDO)
                .set(this.scpDemandOrderDDO.quantity, this.scpDemandOrderDDO.quantity.subtract(quantity))
                .where(this.scpDemandOrderDDO.id.eq(dId))
                .execute();
    }

    /**
     * Counts the distinct lines of each requested demandId, limited to headers whose
     * demandWhStCode appears as a stWhCode under an enabled authority of the logged-in user.
     */
    public Map<Long, Long> getDemandSumItem(List<Long> demandIds) {
        final CurrentUserDTO currentUserDTO = UserService.currentUser();
        // Without a current user there is no login account to scope the authorities by, so the
        // call fails with a BusinessException instead of returning counts.
        if (ObjectUtil.isEmpty(currentUserDTO)) {
            throw new BusinessException("当前登录人查询异常");
        }
        final String username = currentUserDTO.getDetail().getUsername();
        // Ids of the enabled authorities whose scpsmanNo belongs to a person record with this
        // login account; distinct because the join can repeat an authority.
        JPAQuery<Long> subQuery = jpaQueryFactory.select(scpsmanAuthorityDO.id)
                .distinct().from(scpsmanAuthorityDO).leftJoin(scpsmanInfoDO).on(scpsmanInfoDO.scpsmanNo.eq(scpsmanAuthorityDO.scpsmanNo)).where(scpsmanAuthorityDO.enableStatus.eq(true).and(scpsmanInfoDO.loginAccount.eq(username)));
        List<Long> authIds = subQuery.fetch();

         // The joins are left joins, but the where clause on scpsmanAuthorityDDO.masId drops every
         // header without a matching authority row, so only authorised headers are counted.
         JPAQuery<ScpDemandOrderRespVO> jpaQuery = jpaQueryFactory.select(
                        Projections.bean(
                                ScpDemandOrderRespVO.class,
                                scpDemandOrderDO.demandId,
                                scpDemandOrderDDO.id.countDistinct().as("count")
                        ))
                .from(scpDemandOrderDO)
                .leftJoin(scpDemandOrderDDO).on(scpDemandOrderDO.id.eq(scpDemandOrderDDO.masId))
                .leftJoin(scpsmanAuthorityDDO).on(scpDemandOrderDO.demandWhStCode.eq(scpsmanAuthorityDDO.stWhCode));
        jpaQuery.where(scpDemandOrderDO.demandId.in(demandIds));
        jpaQuery.where(scpsmanAuthorityDDO.masId.in(authIds));
        // Grouping by demandId yields one row per demand, so the toMap below never sees a
        // duplicate key; countDistinct keeps a line from being counted once per matching authority
        // row.
        jpaQuery.groupBy(scpDemandOrderDO.demandId);
        List<ScpDemandOrderRespVO> orderDRespVOS= jpaQuery.fetch();
        // A demand with no authorised header is simply absent from the map; callers get an empty
        // mutable map when nothing matches.
        if (orderDRespVOS.isEmpty()) {
            return new HashMap<>();
        }
        return orderDRespVOS.stream().collect(Collectors.toMap(
                ScpDemandOrderRespVO::getDemandId,
                ScpDemandOrderRespVO::getCount));
    }

    /**
     * Same bulk delete as deleteByIds, matched on sourceId instead of line id.
     */
    public long deleteBySourceIds(List<Long> sourceIds) {
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(this.scpDemandOrderDDO.sourceId.in(sourceIds));

        JPADeleteClause delete = jpaQueryFactory
                .delete(this.scpDemandOrderDDO)
                .where(ExpressionUtils.allOf(predicates));
        return delete.execute();
    }

    /**
     * Returns the smallest lineNo among the header's lines, or BigDecimal.ZERO when the header has
     * none; isPushed plays no part in the filter.
     */
    public BigDecimal findPushedItemMasId(Long masId) {
        final JPAQuery<ScpDemandOrderDDTO> jpaQuery = jpaQueryFactory.select(
                Projections.bean(
                        ScpDemandOrderDDTO.class,
                        scpDemandOrderDDO.lineNo,
                        scpDemandOrderDDO.id)
        ).from(scpDemandOrderDDO);
        jpaQuery.where(scpDemandOrderDDO.masId.in(masId));
        // Ordering by lineNo ascending with limit 1 makes fetchOne see at most one row.
        jpaQuery.orderBy(scpDemandOrderDDO.lineNo.asc()).limit(1);
        ScpDemandOrderDDTO scpDemandOrderDDTO = jpaQuery.fetchOne();
        return scpDemandOrderDDTO != null ? scpDemandOrderDDTO.getLineNo() : BigDecimal.ZERO;
    }

    /**
     * Deletes only the header's lines whose isPushed equals the argument, e.g. false leaves pushed
     * lines in place; any exception rolls the delete back.
     */
    @Transactional(rollbackFor = Exception.class)
    public long deleteByMasIdAndIsPushed(Long masId, Boolean isPushed) {

        List<Predicate> predicates = new ArrayList<>();
        predicates.add(this.scpDemandOrderDDO.masId.eq(masId));
        predicates.add(this.scpDemandOrderDDO.isPushed.eq(isPushed));

        JPADeleteClause delete = jpaQueryFactory
                .delete(this.scpDemandOrderDDO)
                .where(ExpressionUtils.allOf(predicates));
        return delete.execute();
    }

    /**
     * One masId per matching line, so a header appears once for each of its lines that is in the
     * list.
     */
    public List<Long> getMasIdByDId(List<Long> dIds) {
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpDemandOrderDDO.masId).from(scpDemandOrderDDO).where(scpDemandOrderDDO.id.in(dIds));
        return jpaQuery.fetch();
    }

    /**
     * Groups a header's lines by downstream document, sale OU and payStatus and sums planAmt into
     * amt, e.g. two lines of one document with planAmt 10 and 5 give a single row with amt 15;
     * lines of the same document with different pay statuses give separate rows.
     */
    public List<ScpDemandOrderPayInfoRespVO> findPayInfo(Long masId) {
        JPAQuery<ScpDemandOrderPayInfoRespVO> jpaQuery = jpaQueryFactory.select(
                Projections.bean(
                        ScpDemandOrderPayInfoRespVO.class,
                        scpDemandOrderDDO.srcDocId,
                        scpDemandOrderDDO.srcDocNo,
                        scpDemandOrderDDO.srcDocCls,
                        scpDemandOrderDDO.saleOuName,
                        scpDemandOrderDDO.saleOuCode,
                        scpDemandOrderDDO.payStatus,
                        scpDemandOrderDDO.planAmt.sum().as("amt")
                )
        ).from(scpDemandOrderDDO);
        jpaQuery.where(scpDemandOrderDDO.masId.eq(masId));
        jpaQuery.groupBy(
                scpDemandOrderDDO.srcDocId,
                scpDemandOrderDDO.srcDocNo,
                scpDemandOrderDDO.srcDocCls,
                scpDemandOrderDDO.saleOuName,
                scpDemandOrderDDO.saleOuCode,
                scpDemandOrderDDO.payStatus
        );
        return jpaQuery.fetch();
    }

    /**
     * Returns managed entities rather than projections, one per line matching both the header and
     * the isPushed value.
     */
    public List<ScpDemandOrderDDO> findByMasIdAndIsPushed(Long masId, Boolean isPushed) {
        return jpaQueryFactory.select(scpDemandOrderDDO).from(scpDemandOrderDDO).where(scpDemandOrderDDO.masId.eq(masId).and(scpDemandOrderDDO.isPushed.eq(isPushed))).fetch();
    }

    /**
     * Copies the planQuantity stored at call time into allocationQuantity for every line of the
     * header, so plan quantities written earlier by updatePlanQtyAndAmtById are what get
     * allocated.
     */
    public void initAllocQuantity(Long masId) {
        jpaQueryFactory.update(this.scpDemandOrderDDO)
                .set(this.scpDemandOrderDDO.allocationQuantity,this.scpDemandOrderDDO.planQuantity)
                .where(this.scpDemandOrderDDO.masId.eq(masId))
                .execute();
    }

    /**
     * Returns null when no line carries the document; Querydsl's fetchOne throws
     * NonUniqueResultException if lines of the document sit under headers with different create
     * times.
     */
    public LocalDateTime findDocCreateTimeBySrcDocId(Long srcDocId) {
        return jpaQueryFactory.selectDistinct(scpDemandOrderDO.createTime).from(scpDemandOrderDO).leftJoin(scpDemandOrderDDO).on(scpDemandOrderDO.id.eq(scpDemandOrderDDO.masId)).where(scpDemandOrderDDO.srcDocId.eq(srcDocId)).fetchOne();
    }

    /**
     * One row per line of the header, not deduplicated, so a document shared by several lines
     * appears several times.
     */
    public List<ScpDemandOrderRelateDTO> findRelateOrderByMasId(Long masId) {
        JPAQuery<ScpDemandOrderRelateDTO> jpaQuery = jpaQueryFactory.select(
                Projections.bean(
                        ScpDemandOrderRelateDTO.class,
                        scpDemandOrderDDO.masId,
                        scpDemandOrderDDO.srcDocId,
                        scpDemandOrderDDO.srcDocNo,
                        scpDemandOrderDDO.srcDocCls,
                        scpDemandOrderDDO.payStatus
                )
        ).from(scpDemandOrderDDO).where(scpDemandOrderDDO.masId.eq(masId));
        List<ScpDemandOrderRelateDTO> orderDRespVOS= jpaQuery.fetch();
        return orderDRespVOS;
    }
    /**
     * Takes several headers at once and returns masId, itemId and imgUrl for each of their lines.
     */
    public List<ScpDemandOrderDDTO> findItemListByMasId(List<Long> masIds) {
        JPAQuery<ScpDemandOrderDDTO> jpaQuery = jpaQueryFactory.select(
                Projections.bean(
                        ScpDemandOrderDDTO.class,
                        scpDemandOrderDDO.masId,
                        scpDemandOrderDDO.itemId,
                        scpDemandOrderDDO.imgUrl
                )
        ).from(scpDemandOrderDDO).where(scpDemandOrderDDO.masId.in(masIds));
        List<ScpDemandOrderDDTO> orderDRespVOS= jpaQuery.fetch();
        return orderDRespVOS;
    }

    /**
     * Matches on srcDocNo, not srcDocId, and sets the pay status of every line carrying that
     * document number.
     */
    public void updatePayStatusBySrcDocId(String srcDocNo, String payStatus) {

        JPAUpdateClause jpaQuery = jpaQueryFactory.update(this.scpDemandOrderDDO).set(this.scpDemandOrderDDO.payStatus,payStatus);
        jpaQuery.where(scpDemandOrderDDO.srcDocNo.eq(srcDocNo));
        jpaQuery.execute();
    }

    /**
     * The Boolean argument is written to onlinePayFlag, together with the payer name, on every
     * line with that document number.
     */
    @Transactional(rollbackFor = Exception.class)
    public void updateOnlinePayFlagAndPayerNameBySrcDocNo(String srcDocNo,String payerName,Boolean payStatus) {

        JPAUpdateClause jpaQuery = jpaQueryFactory.update(this.scpDemandOrderDDO).set(this.scpDemandOrderDDO.payerName,payerName)
                .set(this.scpDemandOrderDDO.onlinePayFlag,payStatus);
        jpaQuery.where(scpDemandOrderDDO.srcDocNo.eq(srcDocNo));
        jpaQuery.execute();
    }

    /**
     * Deletes the order's fee lines, i.e. lines whose item code is one of the freight/handling fee
     * item codes, and answers how many.
     */
    @Transactional(rollbackFor = Exception.class)
    public long deleteFreightDemandOrderDDO(Long masId, List<String> freightItemCodes) {
        // A missing header id or empty code list returns 0 without issuing a delete, which also
        // keeps an empty IN list out of the query.
        if (masId == null || freightItemCodes == null || freightItemCodes.isEmpty()) {
            return 0;
        }
        return jpaQueryFactory.delete(this.scpDemandOrderDDO)
                .where(this.scpDemandOrderDDO.masId.eq(masId).and(this.scpDemandOrderDDO.itemCode.in(freightItemCodes)))
                .execute();
    }

    /**
     * Doc codes of the demand orders that have a line supplied from one of these warehouses and
     * were paid within the window; a missing bound leaves that side open.
     */
    public List<String> findAllBySuppWhCodes(List<String> suppWhCodes, LocalDateTime payTimeStart, LocalDateTime payTimeEnd) {
        List<Predicate> predicates = new ArrayList<>();
        // The warehouse filter always applies; the pay-time bounds are inclusive, and once a bound
        // is given, headers with a null payDateTime no longer match.
        predicates.add(scpDemandOrderDDO.suppWhCode.in(suppWhCodes));
        if (payTimeStart != null) {
            predicates.add(scpDemandOrderDO.payDateTime.goe(payTimeStart));
        }
        if (payTimeEnd != null) {
            predicates.add(scpDemandOrderDO.payDateTime.loe(payTimeEnd));
        }
        // Distinct because several matching lines of one header join to the same header and would
        // repeat its docCode.
        return jpaQueryFactory.selectDistinct(scpDemandOrderDO.docCode)
                .from(scpDemandOrderDDO)
                .innerJoin(scpDemandOrderDO).on(scpDemandOrderDO.id.eq(scpDemandOrderDDO.masId))
                .where(ExpressionUtils.allOf(predicates))
                .fetch();
    }

    /**
     * The lines carrying this downstream document number, with their pay status.
     */
    public List<ScpDemandOrderDDTO> findPayStatusBySrcDocNo(String srcDocNo) {
        return jpaQueryFactory.select(Projections.bean(ScpDemandOrderDDTO.class,
                        scpDemandOrderDDO.id,
                        scpDemandOrderDDO.masId,
                        scpDemandOrderDDO.srcDocId,
                        scpDemandOrderDDO.srcDocNo,
                        scpDemandOrderDDO.payStatus))
                .from(scpDemandOrderDDO)
                .where(scpDemandOrderDDO.srcDocNo.eq(srcDocNo))
                .fetch();
    }

    /**
     * Doc statuses of the demand orders whose lines carry this downstream document number.
     */
    public List<String> findRelatedOrderDocStatusBySrcDocNo(String srcDocNo) {
        // Distinct collapses the repeats when several lines of one header carry the same document
        // number.
        return jpaQueryFactory.selectDistinct(scpDemandOrderDO.docStatus)
                .from(scpDemandOrderDDO)
                .innerJoin(scpDemandOrderDO).on(scpDemandOrderDO.id.eq(scpDemandOrderDDO.masId))
                .where(scpDemandOrderDDO.srcDocNo.eq(srcDocNo))
                .fetch();
    }

    /**
     * Lines whose downstream document is still waiting for or in payment (compensation scan of
     * the WQF pay callback). A non-blank param narrows the scan to that document number.
     */
    public List<ScpDemandOrderDDTO> findSrcDocNoList2(String srcDocNo) {
        List<Predicate> predicates = new ArrayList<>();
        // Lines never linked to a downstream document are excluded, whatever their pay status.
        predicates.add(scpDemandOrderDDO.srcDocNo.isNotNull());
        predicates.add(scpDemandOrderDDO.payStatus.in(ScpUdcEnum.PAY_STATUS_WAIT_PAY.getValueCode(),
                ScpUdcEnum.PAY_STATUS_PAYING.getValueCode()));
        // A null or blank argument leaves the scan over every unpaid linked line; otherwise the
        // trimmed number must match exactly.
        if (StrUtil.isNotBlank(srcDocNo)) {
            predicates.add(scpDemandOrderDDO.srcDocNo.eq(srcDocNo.trim()));
        }
        return jpaQueryFactory.select(Projections.bean(ScpDemandOrderDDTO.class,
                        scpDemandOrderDDO.id,
                        scpDemandOrderDDO.masId,
                        scpDemandOrderDDO.srcDocNo,
                        scpDemandOrderDDO.payStatus))
                .from(scpDemandOrderDDO)
                .where(ExpressionUtils.allOf(predicates))
                .fetch();
    }

    /**
     * Distinct downstream document numbers of lines not yet paid (waiting for or in payment).
     */
    public List<String> querySrcDocNoByNoPayStatus() {
        // Same pay-status and non-null filter as findSrcDocNoList2, but it returns only the
        // distinct document numbers, with no narrowing by number.
        return jpaQueryFactory.selectDistinct(scpDemandOrderDDO.srcDocNo)
                .from(scpDemandOrderDDO)
                .where(scpDemandOrderDDO.srcDocNo.isNotNull()
                        .and(scpDemandOrderDDO.payStatus.in(ScpUdcEnum.PAY_STATUS_WAIT_PAY.getValueCode(),
                                ScpUdcEnum.PAY_STATUS_PAYING.getValueCode())))
                .fetch();
    }

}
