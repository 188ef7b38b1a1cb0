/*
 * Queries and edits thousand-use header records, each holding stWh fields plus a reference and a
 * validity date range. Paging and list queries share one projection and one predicate builder.
 * count reuses that predicate; when the param's checkFlag is true, the predicate switches to a
 * validity-overlap check that excludes the record's own ID. Updates copy only non-null fields by
 * ID, and deletion sets deleteFlag to 1.
 */
package com.dortera.scp.infr.repo.mrp;

import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.mrp.ScpThousandUseParam;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpThousandUseVO;
import com.dortera.scp.domain.entity.mrp.QScpThousandUseDO;
import com.dortera.scp.domain.entity.mrp.ScpThousandUseDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAUpdateClause;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <pre>
 * 千元用量表 Repo 实现类
 * </pre>
 */
@Repository
public class ScpThousandUseRepoProc extends BaseRepoProc<ScpThousandUseDO> {

    private static final QScpThousandUseDO Q_THOUSAND_USE_DO = QScpThousandUseDO.scpThousandUseDO;

    protected ScpThousandUseRepoProc() {
        super(Q_THOUSAND_USE_DO);
    }

    /**
     * Builds a fresh projection on each call. Every header column, including tenant, audit,
     * deleteFlag and auditDataVersion, is mapped by name into ScpThousandUseVO.
     */
    private QBean<ScpThousandUseVO> voBean() {
        return Projections.bean(ScpThousandUseVO.class,
                Q_THOUSAND_USE_DO.id,
                Q_THOUSAND_USE_DO.stWhId,
                Q_THOUSAND_USE_DO.stWhCode,
                Q_THOUSAND_USE_DO.stWhName,
                Q_THOUSAND_USE_DO.stWhType,
                Q_THOUSAND_USE_DO.referenceDataStart,
                Q_THOUSAND_USE_DO.referenceDataEnd,
                Q_THOUSAND_USE_DO.validDataStart,
                Q_THOUSAND_USE_DO.validDataEnd,
                Q_THOUSAND_USE_DO.ext1,
                Q_THOUSAND_USE_DO.ext2,
                Q_THOUSAND_USE_DO.ext3,
                Q_THOUSAND_USE_DO.tenantId,
                Q_THOUSAND_USE_DO.remark,
                Q_THOUSAND_USE_DO.createUserId,
                Q_THOUSAND_USE_DO.creator,
                Q_THOUSAND_USE_DO.createTime,
                Q_THOUSAND_USE_DO.modifyUserId,
                Q_THOUSAND_USE_DO.updater,
                Q_THOUSAND_USE_DO.modifyTime,
                Q_THOUSAND_USE_DO.deleteFlag,
                Q_THOUSAND_USE_DO.auditDataVersion);
    }

    /**
     * 分页查询
     */
    public PagingVO<ScpThousandUseVO> queryPaging(ScpThousandUseParam param) {
        // Order of steps: filter, then the param's ordering, then paging with the param's page
        // request. queryListDynamic repeats the first two steps without paging.
        JPAQuery<ScpThousandUseVO> jpaQuery = jpaQueryFactory.select(voBean()).from(Q_THOUSAND_USE_DO);
        jpaQuery.where(where(param));
        param.fillOrders(jpaQuery, Q_THOUSAND_USE_DO);
        return queryByPage(jpaQuery, param.getPageRequest());
    }

    /**
     * 按条件查询全部（不分页）
     */
    public List<ScpThousandUseVO> queryListDynamic(ScpThousandUseParam param) {
        // Returns all matches unpaged.
        JPAQuery<ScpThousandUseVO> jpaQuery = jpaQueryFactory.select(voBean()).from(Q_THOUSAND_USE_DO);
        jpaQuery.where(where(param));
        param.fillOrders(jpaQuery, Q_THOUSAND_USE_DO);
        return jpaQuery.fetch();
    }

    /**
     * 按条件计数。checkFlag 为 true 时是有效期校验：同一门店/仓库、有效期与给定区间有交叠、且不是当前记录本身。
     */
    public long count(ScpThousandUseParam param) {
        // Selects only the ID and counts matches. With checkFlag true, a result above 0 means
        // another matching record's validity window overlaps the given one.
        return jpaQueryFactory.select(Q_THOUSAND_USE_DO.id).from(Q_THOUSAND_USE_DO).where(where(param)).fetchCount();
    }

    /**
     * 按主键更新参数中不为空的字段，返回更新行数
     */
    public long updateByKeyDynamic(ScpThousandUseParam param) {
        // Only the stWh fields, the four dates, ext1 to ext3 and remark can change. Null fields
        // leave their columns as stored, and audit columns and deleteFlag are not set here.
        JPAUpdateClause update = jpaQueryFactory.update(Q_THOUSAND_USE_DO);
        // Becomes true once any SET clause is added; if it stays false, no statement runs.
        boolean any = false;
        if (param.getStWhId() != null) {
            update.set(Q_THOUSAND_USE_DO.stWhId, param.getStWhId());
            any = true;
        }
        if (param.getStWhCode() != null) {
            update.set(Q_THOUSAND_USE_DO.stWhCode, param.getStWhCode());
            any = true;
        }
        if (param.getStWhName() != null) {
            update.set(Q_THOUSAND_USE_DO.stWhName, param.getStWhName());
            any = true;
        }
        if (param.getStWhType() != null) {
            update.set(Q_THOUSAND_USE_DO.stWhType, param.getStWhType());
            any = true;
        }
        if (param.getReferenceDataStart() != null) {
            update.set(Q_THOUSAND_USE_DO.referenceDataStart, param.getReferenceDataStart());
            any = true;
        }
        if (param.getReferenceDataEnd() != null) {
            update.set(Q_THOUSAND_USE_DO.referenceDataEnd, param.getReferenceDataEnd());
            any = true;
        }
        if (param.getValidDataStart() != null) {
            update.set(Q_THOUSAND_USE_DO.validDataStart, param.getValidDataStart());
            any = true;
        }
        if (param.getValidDataEnd() != null) {
            update.set(Q_THOUSAND_USE_DO.validDataEnd, param.getValidDataEnd());
            any = true;
        }
        if (param.getExt1() != null) {
            update.set(Q_THOUSAND_USE_DO.ext1, param.getExt1());
            any = true;
        }
        if (param.getExt2() != null) {
            update.set(Q_THOUSAND_USE_DO.ext2, param.getExt2());
            any = true;
        }
        if (param.getExt3() != null) {
            update.set(Q_THOUSAND_USE_DO.ext3, param.getExt3());
            any = true;
        }
        if (param.getRemark() != null) {
            update.set(Q_THOUSAND_USE_DO.remark, param.getRemark());
            any = true;
        }
        // Nothing to change: no statement is run.
        if (!any) {
            return 0;
        }
        // Update keyed on ID alone; returns the number of rows changed, which is 0 when no row has
        // that ID.
        return update.where(Q_THOUSAND_USE_DO.id.eq(param.getId())).execute();
    }

    /**
     * 逻辑删除
     */
    public long deleteSoft(List<Long> ids) {
        // Soft delete by IDs: rows remain in the table with deleteFlag set to 1.
        return jpaQueryFactory.update(Q_THOUSAND_USE_DO)
                .set(Q_THOUSAND_USE_DO.deleteFlag, 1)
                .where(Q_THOUSAND_USE_DO.id.in(ids))
                .execute();
    }

    /**
     * Builds the AND of all filters. checkFlag chooses between a plain search and the
     * validity-overlap check used before saving.
     */
    private Predicate where(ScpThousandUseParam param) {
        List<Predicate> predicates = new ArrayList<>();
        // A null checkFlag counts as false, which means plain search mode.
        boolean check = Boolean.TRUE.equals(param.getCheckFlag());
        if (param.getId() != null) {
            // In the validity check the id is the record being edited, which must not clash with
            // itself.
            predicates.add(check ? Q_THOUSAND_USE_DO.id.ne(param.getId()) : Q_THOUSAND_USE_DO.id.eq(param.getId()));
        }
        if (param.getStWhId() != null) {
            predicates.add(Q_THOUSAND_USE_DO.stWhId.eq(param.getStWhId()));
        }
        if (StrUtil.isNotBlank(param.getStWhCode())) {
            predicates.add(Q_THOUSAND_USE_DO.stWhCode.eq(param.getStWhCode()));
        }
        // The name is a contains match; the other string filters are exact and skip blank values.
        if (StrUtil.isNotBlank(param.getStWhName())) {
            predicates.add(Q_THOUSAND_USE_DO.stWhName.like("%" + param.getStWhName() + "%"));
        }
        if (StrUtil.isNotBlank(param.getStWhType())) {
            predicates.add(Q_THOUSAND_USE_DO.stWhType.eq(param.getStWhType()));
        }
        // In check mode both window ends are used without a null test. For example, a stored
        // window of days 1 to 31 overlaps a given 15 to 45, since 1 <= 45 and 31 >= 15, but not a
        // given 32 to 60, since 31 < 32. Windows that share only an end day still overlap, because
        // both comparisons are inclusive.
        if (check) {
            // Validity windows overlap: stored start <= given end and stored end >= given start.
            predicates.add(Q_THOUSAND_USE_DO.validDataStart.loe(param.getValidDataEnd()));
            predicates.add(Q_THOUSAND_USE_DO.validDataEnd.goe(param.getValidDataStart()));
        } else {
            // In search mode each bound is optional and keeps any record whose window reaches it.
            // A start alone keeps records ending on or after it; an end alone keeps records
            // starting on or before it.
            if (param.getValidDataStart() != null) {
                predicates.add(Q_THOUSAND_USE_DO.validDataEnd.goe(param.getValidDataStart()));
            }
            if (param.getValidDataEnd() != null) {
                predicates.add(Q_THOUSAND_USE_DO.validDataStart.loe(param.getValidDataEnd()));
            }
            // The reference window is filtered the same way, but only in search mode; check mode
            // ignores it.
            if (param.getReferenceDataStart() != null) {
                predicates.add(Q_THOUSAND_USE_DO.referenceDataEnd.goe(param.getReferenceDataStart()));
            }
            if (param.getReferenceDataEnd() != null) {
                predicates.add(Q_THOUSAND_USE_DO.referenceDataStart.loe(param.getReferenceDataEnd()));
            }
        }
        // With no predicates allOf yields null, which leaves the query unfiltered.
        return ExpressionUtils.allOf(predicates);
    }
}
