/*
 * Queries, creates and deletes supply allocation rows, using composite string keys built from
 * several code columns. Lookups by concatenated key and deletion by business key build Querydsl
 * conditions that concatenate the columns in the database, so callers must build keys from the
 * same columns in the same order with no separator. Paging, export search, id lookup and batch
 * save go through the repository procedure. Writes run in a transaction that rolls back on any
 * Exception.
 */
package com.dortera.scp.domain.service.supalloc;

import cn.hutool.core.collection.CollUtil;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocationExportRespVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocationPageParamVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocationPageVO;
import com.dortera.scp.domain.convert.ScpSupplyAllocationConvert;
import com.dortera.scp.domain.entity.supalloc.QScpSupplyAllocationDO;
import com.dortera.scp.domain.entity.supalloc.ScpSupplyAllocationDO;
import com.dortera.scp.infr.dto.supalloc.ScpSupplyAllocationDTO;
import com.dortera.scp.infr.repo.supalloc.ScpSupplyAllocationRepoProc;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 货源配置领域服务实现
 * <p>
 * 拼接键(concatKey) = 门店/仓库编码 + 商品编码（MRP按此键取每个仓库商品的货源配额）；
 * 业务键(businessKey) = 门店/仓库编码 + 商品编码 + 供应商编码（一个供应商在该仓库商品上的一条配额）。
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpSupplyAllocationDomainServiceImpl implements ScpSupplyAllocationDomainService {

    /**
     * Shared Querydsl path for the allocation entity, used to build the concatenated-key
     * conditions and to name the id column for deletion.
     */
    private static final QScpSupplyAllocationDO Q_ALLOCATION = QScpSupplyAllocationDO.scpSupplyAllocationDO;

    private final ScpSupplyAllocationRepoProc scpSupplyAllocationRepoProc;
    private final JPAQueryFactory jpaQueryFactory;

    @Override
    public PagingVO<ScpSupplyAllocationPageVO> page(ScpSupplyAllocationPageParamVO param) {
        return scpSupplyAllocationRepoProc.page(param);
    }

    /**
     * Both public key lookups share findByConcat; one accepts a Set and the other a List, and
     * duplicate keys in the List do not duplicate result rows.
     */
    @Override
    public List<ScpSupplyAllocationDO> findByConcatKeys(Set<String> classConcatKeys) {
        return findByConcat(classConcatKeys);
    }

    @Override
    public List<ScpSupplyAllocationDO> findAllByConcatKey(List<String> classConcatKeys) {
        return findByConcat(classConcatKeys);
    }

    private List<ScpSupplyAllocationDO> findByConcat(Collection<String> keys) {
        // Null or empty keys return a new empty list and skip the query.
        if (CollUtil.isEmpty(keys)) {
            return new ArrayList<>();
        }
        // Compares storeWhCode followed directly by itemCode against the keys; for example store
        // W01 and item I9 match the key W01I9.
        return jpaQueryFactory.selectFrom(Q_ALLOCATION)
                .where(Q_ALLOCATION.storeWhCode.concat(Q_ALLOCATION.itemCode).in(keys))
                .fetch();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByBusinessKey(Set<String> classBusinessKeys) {
        // Null or empty keys return before any delete condition is built, so nothing is deleted.
        if (CollUtil.isEmpty(classBusinessKeys)) {
            return;
        }
        // The business key is storeWhCode, itemCode and suppCode joined in that order; store W01,
        // item I9 and supplier S5 match W01I9S5.
        scpSupplyAllocationRepoProc.delete(Q_ALLOCATION.storeWhCode.concat(Q_ALLOCATION.itemCode)
                .concat(Q_ALLOCATION.suppCode).in(classBusinessKeys));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void createBatch(List<ScpSupplyAllocationDTO> dto) {
        // A null or empty list returns without saving anything.
        if (CollUtil.isEmpty(dto)) {
            return;
        }
        // Converts each DTO into an entity and saves the whole list in one repository call inside
        // the transaction.
        scpSupplyAllocationRepoProc.save(dto.stream().map(ScpSupplyAllocationConvert.INSTANCE::dtoToDo).collect(Collectors.toList()));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteBatch(List<Long> ids) {
        // Deletes every row whose id column is among the given ids.
        scpSupplyAllocationRepoProc.deleteByValue(Q_ALLOCATION.id, ids);
    }

    @Override
    public PagingVO<ScpSupplyAllocationExportRespVO> exportSearch(ScpSupplyAllocationPageParamVO param) {
        return scpSupplyAllocationRepoProc.exportSearch(param);
    }

    @Override
    public List<ScpSupplyAllocationDO> findByIds(List<Long> idList) {
        return scpSupplyAllocationRepoProc.get(idList);
    }
}
