/*
 * Checks a batch of imported presale activity rows by item code and turns the valid rows into
 * response items. parseImport trims each code and records errors for null rows, blank codes and
 * repeats of an earlier code. It then looks up all unique codes in one remote call through
 * findItemsByCodes, and any code not returned gets a "does not exist" error. Errors are kept in a
 * map keyed by row number, which buildRowResults turns into one entry per input row, where null
 * means success; executeImport returns only those strings, while ImportResult also carries the
 * items.
 */
package com.dortera.scp.application.service.presale;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.excel.common.DataImport;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.dortera.scp.application.facade.vo.param.config.PresaleActivityItemImportParamVO;
import com.dortera.scp.application.facade.vo.resp.config.PresaleActivityRespVO;
import com.dortera.scp.rmi.RmiItemService;
import com.dortera.support.provider.item.dto.ItmItemRpcDTO;
import com.dortera.support.provider.item.param.ItmItemRpcDtoParam;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * @description 预售活动物料导入
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class PresaleActivityImportImpl implements DataImport<PresaleActivityItemImportParamVO> {

    /**
     * MessageFormat fills {0} with the row number, {1} with the field name and {2} with the
     * message; several errors for one row are later joined with no separator, so the trailing "; "
     * is what keeps them apart.
     */
    private static final String ERROR_TEMPLATE = "第 {0} 行: {1} 解析异常: {2}; ";
    private final RmiItemService rmiItemService;

    @Override
    public String getTmplCode() {
        return "scp_presale_activity_item_import";
    }

    @Override
    public List<String> executeImport(List<PresaleActivityItemImportParamVO> dataList, int startRowIndex) {
        // The built items are dropped here; the returned list has the same length and order as
        // dataList.
        return parseImport(dataList, startRowIndex).getRowResults();
    }

    @Override
    public Integer stepSize() {
        return 1000;
    }

    @Override
    public Set<Integer> sheetNoList() {
        return Set.of(1);
    }

    /**
     * Row numbers are startRowIndex plus the list index, so with startRowIndex 3 the third element
     * is row 5. A null or empty list throws before any lookup is made.
     */
    public ImportResult parseImport(List<PresaleActivityItemImportParamVO> dataList, int startRowIndex) {
        if (CollUtil.isEmpty(dataList)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "导入数据不能为空");
        }

        Map<Integer, List<String>> rowErrors = new LinkedHashMap<>();
        // Used as an insertion-ordered set of unique trimmed codes, so the first row with a code
        // claims it and later rows with that code are duplicates.
        LinkedHashMap<String, String> orderedItemCodes = new LinkedHashMap<>();

        for (int i = 0; i < dataList.size(); i++) {
            int rowNo = startRowIndex + i;
            PresaleActivityItemImportParamVO row = dataList.get(i);
            if (row == null) {
                addRowError(rowErrors, rowNo, "物料编码", "导入行为空");
                continue;
            }

            String itemCode = StrUtil.trim(row.getItemCode());
            if (StrUtil.isBlank(itemCode)) {
                addRowError(rowErrors, rowNo, "物料编码", "物料编码为空");
                continue;
            }
            if (orderedItemCodes.containsKey(itemCode)) {
                // The trimmed code is written back so the second pass looks up the same string
                // that was checked here.
                row.setItemCode(itemCode);
                addRowError(rowErrors, rowNo, "物料编码", "物料编码重复");
                continue;
            }
            orderedItemCodes.put(itemCode, itemCode);
            row.setItemCode(itemCode);
            rowErrors.putIfAbsent(rowNo, null);
        }

        // One remote query covers every unique code, whatever the number of rows.
        Map<String, ItmItemRpcDTO> itemMap = findItemsByCodes(new ArrayList<>(orderedItemCodes.keySet()));
        List<PresaleActivityRespVO.Item> items = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            int rowNo = startRowIndex + i;
            PresaleActivityItemImportParamVO row = dataList.get(i);
            // Null rows and blank codes already have their errors; a blank row's code was never
            // overwritten, so it is still blank here.
            if (row == null || StrUtil.isBlank(row.getItemCode())) {
                continue;
            }
            ItmItemRpcDTO item = itemMap.get(row.getItemCode());
            if (item == null) {
                // A duplicate row whose code is also unknown gets this error as well, so its
                // result holds two messages.
                addRowError(rowErrors, rowNo, "物料编码", "物料编码【" + row.getItemCode() + "】不存在");
                continue;
            }
            // Duplicate rows carry their trimmed code and can still match an item here, but their
            // recorded error keeps them out of the result; only rows with no errors are added.
            if (rowErrors.get(rowNo) == null) {
                items.add(toItemResp(item));
            }
        }

        List<String> rowResults = buildRowResults(dataList.size(), startRowIndex, rowErrors);
        // Both lists are wrapped as unmodifiable views before being handed out.
        return new ImportResult(Collections.unmodifiableList(items), Collections.unmodifiableList(rowResults));
    }

    /**
     * 根据物料编码批量查询物料信息。
     *
     * @param itemCodes 物料编码集合
     * @return key: 物料编码，value: 物料信息
     */
    private Map<String, ItmItemRpcDTO> findItemsByCodes(List<String> itemCodes) {
        // An empty code list skips the remote call entirely.
        if (CollUtil.isEmpty(itemCodes)) {
            return Collections.emptyMap();
        }
        ItmItemRpcDtoParam param = new ItmItemRpcDtoParam();
        param.setItemCodes(itemCodes);
        List<ItmItemRpcDTO> items = rmiItemService.findItemRpcDtoByParam(param);
        if (CollUtil.isEmpty(items)) {
            return Collections.emptyMap();
        }
        LinkedHashMap<String, ItmItemRpcDTO> itemMap = new LinkedHashMap<>();
        for (ItmItemRpcDTO item : items) {
            if (item != null && !StrUtil.isBlank(item.getItemCode())) {
                // Only the first returned item per code is kept, and null entries or blank codes
                // are ignored; matching relies on exact equality with the trimmed input code.
                itemMap.putIfAbsent(item.getItemCode(), item);
            }
        }
        return itemMap;
    }

    /**
     * 将物料信息转换为前端展示对象。
     *
     * @param item 物料信息
     * @return 前端展示对象
     */
    private PresaleActivityRespVO.Item toItemResp(ItmItemRpcDTO item) {
        PresaleActivityRespVO.Item respVO = new PresaleActivityRespVO.Item();
        respVO.setItemCode(item.getItemCode());
        respVO.setItemName(item.getItemName());
        respVO.setItemSpec(item.getSpec());
        respVO.setItemUom(item.getUom());
        respVO.setItemUomName(item.getUomName());
        // A newly imported item starts with a sold quantity of zero.
        respVO.setSoldQty(BigDecimal.ZERO);
        return respVO;
    }

    /**
     * 根据行错误信息构建逐行导入结果。
     *
     * @param size        导入数据总行数
     * @param startRowIndex 起始行号
     * @param rowErrors   行错误信息
     * @return 逐行导入结果，null 表示导入成功
     */
    private List<String> buildRowResults(int size, int startRowIndex, Map<Integer, List<String>> rowErrors) {
        List<String> rowResults = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            int rowNo = startRowIndex + i;
            List<String> errors = rowErrors.get(rowNo);
            // A row gets null when it has no recorded errors; otherwise its messages are
            // concatenated in the order they were added, for example the duplicate error followed
            // by the not-found error.
            rowResults.add(CollUtil.isEmpty(errors) ? null : String.join("", errors));
        }
        return rowResults;
    }

    /**
     * 记录单行导入错误。
     *
     * @param rowErrors 行错误信息
     * @param rowNo     行号
     * @param fieldName 字段名
     * @param message   错误内容
     */
    private void addRowError(Map<Integer, List<String>> rowErrors, int rowNo, String fieldName, String message) {
        String error = MessageFormat.format(ERROR_TEMPLATE, rowNo, fieldName, message);
        // computeIfAbsent treats the null marker stored for a clean row as absent, so a later
        // error on that row replaces the marker with a new list.
        rowErrors.computeIfAbsent(rowNo, key -> new ArrayList<>()).add(error);
    }

    /**
     * Holds the parsed items and the per-row result strings that parseImport builds in the same
     * pass.
     */
    public static class ImportResult {
        private final List<PresaleActivityRespVO.Item> items;
        private final List<String> rowResults;

        public ImportResult(List<PresaleActivityRespVO.Item> items, List<String> rowResults) {
            this.items = items;
            this.rowResults = rowResults;
        }

        public List<PresaleActivityRespVO.Item> getItems() {
            return items;
        }

        public List<String> getRowResults() {
            return rowResults;
        }
    }
}
