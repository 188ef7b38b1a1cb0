/*
 * Reads and bulk-updates supply allocation rows with Querydsl, using one static query root that
 * the constructor also passes to the base repository. The paged list and the export share the
 * where overload for page parameters, so a filter changed there changes both results. The RPC
 * lookup uses its own where overload, keeps only rows whose status is true, and returns every
 * match unpaged. Two transactional bulk updates rewrite the copied store/warehouse name or item
 * name on every row that carries a given id.
 */
package com.dortera.scp.infr.repo.supalloc;

import cn.hutool.core.collection.CollUtil;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocationExportRespVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocationPageParamVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocationPageVO;
import com.dortera.scp.application.service.scpsman.BaseScpmanAuthorityParam;
import com.dortera.scp.domain.entity.supalloc.QScpSupplyAllocationDO;
import com.dortera.scp.domain.entity.supalloc.ScpSupplyAllocationDO;
import com.dortera.scp.dto.supalloc.ScpSupplyAllocationRpcDTO;
import com.dortera.scp.dto.supalloc.ScpSupplyAllocationRpcDtoParam;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * Repository实现:供货配额
 * </p>
 */
@Component
public class ScpSupplyAllocationRepoProc extends BaseRepoProc<ScpSupplyAllocationDO> {

    /**
     * Shared query root used by every select, filter and update here.
     */
    private static final QScpSupplyAllocationDO qScpSupplyAllocationDO = QScpSupplyAllocationDO.scpSupplyAllocationDO;

    public ScpSupplyAllocationRepoProc(){
        super(qScpSupplyAllocationDO);
    }

    /**
     * Querydsl builds each ScpSupplyAllocationPageVO and fills it through setters matched by
     * property name, so each listed path needs a matching VO property. The list includes id and
     * the audit and security columns but not the sale organisation fields that the RPC lookup
     * reads.
     */
    @NotNull
    private QBean<ScpSupplyAllocationPageVO> getBean() {
        return Projections.bean(ScpSupplyAllocationPageVO.class,
                qScpSupplyAllocationDO.id,
                qScpSupplyAllocationDO.type,
                qScpSupplyAllocationDO.suppId,
                qScpSupplyAllocationDO.suppCode,
                qScpSupplyAllocationDO.suppName,
                qScpSupplyAllocationDO.ouId,
                qScpSupplyAllocationDO.ouCode,
                qScpSupplyAllocationDO.ouName,
                qScpSupplyAllocationDO.storeWhCode,
                qScpSupplyAllocationDO.storeWhId,
                qScpSupplyAllocationDO.storeWhName,
                qScpSupplyAllocationDO.itemCateCode,
                qScpSupplyAllocationDO.itemCateName,
                qScpSupplyAllocationDO.itemId,
                qScpSupplyAllocationDO.itemCode,
                qScpSupplyAllocationDO.itemName,
                qScpSupplyAllocationDO.allocation,
                qScpSupplyAllocationDO.minimumOrderQuantity,
                qScpSupplyAllocationDO.purchaseLeadTime,
                qScpSupplyAllocationDO.startTime,
                qScpSupplyAllocationDO.status,
                qScpSupplyAllocationDO.endTime,
                qScpSupplyAllocationDO.createTime,
                qScpSupplyAllocationDO.createUserId,
                qScpSupplyAllocationDO.creator,
                qScpSupplyAllocationDO.modifyTime,
                qScpSupplyAllocationDO.modifyUserId,
                qScpSupplyAllocationDO.updater,
                qScpSupplyAllocationDO.tenantId,
                qScpSupplyAllocationDO.auditDataVersion,
                qScpSupplyAllocationDO.belongOrgId,
                qScpSupplyAllocationDO.remark,
                qScpSupplyAllocationDO.secBuId,
                qScpSupplyAllocationDO.secOuId,
                qScpSupplyAllocationDO.secUserId
        );
    }

    /**
     * Selects rows through getBean, adds the page-parameter filter and passes the query with the
     * param's page request to the inherited queryByPage, which builds the PagingVO.
     */
    public PagingVO<ScpSupplyAllocationPageVO> page(ScpSupplyAllocationPageParamVO param) {
        JPAQuery<ScpSupplyAllocationPageVO> jpaQuery = jpaQueryFactory.select(this.getBean()).from(qScpSupplyAllocationDO);
        if (param != null) {
            jpaQuery.where(where(param));
        }
        assert param != null;
        return queryByPage(jpaQuery, param.getPageRequest());
    }

    /**
     * ANDs together the optional filters from the page parameters. Seeding with the always-true 1
     * = 1 gives every ExpressionUtils.and a non-null left operand and leaves a harmless condition
     * when nothing is set. A null or empty list means the column is not restricted, not that
     * nothing matches: itemIds [5, 7] with empty types gives 1 = 1 and itemId in (5, 7).
     */
    private Predicate where(ScpSupplyAllocationPageParamVO param) {
        // 设置 where 初始条件
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        if (CollectionUtils.isNotEmpty(param.getItemIds())) {
            predicate = ExpressionUtils.and(predicate, qScpSupplyAllocationDO.itemId.in(param.getItemIds()));
        }
        if (CollectionUtils.isNotEmpty(param.getTypes())) {
            predicate = ExpressionUtils.and(predicate, qScpSupplyAllocationDO.type.in(param.getTypes()));
        }
        if (CollectionUtils.isNotEmpty(param.getStoreWhIds())) {
            predicate = ExpressionUtils.and(predicate, qScpSupplyAllocationDO.storeWhId.in(param.getStoreWhIds()));
        }
        if (CollectionUtils.isNotEmpty(param.getSuppIds())) {
            predicate = ExpressionUtils.and(predicate, qScpSupplyAllocationDO.suppId.in(param.getSuppIds()));
        }
        // 采购员与货仓员权限
        if (Boolean.TRUE.equals(param.getScpmanAuthority())) {
            // Runs only when the flag is Boolean TRUE. Null and false both skip it, so callers
            // must set the flag for the store and warehouse limits to apply.
            predicate = whereScpmanAuthority(param, predicate);
        }
        // OU codes are ANDed after the authority block, so they can only narrow the rows it left.
        if (CollUtil.isNotEmpty(param.getOuCodes())) {
            predicate = ExpressionUtils.and(predicate, qScpSupplyAllocationDO.ouCode.in(param.getOuCodes()));
        }
        return predicate;
    }

    /**
     * Pairs each code list with a type value: getWhCodes matches only rows of type "1", and
     * getStores matches only rows of type "0". The result is ANDed onto the incoming predicate.
     * When both lists are null or empty the predicate is returned unchanged, so no authority limit
     * applies.
     */
    private Predicate whereScpmanAuthority(BaseScpmanAuthorityParam param, Predicate predicate) {
        if (CollectionUtils.isNotEmpty(param.getStores())
                && CollectionUtils.isNotEmpty(param.getWhCodes())) {
            // With both lists present a row passes if either branch holds. whCodes [W1] with
            // stores [S1] accepts a type "1" row at W1 or a type "0" row at S1, but not a type "1"
            // row at S1.
            predicate = ExpressionUtils.and(predicate, ExpressionUtils.or(
                    qScpSupplyAllocationDO.type.eq("1")
                            .and(qScpSupplyAllocationDO.storeWhCode.in(param.getWhCodes())),
                    qScpSupplyAllocationDO.type.eq( "0")
                            .and(qScpSupplyAllocationDO.storeWhCode.in(param.getStores()))));
        } else if (CollectionUtils.isNotEmpty(param.getWhCodes())) {
            // Only warehouse codes are given, so every type "0" row is excluded whatever its code.
            predicate = ExpressionUtils.and(predicate, qScpSupplyAllocationDO.type.eq("1"));
            predicate = ExpressionUtils.and(predicate, qScpSupplyAllocationDO.storeWhCode.in(param.getWhCodes()));
        } else if (CollectionUtils.isNotEmpty(param.getStores())) {
            // Mirror case: only store codes are given, so every type "1" row is excluded.
            predicate = ExpressionUtils.and(predicate, qScpSupplyAllocationDO.type.eq( "0"));
            predicate = ExpressionUtils.and(predicate, qScpSupplyAllocationDO.storeWhCode.in(param.getStores()));
        }
        return predicate;
    }


    /**
     * Uses the same filter and paging as page, but projects into ScpSupplyAllocationExportRespVO
     * without id, start and end times, or the audit and security columns.
     */
    public PagingVO<ScpSupplyAllocationExportRespVO> exportSearch(ScpSupplyAllocationPageParamVO param) {
        JPAQuery<ScpSupplyAllocationExportRespVO> jpaQuery =
                jpaQueryFactory.select(Projections.bean(ScpSupplyAllocationExportRespVO.class,
                        qScpSupplyAllocationDO.type,
                        qScpSupplyAllocationDO.suppId,
                        qScpSupplyAllocationDO.suppCode,
                        qScpSupplyAllocationDO.suppName,
                        qScpSupplyAllocationDO.ouId,
                        qScpSupplyAllocationDO.ouCode,
                        qScpSupplyAllocationDO.ouName,
                        qScpSupplyAllocationDO.storeWhCode,
                        qScpSupplyAllocationDO.storeWhId,
                        qScpSupplyAllocationDO.storeWhName,
                        qScpSupplyAllocationDO.itemCateCode,
                        qScpSupplyAllocationDO.itemCateName,
                        qScpSupplyAllocationDO.itemId,
                        qScpSupplyAllocationDO.status,
                        qScpSupplyAllocationDO.itemCode,
                        qScpSupplyAllocationDO.itemName,
                        qScpSupplyAllocationDO.allocation,
                        qScpSupplyAllocationDO.minimumOrderQuantity,
                        qScpSupplyAllocationDO.purchaseLeadTime
                ))
                .from(qScpSupplyAllocationDO);
        if (param != null) {
            jpaQuery.where(where(param));
        }
        return queryByPage(jpaQuery, param.getPageRequest());
    }

    /**
     * Has no paging, so the result size depends entirely on the filter. The projection adds the
     * sale OU and customer columns that the page bean lacks.
     */
    public List<ScpSupplyAllocationRpcDTO> findSupplyAllocationRpcByParam(ScpSupplyAllocationRpcDtoParam param) {
        JPAQuery<ScpSupplyAllocationRpcDTO> jpaQuery =
                jpaQueryFactory.select(Projections.bean(ScpSupplyAllocationRpcDTO.class,
                        qScpSupplyAllocationDO.id,
                        qScpSupplyAllocationDO.type,
                        qScpSupplyAllocationDO.suppId,
                        qScpSupplyAllocationDO.suppCode,
                        qScpSupplyAllocationDO.suppName,
                        qScpSupplyAllocationDO.ouId,
                        qScpSupplyAllocationDO.ouCode,
                        qScpSupplyAllocationDO.ouName,
                        qScpSupplyAllocationDO.storeWhCode,
                        qScpSupplyAllocationDO.storeWhId,
                        qScpSupplyAllocationDO.storeWhName,
                        qScpSupplyAllocationDO.itemCateCode,
                        qScpSupplyAllocationDO.itemCateName,
                        qScpSupplyAllocationDO.itemId,
                        qScpSupplyAllocationDO.itemCode,
                        qScpSupplyAllocationDO.itemName,
                        qScpSupplyAllocationDO.allocation,
                        qScpSupplyAllocationDO.minimumOrderQuantity,
                        qScpSupplyAllocationDO.purchaseLeadTime,
                        qScpSupplyAllocationDO.startTime,
                        qScpSupplyAllocationDO.endTime,
                        qScpSupplyAllocationDO.createTime,
                        qScpSupplyAllocationDO.createUserId,
                        qScpSupplyAllocationDO.creator,
                        qScpSupplyAllocationDO.modifyTime,
                        qScpSupplyAllocationDO.modifyUserId,
                        qScpSupplyAllocationDO.updater,
                        qScpSupplyAllocationDO.tenantId,
                        qScpSupplyAllocationDO.auditDataVersion,
                        qScpSupplyAllocationDO.belongOrgId,
                        qScpSupplyAllocationDO.remark,
                        qScpSupplyAllocationDO.secBuId,
                        qScpSupplyAllocationDO.secOuId,
                        qScpSupplyAllocationDO.secUserId,
                        qScpSupplyAllocationDO.saleOuCode,
                        qScpSupplyAllocationDO.saleOuName,
                        qScpSupplyAllocationDO.saleCustCode
                ))
                .from(qScpSupplyAllocationDO);
        // Querydsl ANDs successive where calls, so the status condition holds alongside any
        // parameter filter. With a null param it is the only condition.
        jpaQuery.where(qScpSupplyAllocationDO.status.eq(true));
        if (param != null) {
            jpaQuery.where(where(param));
        }
        return jpaQuery.fetch();
    }

    /**
     * Checks strings with isNotEmpty, so null and "" both leave a field unfiltered. A value made
     * only of spaces still counts and is compared as given.
     */
    private Predicate where(ScpSupplyAllocationRpcDtoParam param) {
        // 设置 where 初始条件
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        if (StringUtils.isNotEmpty(param.getItemCode())) {
            predicate = ExpressionUtils.and(predicate, qScpSupplyAllocationDO.itemCode.eq(param.getItemCode()));
        }
        if (StringUtils.isNotEmpty(param.getType())) {
            predicate = ExpressionUtils.and(predicate, qScpSupplyAllocationDO.type.eq(param.getType()));
        }
        if (StringUtils.isNotEmpty(param.getStoreWhCode())) {
            predicate = ExpressionUtils.and(predicate, qScpSupplyAllocationDO.storeWhCode.eq(param.getStoreWhCode()));
        }
        if (StringUtils.isNotEmpty(param.getItemCateCode())) {
            predicate = ExpressionUtils.and(predicate, qScpSupplyAllocationDO.itemCateCode.eq(param.getItemCateCode()));
        }
        // A single itemCode and the itemCodes list combine with AND. itemCode "A" with itemCodes
        // [B, C] matches no row, while itemCode "A" with [A, B] matches only A.
        if (CollUtil.isNotEmpty(param.getItemCodes())) {
            predicate = ExpressionUtils.and(predicate, qScpSupplyAllocationDO.itemCode.in(param.getItemCodes()));
        }
        return predicate;
    }

    /**
     * Runs as a bulk JPQL update on every row with that storeWhId and returns the count of changed
     * rows, which is zero when none match. The transaction rolls back on any Exception. A bulk
     * statement skips entity instances already loaded in the persistence context, so those keep
     * the old name until reloaded.
     */
    @Transactional(rollbackFor = Exception.class)
    public Long updateStoreNameByStoreId(Long storeId, String storeName) {
       return jpaQueryFactory.update(qScpSupplyAllocationDO)
                .set(qScpSupplyAllocationDO.storeWhName, storeName)
                .where(qScpSupplyAllocationDO.storeWhId.eq(storeId))
                .execute();
    }

    /**
     * Follows the same bulk pattern for the item name, keyed on itemId. Only itemName changes;
     * itemCode and the other copied item fields stay as they were.
     */
    @Transactional(rollbackFor = Exception.class)
    public Long updateItemNameByItemId(Long itemId, String itemName) {
        return jpaQueryFactory.update(qScpSupplyAllocationDO)
                .set(qScpSupplyAllocationDO.itemName, itemName)
                .where(qScpSupplyAllocationDO.itemId.eq(itemId))
                .execute();
    }

}
