/*
 * Maintains safety and target stock settings keyed by company, warehouse and item. A single save
 * validates the key parts and rejects a second record with the same businessId. It then builds a
 * new DTO or merges onto the existing one and persists it. Batch saves validate the whole batch
 * first, then reuse the single-save path row by row. Paged and template-download queries both fill
 * the plan unit name from the UOM dictionary.
 */
package com.dortera.scp.application.service.stock;

import com.elitescloud.boot.core.base.UdcProvider;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.stock.ScpSafetyTargetStockDownLoadParam;
import com.dortera.scp.application.facade.vo.stock.ScpSafetyTargetStockDownloadVO;
import com.dortera.scp.application.facade.vo.stock.ScpSafetyTargetStockPageParam;
import com.dortera.scp.application.facade.vo.stock.ScpSafetyTargetStockPageVO;
import com.dortera.scp.application.facade.vo.stock.ScpSafetyTargetStockSaveVO;
import com.dortera.scp.domain.convert.stock.ScpSafetyTargetStockConvert;
import com.dortera.scp.domain.entity.stock.ScpSafetyTargetStockDO;
import com.dortera.scp.infr.dto.stock.ScpSafetyTargetStockDTO;
import com.dortera.scp.infr.repo.stock.ScpSafetyTargetStockRepo;
import com.dortera.scp.infr.repo.stock.ScpSafetyTargetStockRepoProc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 安全库存&&目标库存 ServiceImpl
 * <p>
 * 公司+仓库+商品（业务键 businessId）唯一；预测批次新增明细时按业务键取这里的数量。
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpSafetyTargetStockServiceImpl implements ScpSafetyTargetStockService {

    private final ScpSafetyTargetStockRepo scpSafetyTargetStockRepo;
    private final ScpSafetyTargetStockRepoProc scpSafetyTargetStockRepoProc;
    private final UdcProvider udcProvider;

    @Override
    public PagingVO<ScpSafetyTargetStockPageVO> searchPage(ScpSafetyTargetStockPageParam param) {
        // Unit names are looked up only when the page has records, which saves a dictionary call
        // on empty pages.
        PagingVO<ScpSafetyTargetStockPageVO> page = scpSafetyTargetStockRepoProc.searchPage(param);
        if (CollectionUtils.isNotEmpty(page.getRecords())) {
            fillPlanUomName(page.getRecords());
        }
        return page;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String saveSafetyTargetStock(ScpSafetyTargetStockSaveVO param) {
        checkKey(param);
        // Records sharing the businessId are fetched, and any one whose id differs from the
        // incoming id is a conflict. An edit may keep its own key, but a new record (null id)
        // conflicts with every match.
        List<ScpSafetyTargetStockDO> sameKey = scpSafetyTargetStockRepo.findAllByBusinessIdIn(List.of(param.getBusinessId()));
        // 同一公司仓库商品只允许一条设置
        if (sameKey.stream().anyMatch(d -> !Objects.equals(d.getId(), param.getId()))) {
            throw new BusinessException(ApiCode.FAIL, String.format("公司【%s】仓库【%s】商品【%s】的设置已存在",
                    param.getOuCode(), param.getWhCode(), param.getItemCode()));
        }
        ScpSafetyTargetStockDTO dto;
        if (param.getId() == null) {
            dto = ScpSafetyTargetStockConvert.INSTANCE.saveVoToDto(param);
        } else {
            ScpSafetyTargetStockDO exist = scpSafetyTargetStockRepo.findById(param.getId())
                    .orElseThrow(() -> new BusinessException(ApiCode.FAIL, "安全库存&目标库存设置不存在"));
            // 编辑只覆盖入参中不为空的字段
            dto = ScpSafetyTargetStockConvert.INSTANCE.doToDto(exist);
            ScpSafetyTargetStockConvert.INSTANCE.copySaveParamToDto(param, dto);
        }
        // businessId is set explicitly after conversion so the stored key matches the one used in
        // the uniqueness check above.
        dto.setBusinessId(param.getBusinessId());
        ScpSafetyTargetStockDO saved = scpSafetyTargetStockRepo.save(ScpSafetyTargetStockConvert.INSTANCE.dtoToDo(dto));
        // The generated id is returned as a string.
        return saved.getId().toString();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delete(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            throw new BusinessException(ApiCode.FAIL, "请选择需要删除的数据");
        }
        // 不存在的ID忽略
        scpSafetyTargetStockRepo.deleteAll(scpSafetyTargetStockRepo.findAllById(ids));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchSaveSafetyTargetStock(List<ScpSafetyTargetStockSaveVO> params) {
        if (CollectionUtils.isEmpty(params)) {
            throw new BusinessException(ApiCode.FAIL, "保存数据不能为空");
        }
        // All key checks run before the duplicate check and before any save, so a missing company,
        // warehouse or item on any row rejects the batch without writing.
        params.forEach(this::checkKey);
        // 一次提交中公司仓库商品不能重复，重复时整体不保存
        long count = params.stream().map(ScpSafetyTargetStockSaveVO::getBusinessId).distinct().count();
        // Example: three rows where two share a businessId give a distinct count of 2, which
        // differs from size 3, so the batch is rejected.
        if (count != params.size()) {
            throw new BusinessException(ApiCode.FAIL, "公司仓库商品不能重复");
        }
        // Rows are saved one at a time through the single-save path inside this method's
        // transaction. A conflict on any row throws and rolls back the rows already saved.
        params.forEach(this::saveSafetyTargetStock);
    }

    @Override
    public List<ScpSafetyTargetStockDownloadVO> downloadTmplFile(ScpSafetyTargetStockDownLoadParam param) {
        // A null parameter or an empty company list is rejected before querying.
        if (param == null || CollectionUtils.isEmpty(param.getOuIds())) {
            throw new BusinessException(ApiCode.FAIL, "公司ID不能为空");
        }
        List<ScpSafetyTargetStockPageVO> pageVOS = scpSafetyTargetStockRepoProc.findPageVoByOuIds(param.getOuIds());
        if (CollectionUtils.isEmpty(pageVOS)) {
            return new ArrayList<>();
        }
        fillPlanUomName(pageVOS);
        // Each row gets its unit name filled, then is copied into a new download object, keeping
        // the repo's order.
        return pageVOS.stream().map(d -> {
            ScpSafetyTargetStockDownloadVO downloadVO = new ScpSafetyTargetStockDownloadVO();
            ScpSafetyTargetStockConvert.INSTANCE.copyPageVoToDownloadVo(d, downloadVO);
            return downloadVO;
        }).collect(Collectors.toList());
    }

    /**
     * 公司、仓库、商品是业务键的组成部分，必填
     */
    private void checkKey(ScpSafetyTargetStockSaveVO param) {
        if (param.getOuId() == null) {
            throw new BusinessException(ApiCode.FAIL, "公司ID 不能为空");
        }
        if (param.getWhId() == null) {
            throw new BusinessException(ApiCode.FAIL, "仓库ID 不能为空");
        }
        if (param.getItemId() == null) {
            throw new BusinessException(ApiCode.FAIL, "商品ID 不能为空");
        }
    }

    /**
     * The dictionary map is fetched once per call and applied to every record.
     */
    private void fillPlanUomName(List<ScpSafetyTargetStockPageVO> records) {
        // 字典中没有的单位编码，单位名称为空
        Map<String, String> uomMap = udcProvider.getValueMapByUdcCode("yst-supp", "UOM");
        records.forEach(d -> d.setPlanUomName(uomMap.get(d.getPlanUom())));
    }
}
