/*
 * Saves predicted safety and target stock rows in one transaction, splitting the input into new
 * rows (no id) and edits of stored rows (with id). New rows take their safety and target
 * quantities from the safety/target stock settings matched by business id. They replace stored
 * rows found for the same batch and business ids and are then inserted. Edits only overwrite the
 * predicted safety and predicted target quantities of stored rows. update rejects rows without an
 * id and then calls saveBatch, so it only ever takes the edit path.
 */
package com.dortera.scp.application.service.stock;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.boot.model.entity.BaseModel;
import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockSaveVO;
import com.dortera.scp.domain.convert.stock.ScpPredictStStockConvert;
import com.dortera.scp.domain.entity.stock.ScpPredictStStockDO;
import com.dortera.scp.domain.entity.stock.ScpSafetyTargetStockDO;
import com.dortera.scp.infr.repo.stock.ScpPredictStStockRepo;
import com.dortera.scp.infr.repo.stock.ScpPredictStStockRepoProc;
import com.dortera.scp.infr.repo.stock.ScpSafetyTargetStockRepo;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Slf4j
@RequiredArgsConstructor
public class ScpPredictStStockServiceImpl implements ScpPredictStStockService {

    private final ScpPredictStStockRepoProc scpPredictStStockRepoProc;

    private final ScpPredictStStockRepo scpPredictStStockRepo;

    private final ScpSafetyTargetStockRepo scpSafetyTargetStockRepo;

    @Override
    @Transactional
    public void saveBatch(List<ScpPredictStStockSaveVO> param) {
        // Builds a key from company, warehouse and item ids, and rejects the whole batch before
        // any write if a key repeats. All three ids must be non-null, or toString throws. An empty
        // list passes every check and writes nothing.
        long count = param.stream().map(d -> d.getOuId().toString() + d.getWhId().toString() + d.getItemId().toString())
                .distinct().count();
        if (count != param.size()) {
            throw new RuntimeException("公司仓库商品不能重复");
        }

        // Every row must carry the same batch id; a list whose batch ids are all null also passes,
        // since distinct keeps one null.
        long stCount = param.stream().map(ScpPredictStStockSaveVO::getStId)
                .distinct().count();

        if (stCount > 1) {
            throw new RuntimeException("请选择同一批次数据");
        }

        List<ScpPredictStStockSaveVO> updateList = param.stream().filter(d -> d.getId() != null).collect(Collectors.toList());

        List<ScpPredictStStockSaveVO> createList = param.stream().filter(d -> d.getId() == null).collect(Collectors.toList());

        if (CollectionUtils.isNotEmpty(createList)) {
            // 新增 查询目标安全库存设置 更新数量
            List<String> businessIds = createList.stream().map(ScpPredictStStockSaveVO::getBusinessId).collect(Collectors.toList());
            List<ScpSafetyTargetStockDO> targetStockDOS = scpSafetyTargetStockRepo.findAllByBusinessIdIn(businessIds);
            Map<String, ScpSafetyTargetStockDO> stockDOMap;
            if(CollectionUtils.isNotEmpty(targetStockDOS)){
                // When several settings share a business id, the first one returned is kept.
                stockDOMap = targetStockDOS.stream().collect(Collectors.toMap(ScpSafetyTargetStockDO::getBusinessId, v -> v, (e1, e2) -> e1));
            }else {
                stockDOMap = new HashMap<>();
            }

            List<Long> stIds = createList.stream().map(ScpPredictStStockSaveVO::getStId).collect(Collectors.toList());

            List<ScpPredictStStockDO> stStockDOS = createList.stream().map(d -> {
                // Quantities are written onto the caller's own VO objects before conversion; rows
                // with no matching setting get zero for both.
                if(stockDOMap.get(d.getBusinessId()) != null){
                    d.setSafetyQty(stockDOMap.get(d.getBusinessId()).getSafetyQty());
                    d.setTargetQty(stockDOMap.get(d.getBusinessId()).getTargetQty());
                }else {
                    d.setSafetyQty(BigDecimal.ZERO);
                    d.setTargetQty(BigDecimal.ZERO);
                }
                ScpPredictStStockDO scpPredictStStockDO = new ScpPredictStStockDO();
                ScpPredictStStockConvert.INSTANCE.copySaveVoToDo(d, scpPredictStStockDO);
                return scpPredictStStockDO;
            }).collect(Collectors.toList());

            // 有的话删除批次
            List<ScpPredictStStockDO> predictStStockDOS = scpPredictStStockRepo.findAllByStIdInAndBusinessIdIn(stIds, businessIds);
            // The Spring Data derived query matches any stored row whose batch id is in stIds and
            // whose business id is in businessIds. Deleting these before saveAll makes re-saving a
            // batch replace rows rather than duplicate them.
            if (CollectionUtils.isNotEmpty(predictStStockDOS)) {
                List<Long> ids = predictStStockDOS.stream().map(BaseModel::getId).collect(Collectors.toList());
                scpPredictStStockRepo.deleteAllById(ids);
            }
            scpPredictStStockRepo.saveAll(stStockDOS);
        }
        if (CollectionUtils.isNotEmpty(updateList)) {
            // 修改
            List<Long> ids = updateList.stream().map(BaseViewModel::getId).collect(Collectors.toList());
            // toMap has no merge function here, so two edit rows with the same id make it throw
            // IllegalStateException.
            Map<Long, ScpPredictStStockSaveVO> stockSaveVOMap = updateList.stream().collect(Collectors
                            .toMap(BaseViewModel::getId, v -> v));
            // Ids with no stored row are skipped, since findAllById returns only existing rows;
            // all other columns of the stored rows stay unchanged.
            List<ScpPredictStStockDO> predictStStockDOS = scpPredictStStockRepo.findAllById(ids);
            predictStStockDOS.forEach(d -> {
                d.setPredSafetyQty(stockSaveVOMap.get(d.getId())
                        .getPredSafetyQty());
                d.setPredTargetQty(stockSaveVOMap.get(d.getId())
                        .getPredTargetQty());
            });
            scpPredictStStockRepo.saveAll(predictStStockDOS);
        }
    }

    @Override
    @Transactional
    public String update(List<ScpPredictStStockSaveVO> param) {
        // A single row without an id fails the whole call, so saveBatch below never inserts; the
        // fixed "success" string is returned on completion.
        long count = param.stream().filter(d -> d.getId() == null).count();
        if(count > 0){
            throw new RuntimeException("请选择需要更新的数据");
        }
        saveBatch(param);
        return "success";
    }

    @Override
    @Transactional
    public void delete(List<Long> ids) {
        // Deletes by id with none of the batch or duplicate checks that saveBatch applies.
        scpPredictStStockRepo.deleteAllById(ids);
    }
}
