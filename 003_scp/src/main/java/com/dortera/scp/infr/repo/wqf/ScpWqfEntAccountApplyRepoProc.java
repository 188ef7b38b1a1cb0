/*
 * Pages account-opening applications using one projection of header columns, one filter builder
 * and the paging helper from the base class. Filters on header fields are ANDed directly. Store
 * and merchant-account filters reach into the detail and account tables through correlated EXISTS
 * subqueries. Because of that, each application appears once per page however many related rows
 * match, and the page total counts applications, not lines.
 */
package com.dortera.scp.infr.repo.wqf;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplyPageParam;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplyPageVO;
import com.dortera.scp.domain.entity.wqf.QScpWqfEntAccountApplyDDO;
import com.dortera.scp.domain.entity.wqf.QScpWqfEntAccountApplyDO;
import com.dortera.scp.domain.entity.wqf.QScpWqfEntAccountDO;
import com.dortera.scp.domain.entity.wqf.ScpWqfEntAccountApplyDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.JPAExpressions;
import com.querydsl.jpa.impl.JPAQuery;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 微企付对公账户开户申请 Repo 实现类
 */
@Repository
public class ScpWqfEntAccountApplyRepoProc extends BaseRepoProc<ScpWqfEntAccountApplyDO> {

    /**
     * Query roots: headers, their detail lines linked by masId, and opened accounts linked by
     * applyNo.
     */
    private static final QScpWqfEntAccountApplyDO Q_APPLY_DO = QScpWqfEntAccountApplyDO.scpWqfEntAccountApplyDO;
    private static final QScpWqfEntAccountApplyDDO Q_APPLY_D_DO = QScpWqfEntAccountApplyDDO.scpWqfEntAccountApplyDDO;
    private static final QScpWqfEntAccountDO Q_ACCOUNT_DO = QScpWqfEntAccountDO.scpWqfEntAccountDO;

    protected ScpWqfEntAccountApplyRepoProc() {
        super(Q_APPLY_DO);
    }

    /**
     * 分页查询。门店条件匹配申请明细中的门店；门店商户号匹配由该申请开出的账户。
     */
    public PagingVO<ScpWqfEntAccountApplyPageVO> page(ScpWqfEntAccountApplyPageParam paramVO) {
        // Only header columns are projected; detail and account fields never appear in page rows.
        JPAQuery<ScpWqfEntAccountApplyPageVO> jpaQuery = jpaQueryFactory
                .select(Projections.bean(ScpWqfEntAccountApplyPageVO.class,
                        Q_APPLY_DO.id,
                        Q_APPLY_DO.docNo,
                        Q_APPLY_DO.ouCode,
                        Q_APPLY_DO.ouId,
                        Q_APPLY_DO.entId,
                        Q_APPLY_DO.applyStatus,
                        Q_APPLY_DO.errorMsg,
                        Q_APPLY_DO.remark,
                        Q_APPLY_DO.creator,
                        Q_APPLY_DO.createUserId,
                        Q_APPLY_DO.createTime,
                        Q_APPLY_DO.updater,
                        Q_APPLY_DO.modifyUserId,
                        Q_APPLY_DO.modifyTime))
                .from(Q_APPLY_DO);
        // Ordering from the param is applied after filtering; paging then uses the param's page
        // request.
        jpaQuery.where(where(paramVO));
        paramVO.fillOrders(jpaQuery, Q_APPLY_DO);
        return queryByPage(jpaQuery, paramVO.getPageRequest());
    }

    private Predicate where(ScpWqfEntAccountApplyPageParam paramVO) {
        List<Predicate> predicates = new ArrayList<>();
        if (StrUtil.isNotBlank(paramVO.getDocNo())) {
            // Fuzzy match on document number: ABC becomes %ABC%.
            predicates.add(Q_APPLY_DO.docNo.like("%" + paramVO.getDocNo() + "%"));
        }
        if (CollUtil.isNotEmpty(paramVO.getOuIds())) {
            // A null or empty company list applies no company filter, rather than matching
            // nothing.
            predicates.add(Q_APPLY_DO.ouId.in(paramVO.getOuIds()));
        }
        if (StrUtil.isNotBlank(paramVO.getEntId())) {
            predicates.add(Q_APPLY_DO.entId.eq(paramVO.getEntId()));
        }
        if (StrUtil.isNotBlank(paramVO.getApplyStatus())) {
            predicates.add(Q_APPLY_DO.applyStatus.eq(paramVO.getApplyStatus()));
        }
        if (CollUtil.isNotEmpty(paramVO.getStoreIds())) {
            // Matches an application when any of its detail lines has one of the given store ids.
            predicates.add(JPAExpressions.selectOne().from(Q_APPLY_D_DO)
                    .where(Q_APPLY_D_DO.masId.eq(Q_APPLY_DO.id).and(Q_APPLY_D_DO.storeId.in(paramVO.getStoreIds())))
                    .exists());
        }
        if (StrUtil.isNotBlank(paramVO.getEntAcctId())) {
            // Accounts link to applications by document-number text, not by id, so an account is
            // found only when its applyNo equals the header's docNo exactly.
            predicates.add(JPAExpressions.selectOne().from(Q_ACCOUNT_DO)
                    .where(Q_ACCOUNT_DO.applyNo.eq(Q_APPLY_DO.docNo).and(Q_ACCOUNT_DO.entAcctId.eq(paramVO.getEntAcctId())))
                    .exists());
        }
        // With no filters allOf yields null, which where() ignores.
        return ExpressionUtils.allOf(predicates);
    }
}
