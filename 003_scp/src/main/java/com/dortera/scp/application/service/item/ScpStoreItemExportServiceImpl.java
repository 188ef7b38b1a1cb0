/*
 * Export source for store-item data. Each call fetches one page through
 * scpCateItemService.pageStoreItem and turns its records into export rows, keeping the page total.
 * Warehouse and city codes are resolved to names with one batch lookup each per page, and a
 * missing name falls back to the code. The warehouse field may hold several codes separated by
 * commas or semicolons, and their names are joined with semicolons. A failed area lookup aborts
 * the export.
 */
package com.dortera.scp.application.service.item;

import cn.hutool.core.collection.CollUtil;

import com.elitescloud.boot.excel.common.DataExport;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.elitescloud.cloudt.system.dto.req.SysAreaQueryDTO;
import com.elitescloud.cloudt.system.dto.resp.SysAreaRespDTO;
import com.elitescloud.cloudt.system.provider.extend.SysAreaRpcService;
import com.dortera.inv.dto.invwh.InvWhRpcSimpleDTO;
import com.dortera.scp.application.facade.vo.param.item.ScpStoreItemPageParam;
import com.dortera.scp.application.facade.vo.resp.item.ScpStoreItemExportVO;
import com.dortera.scp.application.facade.vo.resp.item.ScpStoreItemPageVO;
import com.dortera.scp.rmi.RmiInvStkRpcService;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * 门店商品信息导出服务实现。
 */
@Component
public class ScpStoreItemExportServiceImpl implements DataExport<ScpStoreItemExportVO, ScpStoreItemPageParam> {

    private final ScpCateItemService scpCateItemService;
    private final RmiInvStkRpcService rmiInvStkRpcService;
    private final SysAreaRpcService sysAreaRpcService;

    public String getTmplCode() {
        return "scp_store_item_export";
    }

    @Override
    public PagingVO<ScpStoreItemExportVO> executeExport(ScpStoreItemPageParam queryParam) {
        // The total comes from the source page unchanged, while only the records are converted.
        PagingVO<ScpStoreItemPageVO> page = scpCateItemService.pageStoreItem(queryParam);
        List<ScpStoreItemExportVO> exportRecords = toExportRecords(page.getRecords());
        return new PagingVO<>(page.getTotal(), exportRecords);
    }

    private List<ScpStoreItemExportVO> toExportRecords(List<ScpStoreItemPageVO> records) {
        if (CollUtil.isEmpty(records)) {
            return List.of();
        }
        // Both name maps are built once for the whole page, so there is one remote call per kind
        // rather than one per record.
        Map<String, String> whNameMap = buildWhNameMap(records);
        Map<String, String> cityNameMap = buildCityNameMap(records);
        return records.stream()
                .map(record -> {
                    ScpStoreItemExportVO exportVO = new ScpStoreItemExportVO();
                    exportVO.setSaleDimension(resolveSaleDimension(record));
                    exportVO.setStoreCode(record.getStoreCode());
                    exportVO.setStoreName(record.getStoreName());
                    exportVO.setStoreType2Name(record.getStoreType2Name());
                    // The code column keeps the raw, unsplit string, while the name column is
                    // resolved code by code.
                    exportVO.setWhCode(record.getSellWarehouseSrc());
                    exportVO.setWhName(resolveWhNames(record.getSellWarehouseSrc(), whNameMap));
                    exportVO.setCityName(resolveCityName(record.getCityCode(), cityNameMap));
                    exportVO.setValidFrom(record.getSaleDateStart());
                    exportVO.setValidTo(record.getSaleDateEnd());
                    exportVO.setVisibleStatus(resolveVisibleStatus(record.getHiddenStatus()));
                    exportVO.setVisibleRange(formatRange(record.getHiddenDateStart(), record.getHiddenDateEnd()));
                    return exportVO;
                })
                .collect(Collectors.toList());
    }

    /**
     * Gathers every warehouse code across the page into a set, splitting multi-code strings, e.g.
     * "W1,W2" and "W2;W3" give {W1, W2, W3}.
     */
    private Map<String, String> buildWhNameMap(List<ScpStoreItemPageVO> records) {
        Set<String> whCodes = records.stream()
                .map(ScpStoreItemPageVO::getSellWarehouseSrc)
                .filter(StringUtils::isNotBlank)
                .flatMap(codeStr -> splitCodes(codeStr).stream())
                .collect(Collectors.toSet());
        if (whCodes.isEmpty()) {
            return Map.of();
        }
        Map<String, InvWhRpcSimpleDTO> whMap = rmiInvStkRpcService.findInvWhBaseMapByCode(new ArrayList<>(whCodes));
        return whMap.entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, entry -> entry.getValue().getWhName()));
    }

    private Map<String, String> buildCityNameMap(List<ScpStoreItemPageVO> records) {
        Set<String> cityCodes = records.stream()
                .map(ScpStoreItemPageVO::getCityCode)
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.toSet());
        if (cityCodes.isEmpty()) {
            return Map.of();
        }
        SysAreaQueryDTO queryDTO = new SysAreaQueryDTO();
        queryDTO.setAreaCodes(cityCodes);
        ApiResult<List<SysAreaRespDTO>> result = sysAreaRpcService.queryList(queryDTO);
        // Unlike the import service, which treats a failed area call as "no match", this throws; a
        // null result gives an empty message suffix.
        if (result == null || !result.isSuccess()) {
            throw new BusinessException("查询区域信息失败：" + (result == null ? "" : result.getMsg()));
        }
        List<SysAreaRespDTO> areaList = result.getData();
        if (CollUtil.isEmpty(areaList)) {
            return Map.of();
        }
        // A duplicate area code keeps its first name.
        return areaList.stream()
                .collect(Collectors.toMap(SysAreaRespDTO::getAreaCode, SysAreaRespDTO::getAreaName, (a, b) -> a));
    }

    /**
     * A blank code gives an empty cell, and a code with no known name is shown as the code itself.
     */
    private String resolveCityName(String cityCode, Map<String, String> cityNameMap) {
        if (StringUtils.isBlank(cityCode)) {
            return "";
        }
        String name = cityNameMap.get(cityCode);
        return StringUtils.isNotBlank(name) ? name : cityCode;
    }

    private List<String> splitCodes(String codeStr) {
        // Every "," and ";" acts as a separator, adjacent separators produce no empty token, and a
        // null input yields null, e.g. " W1 ,;W2" splits into " W1 " and "W2", which are trimmed
        // below.
        String[] parts = StringUtils.split(codeStr, ",;");
        if (parts == null || parts.length == 0) {
            return List.of();
        }
        List<String> codes = new ArrayList<>();
        for (String part : parts) {
            if (StringUtils.isNotBlank(part)) {
                codes.add(part.trim());
            }
        }
        return codes;
    }

    /**
     * The output always uses ";" whatever separators the input used, e.g. "W1,W9" with a name only
     * for W1 gives that name followed by ";W9".
     */
    private String resolveWhNames(String whCodeStr, Map<String, String> whNameMap) {
        if (StringUtils.isBlank(whCodeStr)) {
            return "";
        }
        List<String> codes = splitCodes(whCodeStr);
        if (codes.isEmpty()) {
            return "";
        }
        return codes.stream()
                .map(code -> StringUtils.defaultIfBlank(whNameMap.get(code), code))
                .collect(Collectors.joining(";"));
    }

    /**
     * Lists which sale sources are set, in fixed order, e.g. warehouse and store set give
     * "WAREHOUSE/STORE"; none set gives an empty string.
     */
    private String resolveSaleDimension(ScpStoreItemPageVO record) {
        List<String> parts = new ArrayList<>();
        if (StringUtils.isNotBlank(record.getSellWarehouseSrc())) {
            parts.add("WAREHOUSE");
        }
        if (StringUtils.isNotBlank(record.getSellCitySrc())) {
            parts.add("CITY");
        }
        if (StringUtils.isNotBlank(record.getSellStoreSrc())) {
            parts.add("STORE");
        }
        return String.join("/", parts);
    }

    /**
     * true means hidden and prints 不可见, false prints 可见, and null leaves the cell empty.
     */
    private String resolveVisibleStatus(Boolean hiddenStatus) {
        if (hiddenStatus == null) {
            return "";
        }
        return Boolean.TRUE.equals(hiddenStatus) ? "不可见" : "可见";
    }

    /**
     * Either end may be missing and is then left blank around "~", so a start with no end prints
     * the start followed by "~".
     */
    private String formatRange(LocalDateTime start, LocalDateTime end) {
        if (start == null && end == null) {
            return "";
        }
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        String startStr = start == null ? "" : formatter.format(start);
        String endStr = end == null ? "" : formatter.format(end);
        return startStr + "~" + endStr;
    }

    public ScpStoreItemExportServiceImpl(final ScpCateItemService scpCateItemService, final RmiInvStkRpcService rmiInvStkRpcService, final SysAreaRpcService sysAreaRpcService) {
        this.scpCateItemService = scpCateItemService;
        this.rmiInvStkRpcService = rmiInvStkRpcService;
        this.sysAreaRpcService = sysAreaRpcService;
    }
}
