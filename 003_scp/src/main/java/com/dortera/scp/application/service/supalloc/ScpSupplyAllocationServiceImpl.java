/*
 * Maintains supply source allocations: paging and export through the repo, batch save, validated
 * import, lookups by store/warehouse, category and item, and delete by id. A save with an id
 * merges the incoming row onto the existing record; without an id it creates a new one. Either way
 * the status defaults to enabled. Import checks every row first and writes nothing unless all rows
 * pass. findSupplyAllocationByParam loads all allocations and filters and groups them in memory.
 */
package com.dortera.scp.application.service.supalloc;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.bean.copier.CopyOptions;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocatioSaveVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocationExportRespVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocationImportVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocationPageParamVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocationPageVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocationParamVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocationRespVO;
import com.dortera.scp.domain.entity.supalloc.QScpSupplyAllocationDO;
import com.dortera.scp.domain.entity.supalloc.ScpSupplyAllocationDO;
import com.dortera.scp.dto.supalloc.ScpSupplyAllocationRpcDTO;
import com.dortera.scp.dto.supalloc.ScpSupplyAllocationRpcDtoParam;
import com.dortera.scp.infr.repo.supalloc.ScpSupplyAllocationRepoProc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 货源配置 Service 实现
 * </p>
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpSupplyAllocationServiceImpl implements ScpSupplyAllocationService {

    /**
     * Query-type handle whose id path selects the column for batch deletes.
     */
    private static final QScpSupplyAllocationDO Q_SUPPLY_ALLOCATION = QScpSupplyAllocationDO.scpSupplyAllocationDO;

    private final ScpSupplyAllocationRepoProc scpSupplyAllocationRepoProc;

    @Override
    public PagingVO<ScpSupplyAllocationPageVO> page(ScpSupplyAllocationPageParamVO pageParam) {
        return scpSupplyAllocationRepoProc.page(pageParam);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult saveSupplyAllocation(ScpSupplyAllocatioSaveVO saveVO) {
        // Empty input returns a failure result instead of throwing, so no rollback is triggered.
        if (saveVO == null || CollUtil.isEmpty(saveVO.getScpSupplyAllocatios())) {
            return ApiResult.fail("货源配置不能为空");
        }
        List<ScpSupplyAllocationDO> dos = saveVO.getScpSupplyAllocatios().stream().map(row -> {
            // 有id为修改: 在已存的记录上覆盖页面传入的字段
            ScpSupplyAllocationDO target = row.getId() == null ? new ScpSupplyAllocationDO() : scpSupplyAllocationRepoProc.get(row.getId());
            // An id that no longer exists throws and aborts the batch before anything is saved.
            if (target == null) {
                throw new BusinessException("货源配置不存在: " + row.getId());
            }
            // Only non-null incoming values are copied, and id and creation audit fields are never
            // overwritten, so an edit keeps its identity and original creator.
            BeanUtil.copyProperties(row, target, CopyOptions.create().setIgnoreNullValue(true)
                    .setIgnoreProperties("id", "createTime", "createUserId", "creator"));
            // Status defaults to enabled only when neither the incoming row nor the stored record
            // supplies one.
            if (target.getStatus() == null) {
                target.setStatus(Boolean.TRUE);
            }
            return target;
        }).collect(Collectors.toList());
        scpSupplyAllocationRepoProc.save(dos);
        // The returned ids are read from the same objects after save, in input order.
        return ApiResult.ok(dos.stream().map(ScpSupplyAllocationDO::getId).collect(Collectors.toList()));
    }

    @Override
    public List<ScpSupplyAllocationRespVO> findSupplyAllocationList(ScpSupplyAllocationParamVO pageParam) {
        ScpSupplyAllocationRpcDtoParam param = new ScpSupplyAllocationRpcDtoParam();
        // A null parameter queries with an empty filter; otherwise only store/warehouse code,
        // category code and item code are passed on.
        if (pageParam != null) {
            param.setStoreWhCode(pageParam.getStoreWhCode());
            param.setItemCateCode(pageParam.getItemCateCode());
            param.setItemCode(pageParam.getItemCode());
        }
        return BeanUtil.copyToList(scpSupplyAllocationRepoProc.findSupplyAllocationRpcByParam(param), ScpSupplyAllocationRespVO.class);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteWhNetRelation(List<Long> ids) {
        // Delegates to batchDelete, so an empty id list is rejected the same way.
        batchDelete(ids);
    }

    @Override
    public PagingVO<ScpSupplyAllocationExportRespVO> exportSearch(ScpSupplyAllocationPageParamVO pageParam) {
        return scpSupplyAllocationRepoProc.exportSearch(pageParam);
    }

    @Override
    public List<ScpSupplyAllocationRpcDTO> findSupplyAllocationRpcByParam(ScpSupplyAllocationRpcDtoParam pageParam) {
        return scpSupplyAllocationRepoProc.findSupplyAllocationRpcByParam(pageParam);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<String> importSupplyAllocation(List<ScpSupplyAllocationImportVO> itemInfoList, int noticeFlag) {
        // Empty input returns an empty error list and saves nothing.
        if (CollUtil.isEmpty(itemInfoList)) {
            return Collections.emptyList();
        }
        // 每行一条结果: null 为通过; 有错误的行时整批不保存
        List<String> errors = new ArrayList<>();
        boolean hasError = false;
        for (ScpSupplyAllocationImportVO row : itemInfoList) {
            List<String> rowErrors = new ArrayList<>();
            if (StrUtil.isBlank(row.getSuppCode())) {
                rowErrors.add("供应商编码不能为空");
            }
            if (StrUtil.isBlank(row.getStoreWhCode())) {
                rowErrors.add("门店/仓库编码不能为空");
            }
            if (StrUtil.isBlank(row.getItemCode()) && StrUtil.isBlank(row.getItemCateCode())) {
                rowErrors.add("商品编码和品类编码不能同时为空");
            }
            hasError |= !rowErrors.isEmpty();
            errors.add(rowErrors.isEmpty() ? null : "第" + row.getLine() + "行: " + String.join(";", rowErrors));
        }
        if (!hasError) {
            List<ScpSupplyAllocationDO> dos = itemInfoList.stream().map(row -> {
                // Each row becomes a new record with its import line number and enabled status;
                // noticeFlag is only logged.
                ScpSupplyAllocationDO target = BeanUtil.copyProperties(row, ScpSupplyAllocationDO.class);
                target.setLineNo(row.getLine());
                target.setStatus(Boolean.TRUE);
                return target;
            }).collect(Collectors.toList());
            scpSupplyAllocationRepoProc.save(dos);
            log.info("货源配置导入{}条, 通知标记:{}", dos.size(), noticeFlag);
        }
        return errors;
    }

    @Override
    public PagingVO<ScpSupplyAllocationPageVO> scpmanAuthorityPage(ScpSupplyAllocationPageParamVO pageParam) {
        // Uses the same repo paging as page, with no extra filtering here.
        return scpSupplyAllocationRepoProc.page(pageParam);
    }

    /**
     * 有效的货源配置中, 按商品id分组; soId 为公司id、whId 为门店/仓库id, 为空时不过滤
     */
    @Override
    public Map<String, List<ScpSupplyAllocationRpcDTO>> findSupplyAllocationByParam(String soId, String whId, List<String> itemId) {
        // All allocations are fetched with an empty parameter, and the filters run in memory by
        // comparing ids as strings, so a null id becomes "null". Example: soId "12" keeps rows
        // whose ouId is 12. The result maps each item id string to its rows.
        List<ScpSupplyAllocationRpcDTO> list = scpSupplyAllocationRepoProc.findSupplyAllocationRpcByParam(new ScpSupplyAllocationRpcDtoParam());
        return list.stream()
                .filter(d -> StrUtil.isBlank(soId) || soId.equals(String.valueOf(d.getOuId())))
                .filter(d -> StrUtil.isBlank(whId) || whId.equals(String.valueOf(d.getStoreWhId())))
                .filter(d -> CollUtil.isEmpty(itemId) || itemId.contains(String.valueOf(d.getItemId())))
                .collect(Collectors.groupingBy(d -> String.valueOf(d.getItemId())));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchDelete(List<Long> ids) {
        // An empty list throws before the delete runs.
        if (CollUtil.isEmpty(ids)) {
            throw new BusinessException("ids不能为空");
        }
        scpSupplyAllocationRepoProc.deleteByValue(Q_SUPPLY_ALLOCATION.id, ids);
    }
}
