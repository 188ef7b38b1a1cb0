/*
 * Imports a sheet of predicted safety and target stock values into existing predicted batch stock
 * records. executeImport validates in two passes. The first checks each row's required columns,
 * its ID format and duplicates within the sheet, and returns at once if any row fails. The second
 * checks each row against its stored record and against company, warehouse and item lookups, and
 * updates only the rows that pass. Per-row messages collect in errorMap, keyed by 1-based row
 * number, and are flattened into errorList with one entry per row, where a null entry means that
 * row had no basic error.
 */
package com.dortera.scp.application.service.stock;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.elitescloud.boot.excel.common.DataImport;
import com.dortera.inv.dto.invwh.InvWhRpcSimpleDTO;
import com.dortera.inv.provider.InvWhProvider;
import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockImportVO;
import com.dortera.scp.domain.entity.stock.ScpPredictStStockDO;
import com.dortera.scp.infr.repo.stock.ScpPredictStStockRepo;
import com.dortera.support.provider.item.dto.ItmItemSkuBusinessRpcDTO;
import com.dortera.support.provider.item.param.ItmItemSkuBusinessRpcDtoParam;
import com.dortera.support.provider.item.service.ItmItemRpcService;
import com.dortera.support.provider.org.dto.OrgOuRpcSimpleDTO;
import com.dortera.support.provider.org.service.OrgOuRpcService;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.jetbrains.annotations.Nullable;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 安全库存模版导入
 *
 * @className: com.dortera.scp.application.service.stock.ScpPredictStStockImportServiceImpl
 */
@Component
@Slf4j
@RequiredArgsConstructor
public class ScpPredictStStockImportServiceImpl implements DataImport<ScpPredictStStockImportVO> {


    /**
     * Warehouse lookup by code; its results are keyed by owning company ID plus warehouse code to
     * confirm that a row's warehouse belongs to its company.
     */
    private final InvWhProvider invWhProvider;

    /**
     * Item lookup, used only to confirm that each row's item code exists.
     */
    private final ItmItemRpcService itemRpcService;

    /**
     * Company lookup by code; the returned company ID links a row to its warehouses.
     */
    private final OrgOuRpcService orgOuRpcService;

    /**
     * Reads the stored records for the sheet's batch IDs and saves the updated ones.
     */
    private final ScpPredictStStockRepo scpPredictStStockRepo;

    @Override
    public String getTmplCode() {
        return "predict_st_stock_import";
    }

    /**
     * Runs in its own new transaction that is rolled back on any exception, so a failing remote
     * call or save undoes only this import's writes and leaves any caller's transaction untouched.
     */
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    @Override
    public List<String> executeImport(List<ScpPredictStStockImportVO> dataList, int startRowIndex) {

        // ---------------------- 基础校验导入
        if (CollUtil.isEmpty(dataList)) {
            // An empty sheet produces no messages and writes nothing.
            return Collections.emptyList();
        }
        Map<Integer, List<String>> errorMap = new HashMap<>();
        List<String> errorList = new ArrayList<>();
        HashMap<String, Integer> uniqueMap = new HashMap<>();
        for (int i = 0; i < dataList.size(); i++) {
            ScpPredictStStockImportVO importVO = dataList.get(i);
            // Rows are numbered from 1 by their position in dataList, and every row gets a message
            // list, empty at first.
            importVO.setLine(i + 1);
            errorMap.put(importVO.getLine(), new ArrayList<>());
            if (importVO.getStIdStr() == null) {
                errorMap.get(importVO.getLine()).add("列[预测批次ID]不能为空");
            }else {
                try {
                    // A value that is not a plain long, such as "12a" or a number beyond the long
                    // range, is recorded as a format error instead of aborting the import.
                    importVO.setStId(Long.parseLong(importVO.getStIdStr()));
                } catch (Exception e) {
                    errorMap.get(importVO.getLine()).add("列[预测批次ID]格式不正确");
                }
            }

            if (!StringUtils.hasText(importVO.getOuCode())) {
                errorMap.get(importVO.getLine()).add("列[公司编码]不能为空");
            }

            if (!StringUtils.hasText(importVO.getWhCode())) {
                errorMap.get(importVO.getLine()).add("列[仓库编码]不能为空");
            }

            if (!StringUtils.hasText(importVO.getItemCode())) {
                errorMap.get(importVO.getLine()).add("列[商品编码]不能为空");
            }

            if (!StringUtils.hasText(importVO.getPlanUom())) {
                errorMap.get(importVO.getLine()).add("列[计划单位]不能为空");
            }

            // The key joins batch ID, company, warehouse and item codes with no separator; for
            // example, rows 2 and 5 both carrying 1001, OU1, WH1 and SKU1 give the same key.
            String uniqueKey = String.valueOf(importVO.getStId()) + importVO.getOuCode() + importVO.getWhCode() + importVO.getItemCode();
            Integer ex = uniqueMap.get(uniqueKey);
            if (ex != null) {
                errorMap.get(importVO.getLine()).add("同批次，列[公司编码]-[仓库编码]-[商品编码] 已存在，不能重复,请检查");
                // Both the repeated row and the first row with this key get the message, so a key
                // used three times adds it to the first row twice.
                errorMap.get(ex).add("同批次，列[公司编码]-[仓库编码]-[商品编码] 已存在,不能重复，请检查");
            } else {
                uniqueMap.put(uniqueKey, importVO.getLine());
            }
            if (importVO.getSafetyQty() == null) {
                errorMap.get(importVO.getLine()).add("列[安全库存]不能为空");
            }

            if (importVO.getTargetQty() == null) {
                errorMap.get(importVO.getLine()).add("列[目标库存]不能为空");
            }

            if (importVO.getPredSafetyQty() == null) {
                errorMap.get(importVO.getLine()).add("列[预测安全库存]不能为空");
            }

            if (importVO.getPredTargetQty() == null) {
                errorMap.get(importVO.getLine()).add("列[预测目标库存]不能为空");
            }
        }

        // Flattens each row's messages into one comma-joined string, so a row with no messages
        // yields an empty string. The later merge reads and writes row n's entry at index n-1.
        for (Integer line : errorMap.keySet()) {
            errorList.add(String.join(",", errorMap.get(line)));
        }
        // Any basic error stops the import before remote lookups or database access, so no record
        // is changed.
        if (Boolean.TRUE.equals(getErrorResult(errorList))) {
            // 错误直接返回
            return errorList;
        }
        // ---------------------- 数据校验导入
        List<Long> stIds = dataList.stream().map(ScpPredictStStockImportVO::getStId).distinct().collect(Collectors.toList());
        List<String> itemCodes = dataList.stream().map(ScpPredictStStockImportVO::getItemCode).distinct().collect(Collectors.toList());
        List<String> ouCodes = dataList.stream().map(ScpPredictStStockImportVO::getOuCode).distinct().collect(Collectors.toList());
        List<String> whCodes = dataList.stream().map(ScpPredictStStockImportVO::getWhCode).distinct().collect(Collectors.toList());

        ItmItemSkuBusinessRpcDtoParam itmItemRpcDtoParam = new ItmItemSkuBusinessRpcDtoParam();
        itmItemRpcDtoParam.setItemCodes(itemCodes);
        // 商品信息
        List<ItmItemSkuBusinessRpcDTO> itemInfos = itemRpcService.findItemSkuBusinessByParam(itmItemRpcDtoParam);
        // When an item code is duplicated, the last DTO returned is kept; only its presence is
        // checked later.
        Map<String, ItmItemSkuBusinessRpcDTO> itemMap = itemInfos.stream().collect(Collectors.toMap(ItmItemSkuBusinessRpcDTO::getItemCode, item -> item,(oldItem, newItem) -> newItem));
        // 仓库信息
        List<InvWhRpcSimpleDTO> invWhRpcSimpleDTOS = invWhProvider.findSimpleWhByWhCodes(whCodes).computeData();
        // For example, company ID 7 and warehouse "WH1" give "7WH1", the same form the row loop
        // builds from the row's company ID and warehouse code.
        Map<String, InvWhRpcSimpleDTO> whMap = invWhRpcSimpleDTOS.stream().collect(Collectors.toMap(wh -> wh.getOuId() + wh.getWhCode(), wh -> wh,(oldWh, newWh) -> newWh));
        // Keyed by warehouse code alone and used only for the log line.
        Map<String, InvWhRpcSimpleDTO> whCodeMap = invWhRpcSimpleDTOS.stream().collect(Collectors.toMap(InvWhRpcSimpleDTO::getWhCode, wh -> wh,(oldWh, newWh) -> newWh));

        List<OrgOuRpcSimpleDTO> simpleByOuCodes = orgOuRpcService.findSimpleByOuCodes(ouCodes);
        Map<String, OrgOuRpcSimpleDTO> ouMap = simpleByOuCodes.stream().collect(Collectors.toMap(OrgOuRpcSimpleDTO::getOuCode, ou -> ou,(oldOu, newOu) -> newOu));

        log.info("仓库字典:{}", JSONUtil.toJsonStr(whCodeMap));

        // 预测批次库存
        List<ScpPredictStStockDO> predictStStockDOS = scpPredictStStockRepo.findAllByStIdIn(stIds);
        // Grouped by the same concatenated key as the sheet rows; a key matching more than one
        // stored record is rejected below.
        Map<String, List<ScpPredictStStockDO>> stStockMap = predictStStockDOS.stream().collect(Collectors.groupingBy(d -> d.getStId().toString()+d.getOuCode()+d.getWhCode()+d.getItemCode()));

        List<ScpPredictStStockDO> updates = new ArrayList<>();
        for (ScpPredictStStockImportVO importVO : dataList) {
            // The batch ID is set for every row here, because a missing or unparseable ID would
            // already have stopped the import.
            String key = importVO.getStId().toString()+importVO.getOuCode()+importVO.getWhCode()+importVO.getItemCode();
            if (stStockMap.get(key) == null) {
                errorMap.get(importVO.getLine()).add("数据不存在");
                continue;
            }
            List<ScpPredictStStockDO> stockDOList = stStockMap.get(key);
            if (stockDOList.size() != 1) {
                errorMap.get(importVO.getLine()).add("数据存在多条");
                continue;
            }
            ScpPredictStStockDO scpPredictStStockDO = stockDOList.get(0);
            // The checks form an else-if chain, so only the first mismatching column is reported.
            // Safety quantity, target quantity and plan unit must equal the stored values; only
            // the predicted quantities are taken from the sheet.
            if (!Objects.equals(scpPredictStStockDO.getOuCode(),importVO.getOuCode())) {
                errorMap.get(importVO.getLine()).add("列[公司编码]不一致");
            }else if (!Objects.equals(scpPredictStStockDO.getWhCode(),importVO.getWhCode())) {
                errorMap.get(importVO.getLine()).add("列[仓库编码]不一致");
            }else if (!Objects.equals(scpPredictStStockDO.getItemCode(),importVO.getItemCode())) {
                errorMap.get(importVO.getLine()).add("列[商品编码]不一致");
            }else if (!sameQty(scpPredictStStockDO.getSafetyQty(),importVO.getSafetyQty())) {
                errorMap.get(importVO.getLine()).add("列[安全库存]不一致");
            }else if (!sameQty(scpPredictStStockDO.getTargetQty(),importVO.getTargetQty())) {
                errorMap.get(importVO.getLine()).add("列[目标库存]不一致");
            }else if (!Objects.equals(scpPredictStStockDO.getPlanUom(),importVO.getPlanUom())) {
                errorMap.get(importVO.getLine()).add("列[计划单位]不一致");
            }
            // Company and item existence checks run even after a column mismatch, so one row can
            // carry several messages.
            if (ouMap.get(importVO.getOuCode()) == null) {
                errorMap.get(importVO.getLine()).add("列[公司编码]不存在");
            } else if (whMap.get(ouMap.get(importVO.getOuCode()).getId() + importVO.getWhCode()) == null) {
                errorMap.get(importVO.getLine()).add(String.format("列【公司编码】不属于 仓库 %s", importVO.getWhCode()));
            }
            if (itemMap.get(importVO.getItemCode()) == null) {
                errorMap.get(importVO.getLine()).add("列[商品编码]不存在");
            }
            // A row with any error is refused: its stored record stays unchanged.
            if (!errorMap.get(importVO.getLine()).isEmpty()) {
                continue;
            }
            // Only the two predicted quantities and the modify time change; the sheet's other
            // columns served only as checks.
            scpPredictStStockDO.setPredTargetQty(importVO.getPredTargetQty());
            scpPredictStStockDO.setPredSafetyQty(importVO.getPredSafetyQty());
            scpPredictStStockDO.setModifyTime(LocalDateTime.now());
            updates.add(scpPredictStStockDO);
        }
        if (!CollectionUtils.isEmpty(updates)) {
            // Records whose businessId is null are validated and changed in memory but are not
            // passed to saveAll, and their rows get no message.
            List<ScpPredictStStockDO> stStockDOS = updates.stream().filter(d-> d.getBusinessId() != null).collect(Collectors.toList());
            scpPredictStStockRepo.saveAll(stStockDOS);
        }

        for (Integer line : errorMap.keySet()) {
            // Rows without data errors keep their entry; getErrorResult left every entry null here,
            // so a row's data errors become its message.
            if (errorMap.get(line).isEmpty()) {
                continue;
            }
            // For example, if row 3 failed with "数据不存在", entry index 2 becomes that message; rows
            // that passed keep a null entry.
            String prefix = Objects.equals(errorList.get(line-1), null) ? "" : errorList.get(line-1);
            errorList.set(line-1, prefix + String.join(",", errorMap.get(line)));
        }
        // The returned list has one entry per sheet row; a null entry means the row raised no
        // error.
        return errorList;
    }

    /**
     * 数量按数值比较：库中 decimal(20,8) 读出 5.00000000，与表格中的 5 相等
     */
    private static boolean sameQty(BigDecimal stored, BigDecimal imported) {
        // Two nulls count as equal and a single null as unequal; otherwise values are compared
        // numerically, ignoring scale.
        return stored == null || imported == null ? stored == imported : stored.compareTo(imported) == 0;
    }

    @Nullable
    private Boolean getErrorResult(List<String> errorList) {
        Boolean flag = false;
        // Nulling blank entries here is what lets the final merge treat a null entry as a row with
        // no basic error.
        errorList.replaceAll(new UnaryOperator<String>() {
            @Override
            public String apply(String s) {
                if (!StringUtils.hasText(s)) {
                    return null;
                }
                return s;
            }
        });
        for (String s : errorList) {
            if (StringUtils.hasText(s)) {
                flag = true;
                break;
            }
        }
        return flag;
    }
}
