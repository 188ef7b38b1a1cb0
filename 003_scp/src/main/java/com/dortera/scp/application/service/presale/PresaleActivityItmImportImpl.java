/*
 * Validates rows of an uploaded presale activity item sheet and fills valid rows with item master
 * data. parseImport runs two passes. The first trims and checks each item code and collects the
 * unique codes. findItemsByCodes then fetches those codes in one remote call, and the second pass
 * fills item details or marks codes that were not found. The returned list matches the input by
 * index, holding an error message for a failed row and null for a row that passed; executeImport
 * just delegates to parseImport.
 */
package com.dortera.scp.application.service.presale;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.excel.common.DataImport;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.context.util.HttpServletUtil;
import com.dortera.scp.application.facade.vo.param.config.PresaleActivityItemImportParamVO;
import com.dortera.scp.rmi.RmiItemService;
import com.dortera.support.provider.item.dto.ItmItemRpcDTO;
import com.dortera.support.provider.item.param.ItmItemRpcDtoParam;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * 预售活动物料导入实现
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class PresaleActivityItmImportImpl implements DataImport<PresaleActivityItemImportParamVO> {

    /**
     * Placeholders are the sheet row number, the field label and the reason; e.g. row 5 with a
     * blank code gives 第5行物料编码解析异常: 物料编码为空; .
     */
    private static final String ERROR_TEMPLATE = "第{0}行{1}解析异常: {2}; ";

    private final RmiItemService rmiItemService;

    @Override
    public String getTmplCode() {
        return "scp_presale_activity_item_import";
    }

    @Override
    public List<String> executeImport(List<PresaleActivityItemImportParamVO> dataList, int startRowIndex) {
        return parseImport(dataList, startRowIndex);
    }

    @Override
    public Integer stepSize() {
        return 500;
    }

    @Override
    public Set<Integer> sheetNoList() {
        return Set.of(1);
    }

    @Override
    public boolean respSuccessData() {
        return true;
    }

    public List<String> parseImport(List<PresaleActivityItemImportParamVO> dataList, int startRowIndex) {
        if (CollUtil.isEmpty(dataList)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "导入数据不能为空");
        }

        // The whole import is rejected when no current servlet request is available, before any
        // row is checked.
        HttpServletRequest request = HttpServletUtil.currentRequest();
        if (request == null) {
            log.info("获取预售主表失败: 当前请求为空");
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "获取预售主表失败: 当前请求为空");
        }

        // Pre-filled with nulls so errors can be set by index; a null entry means the row passed.
        List<String> rowResults = new ArrayList<>(Collections.nCopies(dataList.size(), null));
        Set<String> itemCodes = new LinkedHashSet<>();

        // Row numbers are startRowIndex plus the list index, so with startRowIndex 3 the element
        // at index 2 is reported as row 5.
        for (int i = 0; i < dataList.size(); i++) {
            PresaleActivityItemImportParamVO row = dataList.get(i);
            if (row == null) {
                rowResults.set(i, buildError(startRowIndex + i, "物料编码", "导入行为空"));
                continue;
            }
            // 校验物料编码
            String itemCode = StrUtil.trim(row.getItemCode());
            if (StrUtil.isBlank(itemCode)) {
                rowResults.set(i, buildError(startRowIndex + i, "物料编码", "物料编码为空"));
                continue;
            }
            // Checked after trimming, so " A1" and "A1" count as the same code; the first
            // occurrence is kept and each later one is flagged as a duplicate.
            if (!itemCodes.add(itemCode)) {
                rowResults.set(i, buildError(startRowIndex + i, "物料编码", "物料编码重复"));
                continue;
            }
            // Writes the trimmed code back so the lookup in the second pass uses the same key that
            // was collected.
            row.setItemCode(itemCode);
        }
        // 批量查询物料
        Map<String, ItmItemRpcDTO> itemMap = findItemsByCodes(new ArrayList<>(itemCodes));
        // 补充物料信息
        for (int i = 0; i < dataList.size(); i++) {
            // Skips rows that failed in the first pass, which also guarantees that row is non-null
            // below.
            if (rowResults.get(i) != null) {
                continue;
            }
            PresaleActivityItemImportParamVO row = dataList.get(i);
            // A code absent from the query result, including when the query returned nothing, is
            // reported as not existing.
            ItmItemRpcDTO item = itemMap.get(row.getItemCode());
            if (item == null) {
                rowResults.set(i, buildError(startRowIndex + i, "物料编码",
                        "物料编码[" + row.getItemCode() + "]不存在"));
                continue;
            }
            fillItemInfo(row, item);
        }
        return rowResults;
    }

    /**
     * 批量查询物料
     *
     * @param itemCodes 物料编码列表
     * @return 物料 DTO 集合，key 为物料编码
     */
    private Map<String, ItmItemRpcDTO> findItemsByCodes(List<String> itemCodes) {
        // Avoids the remote call when every row failed validation.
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
            if (item == null || StrUtil.isBlank(item.getItemCode())) {
                continue;
            }
            // Items with no code are dropped, and when the service returns several items with the
            // same code the first one wins.
            itemMap.putIfAbsent(item.getItemCode(), item);
        }
        return itemMap;
    }

    /**
     * 填充物料信息
     *
     * @param row  物料导入行
     * @param item 物料信息
     */
    private void fillItemInfo(PresaleActivityItemImportParamVO row, ItmItemRpcDTO item) {
        row.setItemName(item.getItemName());
        row.setItemSpec(item.getSpec());
        row.setItemUom(item.getUom());
        row.setItemUomName(item.getUomName());
        // Imported items start with a sold quantity of zero.
        row.setSoldQty(BigDecimal.ZERO);
    }

    /**
     * 构造解析异常信息
     */
    private String buildError(int rowNo, String fieldName, String message) {
        return MessageFormat.format(ERROR_TEMPLATE, rowNo, fieldName, message);
    }

}
