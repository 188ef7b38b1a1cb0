/*
 * Validates rows of an uploaded presale store sheet and fills valid rows with store master data.
 * parseImport trims and checks each store code in a first pass. findStoresByCodes then looks up
 * all distinct codes in one remote call. A second pass copies store name, region, franchise type
 * and status onto each found row, or records that the code does not exist. The returned list is
 * index-aligned with the input: an error message for a failed row and null for a passing one.
 */
package com.dortera.scp.application.service.presale;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.excel.common.DataImport;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.dortera.scp.application.facade.vo.param.config.PresaleActivityStoreImportParamVO;
import com.dortera.scp.application.facade.vo.resp.config.PresaleActivityRespVO;
import com.dortera.scp.rmi.RmiOrgStoreRpcService;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * @desc 门店数据导入实现
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class PresaleActivityStoreImportImpl implements DataImport<PresaleActivityStoreImportParamVO> {

    /**
     * Example: row 4 with an unknown code A1 gives 第4行门店编码 解析异常: 门店编码【A1】不存在; .
     */
    private static final String ERROR_TEMPLATE = "第{0}行{1} 解析异常: {2}; ";

    private final RmiOrgStoreRpcService rmiOrgStoreRpcService;

    @Override
    public String getTmplCode() {
        return "scp_presale_activityStore_import";
    }

    @Override
    public List<String> executeImport(List<PresaleActivityStoreImportParamVO> dataList, int startRowIndex) {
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

    public List<String> parseImport(List<PresaleActivityStoreImportParamVO> dataList, int startRowIndex) {
        if (CollUtil.isEmpty(dataList)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "导入数据不能为空");
        }

        Set<String> storeCodes = new LinkedHashSet<>();
        // Nulls mark rows that passed; errors are written by index.
        List<String> rowResults = new ArrayList<>(Collections.nCopies(dataList.size(), null));

        // The reported row number is startRowIndex plus the index, e.g. startRowIndex 2 and index
        // 0 give row 2.
        for (int i = 0; i < dataList.size(); i++) {
            PresaleActivityStoreImportParamVO row = dataList.get(i);
            if (row == null) {
                rowResults.set(i, buildError(startRowIndex + i, "门店编码", "导入行为空"));
                continue;
            }
            String storeCode = StrUtil.trim(row.getStoreCode());
            if (StrUtil.isBlank(storeCode)) {
                rowResults.set(i, buildError(startRowIndex + i, "门店编码", "门店编码为空"));
                continue;
            }
            // The trimmed code is written back so the lookup below matches the collected key.
            // Repeated codes are not rejected: the set queries each code once, and every row
            // carrying it is filled.
            row.setStoreCode(storeCode);
            storeCodes.add(storeCode);
        }
        Map<String, OrgStoreBaseRpcDTO> storeMap = findStoresByCodes(new ArrayList<>(storeCodes));
        List<PresaleActivityRespVO.BlacklistStore> stores = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            // Rows that failed in the first pass are skipped, which also keeps row non-null here.
            if (rowResults.get(i) != null) {
                continue;
            }
            PresaleActivityStoreImportParamVO row = dataList.get(i);
            OrgStoreBaseRpcDTO store = storeMap.get(row.getStoreCode());
            // This is also the outcome for every row when no codes were collected or the remote
            // call returned no stores.
            if (store == null) {
                rowResults.set(i, buildError(startRowIndex + i, "门店编码",
                        "门店编码【" + row.getStoreCode() + "】不存在"));
                continue;
            }
            fillStoreInfo(row, store);
            stores.add(toBlacklistResp(store));
        }
        return rowResults;
    }

    /**
     * 根据门店编码列表查询基础门店信息，并按门店编码建立映射。
     *
     * @param storeCodes 门店编码列表
     * @return 门店编码与门店基础信息的映射
     */
    private Map<String, OrgStoreBaseRpcDTO> findStoresByCodes(List<String> storeCodes) {
        // No remote call is made when every row failed the first pass.
        if (CollUtil.isEmpty(storeCodes)) {
            return Collections.emptyMap();
        }
        List<OrgStoreBaseRpcDTO> stores = rmiOrgStoreRpcService.findOrgStoreBaseByParam(storeCodes);
        if (CollUtil.isEmpty(stores)) {
            return Collections.emptyMap();
        }
        LinkedHashMap<String, OrgStoreBaseRpcDTO> storeMap = new LinkedHashMap<>();
        for (OrgStoreBaseRpcDTO store : stores) {
            if (store == null || StrUtil.isBlank(store.getStoreCode())) {
                continue;
            }
            // Stores with no code are dropped, and for a code returned more than once the first
            // store is kept.
            storeMap.putIfAbsent(store.getStoreCode(), store);
        }
        return storeMap;
    }

    private void fillStoreInfo(PresaleActivityStoreImportParamVO row, OrgStoreBaseRpcDTO store) {
        row.setStoreName(store.getStoreName());
        // The region code comes from the store's region field, and the franchise type comes from
        // its store type.
        row.setRegionCode(store.getRegion());
        row.setRegionName(store.getRegionName());
        row.setFranchiseType(store.getStoreType());
        row.setStoreStatus(store.getStoreStatus());
    }

    /**
     * Builds a blacklist store view with the same fields as fillStoreInfo and an empty reason.
     */
    private PresaleActivityRespVO.BlacklistStore toBlacklistResp(OrgStoreBaseRpcDTO store) {
        PresaleActivityRespVO.BlacklistStore respVO = new PresaleActivityRespVO.BlacklistStore();
        respVO.setStoreCode(store.getStoreCode());
        respVO.setStoreName(store.getStoreName());
        respVO.setRegionCode(store.getRegion());
        respVO.setRegionName(store.getRegionName());
        respVO.setFranchiseType(store.getStoreType());
        respVO.setStoreStatus(store.getStoreStatus());
        respVO.setReason("");
        return respVO;
    }

    /**
     * 构造解析异常信息
     */
    private String buildError(int rowNo, String fieldName, String message) {
        return MessageFormat.format(ERROR_TEMPLATE, rowNo, fieldName, message);
    }

}
