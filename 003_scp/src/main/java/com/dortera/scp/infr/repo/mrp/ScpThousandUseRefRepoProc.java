/*
 * Reads and writes the item lines of thousand-use records. Queries select line columns plus the
 * header's stWh fields and date ranges by inner-joining the header on masId, and project the
 * result straight into ScpThousandUseRefVO. The list and paging methods share one private query
 * builder, whose filter comes from whichever param fields are filled. Updates are partial and
 * keyed by ID. Deletes are soft: they set deleteFlag to 1 either by line IDs or by header IDs.
 */
package com.dortera.scp.infr.repo.mrp;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.mrp.ScpThousandUseRefParam;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpThousandUseRefVO;
import com.dortera.scp.domain.entity.mrp.QScpThousandUseDO;
import com.dortera.scp.domain.entity.mrp.QScpThousandUseRefDO;
import com.dortera.scp.domain.entity.mrp.ScpThousandUseRefDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAUpdateClause;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <pre>
 * 千元用量商品表 Repo 实现类
 * </pre>
 */
@Repository
public class ScpThousandUseRefRepoProc extends BaseRepoProc<ScpThousandUseRefDO> {

    private static final QScpThousandUseRefDO Q_THOUSAND_USE_REF_DO = QScpThousandUseRefDO.scpThousandUseRefDO;
    /**
     * Header entity path, used only for the join condition and the header columns in the
     * projection.
     */
    private static final QScpThousandUseDO Q_THOUSAND_USE_DO = QScpThousandUseDO.scpThousandUseDO;

    protected ScpThousandUseRefRepoProc() {
        super(Q_THOUSAND_USE_REF_DO);
    }

    /**
     * 商品行按条件查询，带出所属千元用量单的门店/仓库与日期区间
     */
    public List<ScpThousandUseRefVO> queryListDynamic(ScpThousandUseRefParam param) {
        // Fetches every match with no paging limit, so a param with no filters returns all lines.
        return listQuery(param).fetch();
    }

    /**
     * 商品行分页查询，条件与列表查询相同
     */
    public PagingVO<ScpThousandUseRefVO> queryPaging(ScpThousandUseRefParam param) {
        // Reuses the same built query, so paging applies exactly the list filters and ordering;
        // the page request is taken from the param.
        return queryByPage(listQuery(param), param.getPageRequest());
    }

    /**
     * Builds the shared select. Projections.bean maps each selected path to the
     * ScpThousandUseRefVO property of the same name, so header columns land in the VO next to the
     * line columns.
     */
    private JPAQuery<ScpThousandUseRefVO> listQuery(ScpThousandUseRefParam param) {
        // Inner join: a line whose header row does not exist drops out of the results rather than
        // appearing with empty header fields.
        JPAQuery<ScpThousandUseRefVO> jpaQuery = jpaQueryFactory.select(Projections.bean(ScpThousandUseRefVO.class,
                        Q_THOUSAND_USE_REF_DO.id,
                        Q_THOUSAND_USE_REF_DO.masId,
                        Q_THOUSAND_USE_REF_DO.itemId,
                        Q_THOUSAND_USE_REF_DO.itemType,
                        Q_THOUSAND_USE_REF_DO.itemCode,
                        Q_THOUSAND_USE_REF_DO.itemName,
                        Q_THOUSAND_USE_REF_DO.itemAttr,
                        Q_THOUSAND_USE_REF_DO.itemStatus,
                        Q_THOUSAND_USE_REF_DO.uom,
                        Q_THOUSAND_USE_REF_DO.uom2,
                        Q_THOUSAND_USE_REF_DO.estimateThousNum,
                        Q_THOUSAND_USE_REF_DO.adjustThousNum,
                        Q_THOUSAND_USE_REF_DO.ext1,
                        Q_THOUSAND_USE_REF_DO.ext2,
                        Q_THOUSAND_USE_REF_DO.ext3,
                        Q_THOUSAND_USE_REF_DO.remark,
                        Q_THOUSAND_USE_REF_DO.creator,
                        Q_THOUSAND_USE_REF_DO.createTime,
                        Q_THOUSAND_USE_REF_DO.updater,
                        Q_THOUSAND_USE_REF_DO.modifyTime,
                        Q_THOUSAND_USE_DO.stWhId,
                        Q_THOUSAND_USE_DO.stWhCode,
                        Q_THOUSAND_USE_DO.stWhName,
                        Q_THOUSAND_USE_DO.referenceDataStart,
                        Q_THOUSAND_USE_DO.referenceDataEnd,
                        Q_THOUSAND_USE_DO.validDataStart,
                        Q_THOUSAND_USE_DO.validDataEnd))
                .from(Q_THOUSAND_USE_REF_DO)
                .innerJoin(Q_THOUSAND_USE_DO).on(Q_THOUSAND_USE_DO.id.eq(Q_THOUSAND_USE_REF_DO.masId));
        // Every filter in where() is on line columns; no header column is filtered here.
        jpaQuery.where(where(param));
        // The param's fillOrders applies ordering against the line entity's paths.
        param.fillOrders(jpaQuery, Q_THOUSAND_USE_REF_DO);
        return jpaQuery;
    }

    /**
     * 按主键更新参数中不为空的字段，返回更新行数
     */
    public long updateByKeyDynamic(ScpThousandUseRefParam param) {
        // Each non-null param field adds one SET clause. Null means "leave unchanged", so this
        // method cannot write null into a column.
        JPAUpdateClause update = jpaQueryFactory.update(Q_THOUSAND_USE_REF_DO);
        // Records whether at least one SET clause was added, which decides below whether any
        // statement runs.
        boolean any = false;
        // masId is settable too, so an update can move a line to another header.
        if (param.getMasId() != null) {
            update.set(Q_THOUSAND_USE_REF_DO.masId, param.getMasId());
            any = true;
        }
        if (param.getItemId() != null) {
            update.set(Q_THOUSAND_USE_REF_DO.itemId, param.getItemId());
            any = true;
        }
        if (param.getItemType() != null) {
            update.set(Q_THOUSAND_USE_REF_DO.itemType, param.getItemType());
            any = true;
        }
        if (param.getItemCode() != null) {
            update.set(Q_THOUSAND_USE_REF_DO.itemCode, param.getItemCode());
            any = true;
        }
        if (param.getItemName() != null) {
            update.set(Q_THOUSAND_USE_REF_DO.itemName, param.getItemName());
            any = true;
        }
        if (param.getItemAttr() != null) {
            update.set(Q_THOUSAND_USE_REF_DO.itemAttr, param.getItemAttr());
            any = true;
        }
        if (param.getItemStatus() != null) {
            update.set(Q_THOUSAND_USE_REF_DO.itemStatus, param.getItemStatus());
            any = true;
        }
        if (param.getUom() != null) {
            update.set(Q_THOUSAND_USE_REF_DO.uom, param.getUom());
            any = true;
        }
        if (param.getUom2() != null) {
            update.set(Q_THOUSAND_USE_REF_DO.uom2, param.getUom2());
            any = true;
        }
        if (param.getEstimateThousNum() != null) {
            update.set(Q_THOUSAND_USE_REF_DO.estimateThousNum, param.getEstimateThousNum());
            any = true;
        }
        if (param.getAdjustThousNum() != null) {
            update.set(Q_THOUSAND_USE_REF_DO.adjustThousNum, param.getAdjustThousNum());
            any = true;
        }
        if (param.getExt1() != null) {
            update.set(Q_THOUSAND_USE_REF_DO.ext1, param.getExt1());
            any = true;
        }
        if (param.getExt2() != null) {
            update.set(Q_THOUSAND_USE_REF_DO.ext2, param.getExt2());
            any = true;
        }
        if (param.getExt3() != null) {
            update.set(Q_THOUSAND_USE_REF_DO.ext3, param.getExt3());
            any = true;
        }
        // Nothing to change: no statement is run.
        if (!any) {
            return 0;
        }
        // Filters on ID alone. For example, a param with id 5 and only adjustThousNum set changes
        // that one column on row 5 and returns 1, or 0 if no row has ID 5.
        return update.where(Q_THOUSAND_USE_REF_DO.id.eq(param.getId())).execute();
    }

    /**
     * 逻辑删除商品行
     */
    public long deleteSoft(List<Long> ids) {
        // Soft delete: rows stay in the table with deleteFlag set to 1. Returns the number of rows
        // updated.
        return jpaQueryFactory.update(Q_THOUSAND_USE_REF_DO)
                .set(Q_THOUSAND_USE_REF_DO.deleteFlag, 1)
                .where(Q_THOUSAND_USE_REF_DO.id.in(ids))
                .execute();
    }

    /**
     * 逻辑删除单据下的全部商品行
     */
    public long deleteSoftByMasId(List<Long> masIds) {
        // Same soft delete keyed on header IDs, so every line of each listed header is flagged in
        // one statement.
        return jpaQueryFactory.update(Q_THOUSAND_USE_REF_DO)
                .set(Q_THOUSAND_USE_REF_DO.deleteFlag, 1)
                .where(Q_THOUSAND_USE_REF_DO.masId.in(masIds))
                .execute();
    }

    /**
     * ANDs together one predicate per filled filter field; absent fields add no condition.
     */
    private Predicate where(ScpThousandUseRefParam param) {
        List<Predicate> predicates = new ArrayList<>();
        if (param.getId() != null) {
            predicates.add(Q_THOUSAND_USE_REF_DO.id.eq(param.getId()));
        }
        if (param.getMasId() != null) {
            predicates.add(Q_THOUSAND_USE_REF_DO.masId.eq(param.getMasId()));
        }
        // masId and masIdList can both apply, and a row must then satisfy both. For example, masId
        // 7 with list [7, 8] returns only the lines of header 7.
        if (CollUtil.isNotEmpty(param.getMasIdList())) {
            predicates.add(Q_THOUSAND_USE_REF_DO.masId.in(param.getMasIdList()));
        }
        if (param.getItemId() != null) {
            predicates.add(Q_THOUSAND_USE_REF_DO.itemId.eq(param.getItemId()));
        }
        // String filters use isNotBlank, so an empty or whitespace-only value counts as not given.
        // updateByKeyDynamic, by contrast, sets any non-null string, including an empty one.
        if (StrUtil.isNotBlank(param.getItemType())) {
            predicates.add(Q_THOUSAND_USE_REF_DO.itemType.eq(param.getItemType()));
        }
        if (StrUtil.isNotBlank(param.getItemCode())) {
            predicates.add(Q_THOUSAND_USE_REF_DO.itemCode.eq(param.getItemCode()));
        }
        if (StrUtil.isNotBlank(param.getItemName())) {
            // itemName is a contains match. The input goes into the pattern as-is, so % or _ in it
            // act as LIKE wildcards.
            predicates.add(Q_THOUSAND_USE_REF_DO.itemName.like("%" + param.getItemName() + "%"));
        }
        if (StrUtil.isNotBlank(param.getItemAttr())) {
            predicates.add(Q_THOUSAND_USE_REF_DO.itemAttr.eq(param.getItemAttr()));
        }
        if (StrUtil.isNotBlank(param.getItemStatus())) {
            predicates.add(Q_THOUSAND_USE_REF_DO.itemStatus.eq(param.getItemStatus()));
        }
        if (StrUtil.isNotBlank(param.getUom())) {
            predicates.add(Q_THOUSAND_USE_REF_DO.uom.eq(param.getUom()));
        }
        // With no predicates allOf yields null, and a null where adds no condition, so the query
        // covers all lines.
        return ExpressionUtils.allOf(predicates);
    }
}
