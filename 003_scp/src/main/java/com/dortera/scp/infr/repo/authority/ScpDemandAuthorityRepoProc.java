/*
 * Querydsl queries over planner authority master rows, their detail rows (joined on detail masId
 * equal to master id) and planner info (joined on planner number). The count, paged and unpaged
 * list queries share one join shape and one filter builder, so a count matches the rows a page
 * query can return. Bulk status update and delete act on master rows only. Paging and ordering
 * come from the parameter object before the filters are applied.
 */
package com.dortera.scp.infr.repo.authority;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.dortera.scp.application.facade.vo.param.authority.ScpManAuthorityParam;
import com.dortera.scp.application.facade.vo.resp.authority.ScpManAuthorityPageRespVO;
import com.dortera.scp.domain.entity.authority.QScpsmanAuthorityDDO;
import com.dortera.scp.domain.entity.authority.QScpsmanAuthorityDO;
import com.dortera.scp.domain.entity.authority.ScpsmanAuthorityDO;
import com.dortera.scp.domain.entity.scpsman.QScpsmanInfoDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.impl.JPADeleteClause;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAUpdateClause;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 计划员权限Repo实现
 * </p>
 */
@Repository
public class ScpDemandAuthorityRepoProc extends BaseRepoProc<ScpsmanAuthorityDO> {

    /**
     * Static Querydsl path roots shared by every query here. The master root is also handed to the
     * base class in the constructor.
     */
    private static final QScpsmanAuthorityDO scpsmanAuthorityDO = QScpsmanAuthorityDO.scpsmanAuthorityDO;

    private static final QScpsmanAuthorityDDO scpsmanAuthorityDDO = QScpsmanAuthorityDDO.scpsmanAuthorityDDO;

    private static final QScpsmanInfoDO scpsmanInfoDO = QScpsmanInfoDO.scpsmanInfoDO;

    public ScpDemandAuthorityRepoProc() {
        // The base class receives the master path, so its generic helpers, such as the one behind
        // getIdByScpsManId, target the master table.
        super(scpsmanAuthorityDO);
    }


    /**
     * Counts rows of the same left-joined shape as queryPageDemandAuthority. A master with three
     * details counts as 3, and a master with none counts as 1, so the total lines up with the
     * paged rows rather than with distinct masters.
     */
    public long countDemandSet(ScpManAuthorityParam param) {
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpsmanAuthorityDO.count())
                .from(scpsmanAuthorityDO)
                .leftJoin(scpsmanAuthorityDDO).on(scpsmanAuthorityDO.id.eq(scpsmanAuthorityDDO.masId))
                .leftJoin(scpsmanInfoDO).on(scpsmanInfoDO.scpsmanNo.eq(scpsmanAuthorityDO.scpsmanNo));
        jpaQuery.where(whereDemandSet(param));
        return jpaQuery.fetchCount();
    }


    /**
     * Bean projection that fills the response object through setters matched by alias. The detail
     * id is aliased to detailId so it does not collide with the master id, and the planner's name
     * is aliased to scpsman. Each result is one master-detail pair.
     */
    private final QBean<ScpManAuthorityPageRespVO> pageList = Projections.bean(
            ScpManAuthorityPageRespVO.class,
            scpsmanAuthorityDO.id,
            scpsmanAuthorityDO.scpsmanId,
            scpsmanAuthorityDO.scpsmanNo,
            scpsmanAuthorityDO.ouId,
            scpsmanAuthorityDO.ouName,
            scpsmanAuthorityDO.ouCode,
            scpsmanAuthorityDO.enableStatus,
            scpsmanAuthorityDO.creator,
            scpsmanAuthorityDO.createUserId,
            scpsmanAuthorityDO.createTime,
            scpsmanAuthorityDO.updater,
            scpsmanAuthorityDO.modifyUserId,
            scpsmanAuthorityDO.modifyTime,
            scpsmanAuthorityDDO.id.as("detailId"),
            scpsmanAuthorityDDO.masId,
            scpsmanAuthorityDDO.type,
            scpsmanAuthorityDDO.stWhId,
            scpsmanAuthorityDDO.stWhCode,
            scpsmanAuthorityDDO.stWhName,
            scpsmanAuthorityDDO.region,
            scpsmanInfoDO.name.as("scpsman")
    );


    /**
     * Paging and ordering are set from the parameter before the filters, and ordering is resolved
     * against master fields only.
     */
    public List<ScpManAuthorityPageRespVO> queryPageDemandAuthority(ScpManAuthorityParam paramVO) {

        JPAQuery<ScpManAuthorityPageRespVO> jpaQuery = jpaQueryFactory.select(pageList)
                .from(scpsmanAuthorityDO)
                .leftJoin(scpsmanAuthorityDDO).on(scpsmanAuthorityDO.id.eq(scpsmanAuthorityDDO.masId))
                .leftJoin(scpsmanInfoDO).on(scpsmanInfoDO.scpsmanNo.eq(scpsmanAuthorityDO.scpsmanNo));

        paramVO.setPaging(jpaQuery);
        paramVO.fillOrders(jpaQuery, scpsmanAuthorityDO);
        jpaQuery.where(whereDemandSet(paramVO));
        return jpaQuery.fetch();
    }

    /**
     * Same join and filters as the paged query, but it returns every matching row with no limit or
     * ordering.
     */
    public List<ScpManAuthorityPageRespVO> listQuery(ScpManAuthorityParam paramVO) {

        JPAQuery<ScpManAuthorityPageRespVO> jpaQuery = jpaQueryFactory.select(pageList)
                .from(scpsmanAuthorityDO)
                .leftJoin(scpsmanAuthorityDDO).on(scpsmanAuthorityDO.id.eq(scpsmanAuthorityDDO.masId))
                .leftJoin(scpsmanInfoDO).on(scpsmanInfoDO.scpsmanNo.eq(scpsmanAuthorityDO.scpsmanNo));

        jpaQuery.where(whereDemandSet(paramVO));
        return jpaQuery.fetch();
    }


    /**
     * Adds one condition per filled parameter, skipping null, blank or empty values, and ANDs them
     * together. Filters on detail fields (region, type, warehouse) need a detail row, so they drop
     * masters that have no details even though the join is a left join.
     */
    private Predicate whereDemandSet(ScpManAuthorityParam paramVO) {
        List<Predicate> predicates = new ArrayList<>();

        if (CollUtil.isNotEmpty(paramVO.getRegions())) {
            predicates.add(scpsmanAuthorityDDO.region.in(paramVO.getRegions()));
        }

        if (CollectionUtil.isNotEmpty(paramVO.getIds())) {
            predicates.add(scpsmanAuthorityDO.id.in(paramVO.getIds()));
        }
        if (CollectionUtil.isNotEmpty(paramVO.getDetailIds())) {
            predicates.add(scpsmanAuthorityDDO.id.in(paramVO.getDetailIds()));
        }
        // 计划员工号
        if (StrUtil.isNotBlank(paramVO.getScpsmanNo())) {
            predicates.add(scpsmanAuthorityDO.scpsmanNo.eq(paramVO.getScpsmanNo()));
        }
        // 计划员ID
        if (paramVO.getScpsmanId() != null) {
            predicates.add(scpsmanAuthorityDO.scpsmanId.eq(paramVO.getScpsmanId()));
        }
        if (StrUtil.isNotBlank(paramVO.getScpsmanName())) {
            // Substring match: a name of "li" becomes the pattern "%li%".
            predicates.add(scpsmanInfoDO.name.like("%" + paramVO.getScpsmanName() + "%"));
        }
        // 公司
        if (StrUtil.isNotBlank(paramVO.getOuCode())) {
            predicates.add(scpsmanAuthorityDO.ouCode.eq(paramVO.getOuCode()));
        }
        if (paramVO.getOuId() != null) {
            predicates.add(scpsmanAuthorityDO.ouId.eq(paramVO.getOuId()));
        }
        if (StrUtil.isNotBlank(paramVO.getOuName())) {
            predicates.add(scpsmanAuthorityDO.ouName.like("%" + paramVO.getOuName() + "%"));
        }
        // 权限类型
        if (paramVO.getType() != null) {
            // Math.toIntExact narrows the long type code to the int column and throws
            // ArithmeticException when it lies outside the int range. For example, 3 passes, while
            // 3000000000 throws.
            predicates.add(scpsmanAuthorityDDO.type.eq(Math.toIntExact(paramVO.getType())));
        }

        // The single type filter and this list filter can both be set, and then both must hold.
        if (CollectionUtil.isNotEmpty(paramVO.getTypes())) {
            predicates.add(scpsmanAuthorityDDO.type.in(paramVO.getTypes()));
        }

        // 仓库编码
        if (StrUtil.isNotBlank(paramVO.getStWhCode())) {
            predicates.add(scpsmanAuthorityDDO.stWhCode.eq(paramVO.getStWhCode()));
        }

        if (StrUtil.isNotBlank(paramVO.getStWhName())) {
            predicates.add(scpsmanAuthorityDDO.stWhName.like("%" + paramVO.getStWhName() + "%"));
        }

        if (paramVO.getEnableStatus() != null) {
            predicates.add(scpsmanAuthorityDO.enableStatus.eq(paramVO.getEnableStatus()));
        }

        // 登录账号
        if (StrUtil.isNotBlank(paramVO.getLoginAccount())) {
            // Like the name filter, this condition depends on the planner info join, so a master
            // without a matching planner record is excluded when it is set.
            predicates.add(scpsmanInfoDO.loginAccount.eq(paramVO.getLoginAccount()));
        }

        if (CollectionUtil.isNotEmpty(paramVO.getStWhCodeList())) {
            predicates.add(scpsmanAuthorityDDO.stWhCode.in(paramVO.getStWhCodeList()));
        }

        if (CollectionUtil.isNotEmpty(paramVO.getStWhNameList())) {
            predicates.add(scpsmanAuthorityDDO.stWhName.in(paramVO.getStWhNameList()));
        }
        // allOf returns null when no predicate was collected.
        return ExpressionUtils.allOf(predicates);
    }

    /**
     * Sets the enable flag on all listed master ids in one bulk update statement. Ids that do not
     * exist are ignored.
     */
    public void changeStatus(List<Long> ids, Boolean status) {
        JPAUpdateClause update = jpaQueryFactory
                .update(scpsmanAuthorityDO)
                .set(scpsmanAuthorityDO.enableStatus, status)
                .where(scpsmanAuthorityDO.id.in(ids));
        update.execute();
    }

    public Long deleteByIds(List<Long> ids) {

        List<Predicate> predicates = new ArrayList<>();
        predicates.add(scpsmanAuthorityDO.id.in(ids));
        // Deletes master rows by id only. Detail rows referencing them through masId are not
        // touched here.
        JPADeleteClause delete = jpaQueryFactory.delete(scpsmanAuthorityDO).where(ExpressionUtils.allOf(predicates));

        // The returned value is the number of master rows deleted.
        return delete.execute();
    }

    /**
     * Unlike pageList, this projection has no region or planner name and no planner info join. It
     * also applies no status filter, so disabled authorities are returned too, one row per
     * master-detail pair.
     */
    public List<ScpManAuthorityPageRespVO> findByScpsmanNoIn(List<String> scpsmanNoList) {

        JPAQuery<ScpManAuthorityPageRespVO> jpaQuery = jpaQueryFactory.select(Projections.bean(
                        ScpManAuthorityPageRespVO.class,
                        scpsmanAuthorityDO.id,
                        scpsmanAuthorityDO.scpsmanId,
                        scpsmanAuthorityDO.scpsmanNo,
                        scpsmanAuthorityDO.ouId,
                        scpsmanAuthorityDO.ouName,
                        scpsmanAuthorityDO.ouCode,
                        scpsmanAuthorityDO.enableStatus,
                        scpsmanAuthorityDO.creator,
                        scpsmanAuthorityDO.createUserId,
                        scpsmanAuthorityDO.createTime,
                        scpsmanAuthorityDO.updater,
                        scpsmanAuthorityDO.modifyUserId,
                        scpsmanAuthorityDO.modifyTime,
                        scpsmanAuthorityDDO.id.as("detailId"),
                        scpsmanAuthorityDDO.masId,
                        scpsmanAuthorityDDO.type,
                        scpsmanAuthorityDDO.stWhId,
                        scpsmanAuthorityDDO.stWhCode,
                        scpsmanAuthorityDDO.stWhName

                ))
                .from(scpsmanAuthorityDO).leftJoin(scpsmanAuthorityDDO).on(scpsmanAuthorityDO.id.eq(scpsmanAuthorityDDO.masId));
        jpaQuery.where(scpsmanAuthorityDO.scpsmanNo.in(scpsmanNoList));
        return jpaQuery.fetch();
    }

    public Long getIdByScpsManId(long scpsmanId) {
        // Delegates to the base-class lookup of a master id by its planner id column.
        return super.getIdByValue(scpsmanAuthorityDO.scpsmanId, scpsmanId);
    }
}
