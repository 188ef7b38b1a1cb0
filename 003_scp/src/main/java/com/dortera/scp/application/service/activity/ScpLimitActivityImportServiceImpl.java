/*
 * Checks rows read from a limit-purchase Excel import and fills them in with item, store and unit
 * master data, without writing anything. Each import method first collects the codes from all rows
 * and fetches items (and stores) in one batched remote call each, and loads the unit dictionary
 * once. It then walks the rows in order. Each row goes through the checks in a fixed sequence and
 * stops at its first error, so it lands in exactly one of successList or errorList, and
 * successRows plus failRows always equals totalRows. The helpers checkItem, resolveUom and
 * uomNameOf are shared, so both import paths apply the same item and unit rules.
 */
package com.dortera.scp.application.service.activity;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.StrUtil;

import com.dortera.scp.application.facade.vo.param.activity.ScpLimitActivityItemImportParamVO;
import com.dortera.scp.application.facade.vo.param.activity.ScpLimitActivityStoreItemImportParamVO;
import com.dortera.scp.application.facade.vo.resp.activity.ScpLimitActivityItemImportRespVO;
import com.dortera.scp.application.facade.vo.resp.activity.ScpLimitActivityStoreItemImportRespVO;
import com.dortera.scp.rmi.RmiItemService;
import com.dortera.scp.rmi.RmiOrgStoreRpcService;
import com.dortera.scp.rmi.RmiSysUDCService;
import com.dortera.support.provider.item.dto.ItmItemRpcDTO;
import com.dortera.support.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 限购活动 Excel 导入校验实现。
 * <p>逐行校验并回填主数据，通过的行进入 successList，失败的行写入 errorList（“第N行：原因”，N 为导入行序号，从 1 开始）；
 * 不写库，前端拿到通过明细后随活动一起保存。</p>
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpLimitActivityImportServiceImpl implements ScpLimitActivityImportService {

    /**
     * Remote clients for item master data, store master data and the UDC dictionary. They are
     * injected through the Lombok-generated constructor and only read from.
     */
    private final RmiItemService rmiItemService;
    private final RmiOrgStoreRpcService rmiOrgStoreRpcService;
    private final RmiSysUDCService rmiSysUDCService;

    @Override
    public ScpLimitActivityItemImportRespVO importItems(List<ScpLimitActivityItemImportParamVO> importRows) {
        // A null input is treated as an empty import, which gives a response with all counts at 0
        // and empty lists.
        List<ScpLimitActivityItemImportParamVO> rows = importRows == null ? Collections.emptyList() : importRows;
        // Looks up every item code in the file in one batch before the loop, so the loop only does
        // map lookups. Keys are trimmed codes, which is why each row's code is trimmed before
        // lookup.
        Map<String, ItmItemRpcDTO> itemMap = findItemMap(rows.stream()
                .map(ScpLimitActivityItemImportParamVO::getItemCode).collect(Collectors.toList()));
        // Maps unit display name to unit code. It is loaded once per call and reused by resolveUom
        // and uomNameOf for every row.
        Map<String, String> uomNameCodeMap = findUomNameCodeMap();
        List<ScpLimitActivityItemImportRespVO.ItemImportInfo> successList = new ArrayList<>();
        List<String> errorList = new ArrayList<>();
        // Holds the item codes of rows that passed all earlier checks. A duplicate is only
        // detected against a valid earlier row, so for codes A, A the first row succeeds and row 2
        // fails with the duplicate message.
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < rows.size(); i++) {
            ScpLimitActivityItemImportParamVO row = rows.get(i);
            String itemCode = StrUtil.trim(row.getItemCode());
            ItmItemRpcDTO item = itemMap.get(itemCode);
            // The duplicate check runs only after checkItem passes, so a blank or unknown code is
            // never recorded in seen.
            String error = checkItem(itemCode, item, row.getLimitNum());
            if (error == null && !seen.add(itemCode)) {
                error = "物料编码重复";
            }
            // Unit resolution is skipped once a row has failed. Otherwise a null uom here means
            // the unit could not be resolved.
            String uom = error == null ? resolveUom(row.getUomName(), item, uomNameCodeMap) : null;
            if (error == null && uom == null) {
                error = "单位不存在：" + row.getUomName();
            }
            if (error != null) {
                // The row number is i + 1, so the third element of the list is reported as 第3行 no
                // matter how many rows before it failed.
                errorList.add("第" + (i + 1) + "行：" + error);
                continue;
            }
            // By this point item is non-null, because checkItem returned null only after finding
            // it in itemMap. The code, name and spec come from master data, not from the row.
            ScpLimitActivityItemImportRespVO.ItemImportInfo info = new ScpLimitActivityItemImportRespVO.ItemImportInfo();
            info.setItemCode(item.getItemCode());
            info.setItemName(item.getItemName());
            info.setSpec(item.getSpec());
            info.setUom(uom);
            info.setUomName(uomNameOf(uom, row.getUomName(), uomNameCodeMap));
            info.setLimitNum(row.getLimitNum());
            successList.add(info);
        }
        // Each row was added to exactly one list, so failRows equals totalRows minus successRows.
        ScpLimitActivityItemImportRespVO respVO = new ScpLimitActivityItemImportRespVO();
        respVO.setTotalRows(rows.size());
        respVO.setSuccessRows(successList.size());
        respVO.setFailRows(errorList.size());
        respVO.setSuccessList(successList);
        respVO.setErrorList(errorList);
        return respVO;
    }

    /**
     * Same flow as importItems, with an added store check and store fields. Stores are fetched in
     * one batch alongside items, and the unit map is loaded once.
     */
    @Override
    public ScpLimitActivityStoreItemImportRespVO importStoreItems(List<ScpLimitActivityStoreItemImportParamVO> importRows) {
        List<ScpLimitActivityStoreItemImportParamVO> rows = importRows == null ? Collections.emptyList() : importRows;
        Map<String, ItmItemRpcDTO> itemMap = findItemMap(rows.stream()
                .map(ScpLimitActivityStoreItemImportParamVO::getItemCode).collect(Collectors.toList()));
        Map<String, OrgStoreBaseRpcDTO> storeMap = findStoreMap(rows.stream()
                .map(ScpLimitActivityStoreItemImportParamVO::getStoreCode).collect(Collectors.toList()));
        Map<String, String> uomNameCodeMap = findUomNameCodeMap();
        List<ScpLimitActivityStoreItemImportRespVO.StoreItemImportInfo> successList = new ArrayList<>();
        List<String> errorList = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < rows.size(); i++) {
            ScpLimitActivityStoreItemImportParamVO row = rows.get(i);
            String storeCode = StrUtil.trim(row.getStoreCode());
            String itemCode = StrUtil.trim(row.getItemCode());
            OrgStoreBaseRpcDTO store = storeMap.get(storeCode);
            ItmItemRpcDTO item = itemMap.get(itemCode);
            String error = null;
            // The store is checked before the item, so a row with both a bad store and a bad item
            // reports only the store error.
            if (StrUtil.isBlank(storeCode)) {
                error = "门店编码不能为空";
            } else if (store == null) {
                error = "门店不存在：" + storeCode;
            }
            if (error == null) {
                error = checkItem(itemCode, item, row.getLimitNum());
            }
            // Uniqueness is per store and item pair, joined with "#". S1#A and S2#A both pass, but
            // a second S1#A row fails.
            if (error == null && !seen.add(storeCode + "#" + itemCode)) {
                error = "同门店同物料重复";
            }
            String uom = error == null ? resolveUom(row.getUomName(), item, uomNameCodeMap) : null;
            if (error == null && uom == null) {
                error = "单位不存在：" + row.getUomName();
            }
            if (error != null) {
                errorList.add("第" + (i + 1) + "行：" + error);
                continue;
            }
            ScpLimitActivityStoreItemImportRespVO.StoreItemImportInfo info =
                    new ScpLimitActivityStoreItemImportRespVO.StoreItemImportInfo();
            // store and item are non-null here, because both lookups succeeded before error could
            // stay null.
            info.setStoreId(store.getId());
            info.setStoreCode(store.getStoreCode());
            info.setStoreName(store.getStoreName());
            info.setItemCode(item.getItemCode());
            info.setItemName(item.getItemName());
            info.setSpec(item.getSpec());
            info.setUom(uom);
            info.setUomName(uomNameOf(uom, row.getUomName(), uomNameCodeMap));
            info.setLimitNum(row.getLimitNum());
            successList.add(info);
        }
        ScpLimitActivityStoreItemImportRespVO respVO = new ScpLimitActivityStoreItemImportRespVO();
        respVO.setTotalRows(rows.size());
        respVO.setSuccessRows(successList.size());
        respVO.setFailRows(errorList.size());
        respVO.setSuccessList(successList);
        respVO.setErrorList(errorList);
        return respVO;
    }

    /**
     * 物料编码、物料存在性、限购数量（须大于 0）的校验；通过时返回 null。
     */
    private String checkItem(String itemCode, ItmItemRpcDTO item, BigDecimal limitNum) {
        // A blank code is reported before existence, so a blank code never shows the not-found
        // message.
        if (StrUtil.isBlank(itemCode)) {
            return "物料编码不能为空";
        }
        if (item == null) {
            return "物料不存在：" + itemCode;
        }
        // compareTo is used so that values like 0.00 are also rejected. Only strictly positive
        // quantities pass, for example 1 or 0.5.
        if (limitNum == null || limitNum.compareTo(BigDecimal.ZERO) <= 0) {
            return "限购数量必须大于0";
        }
        return null;
    }

    /**
     * 单位中文为空时取物料档案单位；不为空时按 UDC 单位名称反查编码，查不到返回 null。
     */
    private String resolveUom(String uomName, ItmItemRpcDTO item, Map<String, String> uomNameCodeMap) {
        // When no unit name is given, the item's own unit is used. If that is blank too, null
        // comes back and the caller reports the unit error with the empty name.
        if (StrUtil.isBlank(uomName)) {
            return StrUtil.blankToDefault(item.getUom(), null);
        }
        // The given name is trimmed and matched exactly against UDC names, so " 箱 " and "箱"
        // resolve to the same code.
        return uomNameCodeMap.get(StrUtil.trim(uomName));
    }

    /**
     * Picks the display name for the resolved unit. A non-blank name from the row wins. Otherwise
     * the map is searched in reverse for a name whose code is uom, and the code itself is returned
     * if none matches.
     */
    private String uomNameOf(String uom, String givenName, Map<String, String> uomNameCodeMap) {
        if (StrUtil.isNotBlank(givenName)) {
            return StrUtil.trim(givenName);
        }
        // This is a linear scan over the whole dictionary and runs only for rows that left the
        // unit name blank.
        return uomNameCodeMap.entrySet().stream()
                .filter(entry -> StrUtil.equals(entry.getValue(), uom))
                .map(Map.Entry::getKey)
                .findFirst()
                .orElse(uom);
    }

    private Map<String, String> findUomNameCodeMap() {
        // Returns code to name. The result is inverted below, because rows give unit names and the
        // code has to be found from them.
        Map<String, String> uomCodeNameMap = rmiSysUDCService.getCodeMap("yst-supp", "UOM");
        Map<String, String> uomNameCodeMap = new HashMap<>();
        if (uomCodeNameMap != null) {
            uomCodeNameMap.forEach((code, name) -> {
                if (StrUtil.isNotBlank(code) && StrUtil.isNotBlank(name)) {
                    // Entries with a blank code or name are dropped. If two codes share a name,
                    // putIfAbsent keeps whichever the source map yields first.
                    uomNameCodeMap.putIfAbsent(name, code);
                }
            });
        }
        return uomNameCodeMap;
    }

    /**
     * Returns an empty map without a remote call when no row has a usable code, and also when the
     * call returns nothing.
     */
    private Map<String, ItmItemRpcDTO> findItemMap(List<String> rawCodes) {
        // Null and blank codes are dropped and the rest trimmed and de-duplicated, so 1000 rows
        // that share 10 codes send only 10 codes.
        List<String> itemCodes = distinctCodes(rawCodes);
        if (itemCodes.isEmpty()) {
            return Collections.emptyMap();
        }
        ItmItemRpcDtoParam param = new ItmItemRpcDtoParam();
        param.setItemCodes(itemCodes);
        List<ItmItemRpcDTO> items = rmiItemService.findItemRpcDtoByParam(param);
        if (CollUtil.isEmpty(items)) {
            return Collections.emptyMap();
        }
        // Skips null items and items without a code. If the service returns the same code twice,
        // the merge function keeps the first one instead of failing on a duplicate key.
        return items.stream()
                .filter(item -> item != null && StrUtil.isNotBlank(item.getItemCode()))
                .collect(Collectors.toMap(ItmItemRpcDTO::getItemCode, Function.identity(), (left, right) -> left));
    }

    /**
     * Works the same way as findItemMap, with store codes and the store service. The result is
     * keyed by trimmed store code.
     */
    private Map<String, OrgStoreBaseRpcDTO> findStoreMap(List<String> rawCodes) {
        List<String> storeCodes = distinctCodes(rawCodes);
        if (storeCodes.isEmpty()) {
            return Collections.emptyMap();
        }
        List<OrgStoreBaseRpcDTO> stores = rmiOrgStoreRpcService.findOrgStoreBaseByParam(storeCodes);
        if (CollUtil.isEmpty(stores)) {
            return Collections.emptyMap();
        }
        return stores.stream()
                .filter(store -> store != null && StrUtil.isNotBlank(store.getStoreCode()))
                .collect(Collectors.toMap(OrgStoreBaseRpcDTO::getStoreCode, Function.identity(), (left, right) -> left));
    }

    /**
     * Trims before de-duplicating, so "A" and " A " count as one code, and the original order of
     * first appearance is kept.
     */
    private List<String> distinctCodes(List<String> rawCodes) {
        return rawCodes.stream()
                .filter(Objects::nonNull)
                .map(StrUtil::trim)
                .filter(CharSequenceUtil::isNotBlank)
                .distinct()
                .collect(Collectors.toList());
    }
}
