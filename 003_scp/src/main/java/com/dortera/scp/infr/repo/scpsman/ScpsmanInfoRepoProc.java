/*
 * Builds and runs QueryDSL queries over the planner table represented by ScpsmanInfoDO. The
 * methods work in three ways. Some return an unexecuted JPAQuery with a bean projection, filters,
 * ordering and sometimes paging, and the caller fetches it. Some fetch lists or single entities
 * directly. Others run bulk updates. The shared static where method turns a SalesmanInfoQueryVO
 * into predicates for the list queries. Entity lookups go through the injected repository's
 * findAll(predicate), and some of them add a deleteFlag equals 0 condition.
 */
package com.dortera.scp.infr.repo.scpsman;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.IterUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanDetailInfoRespVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoQueryVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoRespVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoSimpleQueryVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoSimpleRespVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanSimpleInfoRespVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanSubordinateQueryVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanSuperiorQueryVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanSuperiorRespVO;
import com.dortera.scp.domain.entity.scpsman.QScpsmanInfoDO;
import com.dortera.scp.domain.entity.scpsman.ScpsmanInfoDO;
import com.dortera.scp.dto.scpsman.SalesmanUpdateDTO;
import com.google.common.collect.Lists;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotBlank;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 业务员信息 Repo 实现类
 *
 */
@Repository
public class ScpsmanInfoRepoProc extends BaseRepoProc<ScpsmanInfoDO> {

    /**
     * Repository used only for findAll(predicate) lookups that return whole entities; the
     * projected queries use the inherited jpaQueryFactory instead.
     */
    @Autowired
    private ScpsmanInfoRepo scpsmanInfoRepo;

    /**
     * 业务员信息的查询实体
     */
    private static final QScpsmanInfoDO Q_SALESMAN_INFO_DO = QScpsmanInfoDO.scpsmanInfoDO;

    /**
     * 督导的计划员类型
     */
    private static final String SCPSMAN_TYPE_SUPERVISOR = "SUPERVISOR";

    /**
     * Passes the shared query entity to the base class, so inherited helpers such as exists and
     * getIdByValue run against this table.
     */
    protected ScpsmanInfoRepoProc() {
        super(Q_SALESMAN_INFO_DO);
    }

    /**
     * 条件获取列表
     *
     * @param salesmanInfoQueryVO 查询条件
     * @return 业务员信息查询
     */
    public JPAQuery<SalesmanInfoRespVO> findSalesmanInfo(SalesmanInfoQueryVO salesmanInfoQueryVO) {
        // The selected paths map onto same-named properties of SalesmanInfoRespVO by bean setters,
        // so a renamed VO property would silently stay null.
        JPAQuery<SalesmanInfoRespVO> jpaQuery = jpaQueryFactory
                .select(Projections.bean(SalesmanInfoRespVO.class,
                        Q_SALESMAN_INFO_DO.id,
                        Q_SALESMAN_INFO_DO.scpsmanNo,
                        Q_SALESMAN_INFO_DO.scpsmanType,
                        Q_SALESMAN_INFO_DO.ouCode,
                        Q_SALESMAN_INFO_DO.ouName,
                        Q_SALESMAN_INFO_DO.name,
                        Q_SALESMAN_INFO_DO.enableStatus,
                        Q_SALESMAN_INFO_DO.source
                ))
                .from(Q_SALESMAN_INFO_DO);
        // The conditions from where are ANDed by allOf; with no conditions set the list stays
        // empty and the query is left unfiltered, listing every row.
        List<Predicate> predicates = new ArrayList<>();
        where(salesmanInfoQueryVO, predicates);
        jpaQuery.where(ExpressionUtils.allOf(predicates));
        // Only ordering is applied here, not paging, so the caller decides whether to fetch all
        // rows or a page.
        salesmanInfoQueryVO.fillOrders(jpaQuery, Q_SALESMAN_INFO_DO);
        return jpaQuery;
    }


    /**
     * Uses the same filters as findSalesmanInfo but projects only scpsmanNo, returning the query
     * unexecuted and unpaged.
     */
    public JPAQuery<SalesmanSimpleInfoRespVO> findAllSalesmanCode(SalesmanInfoQueryVO salesmanInfoQueryVO) {
        JPAQuery<SalesmanSimpleInfoRespVO> jpaQuery = jpaQueryFactory
                .select(Projections.bean(SalesmanSimpleInfoRespVO.class,
                        Q_SALESMAN_INFO_DO.scpsmanNo))
                .from(Q_SALESMAN_INFO_DO);
        List<Predicate> predicates = new ArrayList<>();
        where(salesmanInfoQueryVO, predicates);
        jpaQuery.where(ExpressionUtils.allOf(predicates));
        salesmanInfoQueryVO.fillOrders(jpaQuery, Q_SALESMAN_INFO_DO);
        return jpaQuery;
    }


    /**
     * Unfiltered and unordered: the returned query yields the number of every row in the table,
     * deleted or not.
     */
    public JPAQuery<SalesmanSimpleInfoRespVO> findAllSalesmanCode() {
        JPAQuery<SalesmanSimpleInfoRespVO> jpaQuery = jpaQueryFactory
                .select(Projections.bean(SalesmanSimpleInfoRespVO.class,
                        Q_SALESMAN_INFO_DO.scpsmanNo))
                .from(Q_SALESMAN_INFO_DO);
        return jpaQuery;
    }


    /**
     * Same filters as findSalesmanInfo, but a narrower projection, and paging is applied after
     * ordering, so the returned query yields one page.
     */
    public JPAQuery<SalesmanDetailInfoRespVO> findSalesmanInfoDetail(SalesmanInfoQueryVO salesmanInfoQueryVO) {
        JPAQuery<SalesmanDetailInfoRespVO> jpaQuery = jpaQueryFactory
                .select(Projections.bean(SalesmanDetailInfoRespVO.class,
                        Q_SALESMAN_INFO_DO.id,
                        Q_SALESMAN_INFO_DO.scpsmanNo,
                        Q_SALESMAN_INFO_DO.ouName,
                        Q_SALESMAN_INFO_DO.scpsmanType,
                        Q_SALESMAN_INFO_DO.enableStatus
                        ))
                .from(Q_SALESMAN_INFO_DO);
        List<Predicate> predicates = new ArrayList<>();
        where(salesmanInfoQueryVO, predicates);
        jpaQuery.where(ExpressionUtils.allOf(predicates));

        salesmanInfoQueryVO.fillOrders(jpaQuery, Q_SALESMAN_INFO_DO);
        salesmanInfoQueryVO.setPaging(jpaQuery);
        return jpaQuery;
    }





    /**
     * Starts from the always-true 1 = 1 so each optional filter can be ANDed onto a non-null
     * predicate; with no fields set every row is fetched immediately.
     */
    public List<SalesmanInfoSimpleRespVO> simpleQuery(SalesmanInfoSimpleQueryVO param){
        Predicate where = Expressions.ONE.eq(Expressions.ONE);
        if(param.getEnableStatus() != null) {
            where = ExpressionUtils.and(where, Q_SALESMAN_INFO_DO.enableStatus.eq(param.getEnableStatus()));
        }
        // Empty or null code and id collections are skipped rather than turned into an IN with no
        // values.
        if(CollUtil.isNotEmpty(param.getCodes())) {
            where = ExpressionUtils.and(where, Q_SALESMAN_INFO_DO.scpsmanNo.in(param.getCodes()));
        }
        if(CollUtil.isNotEmpty(param.getIds())) {
            where = ExpressionUtils.and(where, Q_SALESMAN_INFO_DO.id.in(param.getIds()));
        }
        return jpaQueryFactory.select(Projections.bean(SalesmanInfoSimpleRespVO.class, Q_SALESMAN_INFO_DO.scpsmanNo,
                Q_SALESMAN_INFO_DO.id, Q_SALESMAN_INFO_DO.enableStatus, Q_SALESMAN_INFO_DO.scpsmanType))
                .from(Q_SALESMAN_INFO_DO)
                .where(where).fetch();
    }

    /**
     * Looks up rows whose number is in the set and whose deleteFlag is 0, returning an empty list
     * rather than null when none match.
     */
    public List<ScpsmanInfoDO> getSalesmanByCodes(Set<String> salesmanCodes) {
    BooleanExpression expression=Q_SALESMAN_INFO_DO.scpsmanNo.in(salesmanCodes).and(Q_SALESMAN_INFO_DO.deleteFlag.eq(0));
      Iterable<ScpsmanInfoDO> iterable=  scpsmanInfoRepo.findAll(expression);
      if (IterUtil.isEmpty(iterable)){
          return new ArrayList<>();
      }
      return Lists.newArrayList(iterable);
    }

    /**
     * Applies the where filters but fetches whole entities with no ordering or paging.
     */
    public List<ScpsmanInfoDO> findSalesmanAllInfo(SalesmanInfoQueryVO salesmanInfoQueryVO) {
        List<Predicate> predicates = new ArrayList<>();
        where(salesmanInfoQueryVO, predicates);
        List<ScpsmanInfoDO> scpsmanInfoDOS = jpaQueryFactory
                .select(Q_SALESMAN_INFO_DO)
                .from(Q_SALESMAN_INFO_DO)
                .where(ExpressionUtils.allOf(predicates)).fetch();

        return scpsmanInfoDOS;
    }



    /**
     * 条件
     *
     * @param salesmanInfoQueryVO 查询条件
     * @param predicates          where条件列表
     */
    private static void where(SalesmanInfoQueryVO salesmanInfoQueryVO, List<Predicate> predicates) {
        // The keyword matches as a substring of either the number or the name, so "01" finds both
        // number "A01" and a name containing "01".
        if (StringUtils.isNotBlank(salesmanInfoQueryVO.getScpsman())) {
            predicates.add(Q_SALESMAN_INFO_DO.scpsmanNo.contains(salesmanInfoQueryVO.getScpsman()).or(Q_SALESMAN_INFO_DO.name.contains(salesmanInfoQueryVO.getScpsman())));
        }
        // Blank strings count as absent, so an empty OU code or type adds no condition rather than
        // matching empty values.
        if (StringUtils.isNotBlank(salesmanInfoQueryVO.getOuCode())) {
            predicates.add(Q_SALESMAN_INFO_DO.ouCode.eq(salesmanInfoQueryVO.getOuCode()));
        }
        if (salesmanInfoQueryVO.getEnableStatus() != null) {
            predicates.add(Q_SALESMAN_INFO_DO.enableStatus.eq(salesmanInfoQueryVO.getEnableStatus()));
        }
        if (StringUtils.isNotBlank(salesmanInfoQueryVO.getScpsmanType())) {
            predicates.add(Q_SALESMAN_INFO_DO.scpsmanType.eq(salesmanInfoQueryVO.getScpsmanType()));
        }
        if (CollUtil.isNotEmpty(salesmanInfoQueryVO.getCodes())) {
            predicates.add(Q_SALESMAN_INFO_DO.scpsmanNo.in(salesmanInfoQueryVO.getCodes()));
        }
        if(StrUtil.isNotBlank(salesmanInfoQueryVO.getLoginAccount())){
            predicates.add(Q_SALESMAN_INFO_DO.loginAccount.eq(salesmanInfoQueryVO.getLoginAccount()));
        }

    }

    /**
     * Bulk JPQL update of one row's enable status by id; it runs straight against the database,
     * not through a loaded entity.
     */
    public void changeEnableStatus(Long id, Integer enableStatus) {
        jpaQueryFactory.update(Q_SALESMAN_INFO_DO)
                .set(Q_SALESMAN_INFO_DO.enableStatus, enableStatus)
                .where(Q_SALESMAN_INFO_DO.id.eq(id))
                .execute();
    }

    /**
     * The type column is aliased to "type" so the bean projection fills the VO's type property
     * rather than a property named scpsmanType.
     */
    public JPAQuery<SalesmanSuperiorRespVO> findByscpsmanType(SalesmanSuperiorQueryVO param) {
        JPAQuery<SalesmanSuperiorRespVO> jpaQuery = jpaQueryFactory
                .select(Projections.bean(
                        SalesmanSuperiorRespVO.class,
                        Q_SALESMAN_INFO_DO.id,
                        Q_SALESMAN_INFO_DO.scpsmanNo,
                        Q_SALESMAN_INFO_DO.scpsmanType.as("type")
                        )
                )
                .from(Q_SALESMAN_INFO_DO);

        List<Predicate> predicates = new ArrayList<>() ;
        if (StringUtils.isNotBlank(param.getUdc())) {
            predicates.add(Q_SALESMAN_INFO_DO.scpsmanType.eq(param.getUdc()));
        }
        if (StringUtils.isNotBlank(param.getScpsmanNo())) {
            // Wraps the number in wildcards, so input "A1" becomes "%A1%" and matches any number
            // containing A1.
            String like = "%" + param.getScpsmanNo() + "%";
            predicates.add(Q_SALESMAN_INFO_DO.scpsmanNo.like(like));
        }

        jpaQuery.where(ExpressionUtils.allOf(predicates));


        // Paging is set before ordering here, unlike the other paged queries; both are applied to
        // the same query object before it is returned.
        param.setPaging(jpaQuery);
        param.fillOrders(jpaQuery, Q_SALESMAN_INFO_DO);
        return jpaQuery;
    }


    /**
     * Filters only by the given numbers; the VO contributes ordering and paging but none of its
     * filter fields.
     */
    public JPAQuery<SalesmanInfoRespVO> findByRelateCode(List<String> codes, SalesmanInfoQueryVO salesmanInfoQueryVO) {
        JPAQuery<SalesmanInfoRespVO> jpaQuery = jpaQueryFactory
                .select(
                        Projections.bean(SalesmanInfoRespVO.class,
                                Q_SALESMAN_INFO_DO.id,
                                Q_SALESMAN_INFO_DO.scpsmanType,
                                Q_SALESMAN_INFO_DO.ouName,
                                Q_SALESMAN_INFO_DO.ouCode,
                                Q_SALESMAN_INFO_DO.scpsmanNo,
                                Q_SALESMAN_INFO_DO.enableStatus
                        )
                )
                .from(Q_SALESMAN_INFO_DO)
                .where(Q_SALESMAN_INFO_DO.scpsmanNo.in(codes));
        salesmanInfoQueryVO.fillOrders(jpaQuery, Q_SALESMAN_INFO_DO);
        salesmanInfoQueryVO.setPaging(jpaQuery);
        return jpaQuery;
    }

    /**
     * Same lookup as the overload above, but ordering and paging come from
     * SalesmanSubordinateQueryVO, and ouCode is not projected.
     */
    public JPAQuery<SalesmanInfoRespVO> findByRelateCode(List<String> codes, SalesmanSubordinateQueryVO salesmanSubordinateQueryVO) {
        JPAQuery<SalesmanInfoRespVO> jpaQuery =
                jpaQueryFactory
                .select(
                        Projections.bean(SalesmanInfoRespVO.class,
                                Q_SALESMAN_INFO_DO.id,
                                Q_SALESMAN_INFO_DO.scpsmanType,
                                Q_SALESMAN_INFO_DO.ouName,
                                Q_SALESMAN_INFO_DO.scpsmanNo,
                                Q_SALESMAN_INFO_DO.enableStatus
                        )
                )
                .from(Q_SALESMAN_INFO_DO)
                .where(Q_SALESMAN_INFO_DO.scpsmanNo.in(codes));

        salesmanSubordinateQueryVO.fillOrders(jpaQuery, Q_SALESMAN_INFO_DO);
        salesmanSubordinateQueryVO.setPaging(jpaQuery);
        return jpaQuery;
    }

    /**
     * Sets only fileCode on the row with the DTO's salesman id and returns the number of rows the
     * update changed.
     */
    public Long updateSalesmanInfo(SalesmanUpdateDTO salesmanUpdateDTO) {
        return jpaQueryFactory.update(Q_SALESMAN_INFO_DO)
                .set(Q_SALESMAN_INFO_DO.fileCode, salesmanUpdateDTO.getFileCode())
                .where(Q_SALESMAN_INFO_DO.id.eq(salesmanUpdateDTO.getSalesmanId()))
                .execute();
    }

    /**
     * The isNotNull base is a condition every row meets, giving a starting expression to chain
     * onto; e.g. salemans [X] with names [Y] gives (number in [X] or name in [X]) and name in [Y].
     */
    public List<ScpsmanInfoDO> getByIdByCodeOrNames(List<String> empCodes,List<String> names,List<String> salemans) {
        BooleanExpression expression =Q_SALESMAN_INFO_DO.isNotNull();
      if (CollUtil.isNotEmpty(salemans)){
          expression=expression.and(Q_SALESMAN_INFO_DO.scpsmanNo.in(salemans).or(Q_SALESMAN_INFO_DO.name.in(salemans)));
      }
      if (CollUtil.isNotEmpty(empCodes)){
          expression=expression.and(Q_SALESMAN_INFO_DO.scpsmanNo.in(empCodes));
      }
      if (CollUtil.isNotEmpty(names)){
          expression=expression.and(Q_SALESMAN_INFO_DO.name.in(names));
      }
     // No deleteFlag condition is added here, so deleted rows can be returned.
     Iterable<ScpsmanInfoDO> iterable= scpsmanInfoRepo.findAll(expression);
        if (!IterUtil.isEmpty(iterable)){
         return Lists.newArrayList(iterable);
        }
     return new ArrayList<>();
    }

    /**
     * Matches numbers only, with no deleteFlag filter; an empty list is returned when nothing
     * matches.
     */
    public List<ScpsmanInfoDO> getByIdByCodes(List<String> empCodes) {
        BooleanExpression expression =Q_SALESMAN_INFO_DO.scpsmanNo.in(empCodes);
        Iterable<ScpsmanInfoDO> iterable= scpsmanInfoRepo.findAll(expression);
        if (!IterUtil.isEmpty(iterable)){
          return Lists.newArrayList(iterable);
        }
        return new ArrayList<>();
    }

    /**
     * Matches the ids among rows with deleteFlag 0, returning an empty list when none match.
     */
    public List<ScpsmanInfoDO> getByIds(List<Long> ids) {
        BooleanExpression expression =Q_SALESMAN_INFO_DO.id.in(ids).and(Q_SALESMAN_INFO_DO.deleteFlag.eq(0));
        Iterable<ScpsmanInfoDO> iterable= scpsmanInfoRepo.findAll(expression);
        if (!IterUtil.isEmpty(iterable)){
            return Lists.newArrayList(iterable);
        }
        return new ArrayList<>();

    }

    /**
     * Delegates to the base class's value check on the number column.
     */
    public Boolean existsSalesman(String code) {
        return super.exists(Q_SALESMAN_INFO_DO.scpsmanNo, code);
    }

    /**
     * Returns the first row with this number and deleteFlag 0, or null when none matches; which
     * row comes first is not ordered.
     */
    public ScpsmanInfoDO getByCode(String code) {
        BooleanExpression e =Q_SALESMAN_INFO_DO.scpsmanNo.eq(code).and(Q_SALESMAN_INFO_DO.deleteFlag.eq(0));
        Iterable<ScpsmanInfoDO> optional = scpsmanInfoRepo.findAll(e);
        if (IterUtil.isEmpty(optional)){
            return null;
        }
        List<ScpsmanInfoDO> list = Lists.newArrayList(optional);
        return list.get(0);
    }

    /**
     * Resolves the id through the base class's lookup by the number column.
     */
    public Long getIdByCode(@NotBlank String code) {
        return super.getIdByValue(Q_SALESMAN_INFO_DO.scpsmanNo, code);
    }

    /**
     * Unlike the other list lookups, this returns null, not an empty list, when no row matches.
     */
    public List<ScpsmanInfoDO> getByCodes( List<String> codes) {
        BooleanExpression e =Q_SALESMAN_INFO_DO.scpsmanNo.in(codes).and(Q_SALESMAN_INFO_DO.deleteFlag.eq(0));
        Iterable<ScpsmanInfoDO> optional = scpsmanInfoRepo.findAll(e);
        if (IterUtil.isEmpty(optional)){
            return null;
        }
        List<ScpsmanInfoDO> list=Lists.newArrayList(optional);

        return list;
    }

    public List<ScpsmanInfoDO> getByLoginAccount(String loginAccount) {
        // IN with a single value behaves as equality on the login account, limited to rows with
        // deleteFlag 0.
        BooleanExpression expression =Q_SALESMAN_INFO_DO.loginAccount.in(loginAccount).and(Q_SALESMAN_INFO_DO.deleteFlag.eq(0));
        Iterable<ScpsmanInfoDO> iterable= scpsmanInfoRepo.findAll(expression);
        if (!IterUtil.isEmpty(iterable)){
            return  Lists.newArrayList(iterable);
        }
        return new ArrayList<>();
    }

    /**
     * Substring match on number or name with no deleteFlag filter; returns null when nothing
     * matches.
     */
    public List<ScpsmanInfoDO> getSalesmansContainsName(String agent) {
        BooleanExpression e =Q_SALESMAN_INFO_DO.scpsmanNo.contains(agent).or(Q_SALESMAN_INFO_DO.name.contains(agent));
        Iterable<ScpsmanInfoDO> iterables = scpsmanInfoRepo.findAll(e);
        if (IterUtil.isEmpty(iterables)){
            return null;
        }
        List<ScpsmanInfoDO> list = Lists.newArrayList(iterables);
        return list;
    }

    /**
     * The planner with this number, or null.
     */
    public ScpsmanInfoDO getByScpsmanNo(String scpsmanNo) {
        // fetchFirst returns the first match or null; rows are not filtered by deleteFlag.
        return jpaQueryFactory.selectFrom(Q_SALESMAN_INFO_DO)
                .where(Q_SALESMAN_INFO_DO.scpsmanNo.eq(scpsmanNo))
                .fetchFirst();
    }

    /**
     * Whether the planner signed in with this account is a supervisor.
     */
    public Boolean isSupervisor(String loginAccount) {
        // Selects a constant for rows with this login account and the supervisor type; any row at
        // all makes fetchFirst non-null, so the result is true.
        return jpaQueryFactory.selectOne()
                .from(Q_SALESMAN_INFO_DO)
                .where(Q_SALESMAN_INFO_DO.loginAccount.eq(loginAccount)
                        .and(Q_SALESMAN_INFO_DO.scpsmanType.eq(SCPSMAN_TYPE_SUPERVISOR)))
                .fetchFirst() != null;
    }
}
