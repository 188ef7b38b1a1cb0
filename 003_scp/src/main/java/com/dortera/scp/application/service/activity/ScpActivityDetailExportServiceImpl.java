/*
 * Turns one page of activity detail rows into export rows for the "scp_activity_detail_export"
 * template. executeExport queries ScpActivityDetailService with the caller's parameters and loads
 * the UOM code-to-name map once per call. It then maps each record through toExportVO, numbering
 * rows across pages from the query's current and size. The returned page carries the source total
 * but holds only the converted records.
 */
package com.dortera.scp.application.service.activity;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.excel.common.DataExport;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityDetailPageParamVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityDetailExportRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityDetailRespVO;
import com.dortera.scp.rmi.RmiSysUDCService;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ScpActivityDetailExportServiceImpl
    implements DataExport<ScpActivityDetailExportRespVO, ScpActivityDetailPageParamVO> {

  /**
   * Page size this exporter reports through pageSize().
   */
  private static final int EXPORT_PAGE_SIZE = 1000;

  private final ScpActivityDetailService scpActivityDetailService;

  private final RmiSysUDCService rmiSysUDCService;

  @Override
  public String getTmplCode() {
    return "scp_activity_detail_export";
  }

  @Override
  public PagingVO<ScpActivityDetailExportRespVO> executeExport(
      ScpActivityDetailPageParamVO queryParam) {
    PagingVO<ScpActivityDetailRespVO> page = scpActivityDetailService.page(queryParam);

    List<ScpActivityDetailExportRespVO> exportRows = new ArrayList<>();
    // Fetched once before the loop so each row's lookup is a map read; it is fetched even when the
    // page has no records.
    Map<String, String> uomMap = rmiSysUDCService.getCodeMap("yst-supp", "UOM");
    if (CollUtil.isNotEmpty(page.getRecords())) {
      int offset = calcOffset(queryParam);

      int index = 0;
      for (ScpActivityDetailRespVO detail : page.getRecords()) {
        // index is incremented before use, so numbering is 1-based: with offset 1000 the first row
        // gets 1001.
        index++;
        exportRows.add(toExportVO(detail, offset + index, uomMap));
      }
    }

    PagingVO<ScpActivityDetailExportRespVO> result = new PagingVO<>();
    // Copied from the source page rather than counted from exportRows.
    result.setTotal(page.getTotal());
    result.setRecords(exportRows);
    return result;
  }

  private ScpActivityDetailExportRespVO toExportVO(
      ScpActivityDetailRespVO detail, int seq, Map<String, String> uomMap) {
    ScpActivityDetailExportRespVO respVO = new ScpActivityDetailExportRespVO();
    respVO.setSeq(seq);
    respVO.setRegionName(detail.getRegionName());
    respVO.setStoreCode(detail.getStoreCode());
    respVO.setStoreName(detail.getStoreName());
    respVO.setItemCode(detail.getItemCode());
    respVO.setItemName(detail.getItemName());
    respVO.setUomName(resolveUomName(detail.getUom(), uomMap));
    respVO.setMaxNum(detail.getMaxNum());
    respVO.setMinNum(detail.getMinNum());
    respVO.setOrderedNum(detail.getOrderedNum());
    respVO.setDeliveryNum(detail.getDeliveryNum());
    // Derived rather than copied; see calcAvailableNum for how nulls are treated.
    respVO.setAvailableNum(calcAvailableNum(detail.getMaxNum(), detail.getOrderedNum()));
    respVO.setNextOrderDate(detail.getNextOrderDate());
    // Compared against the server's current date at export time, so the same row can export with a
    // different flag on different days.
    respVO.setTodayOrderDayFlag(isTodayOrderDay(detail.getNextOrderDate()) ? "是" : "否");
    respVO.setOrderStatusName(detail.getOrderStatusName());
    return respVO;
  }

  /**
   * A missing parameter or missing paging field gives 0. Pages start at 1, so the offset is
   * (current - 1) * size: current=2, size=1000 gives 1000, so rows are numbered 1001 onward.
   */
  private int calcOffset(ScpActivityDetailPageParamVO queryParam) {
    if (queryParam == null || queryParam.getCurrent() == null || queryParam.getSize() == null) {
      return 0;
    }
    int current = queryParam.getCurrent();
    int size = queryParam.getSize();
    return Math.max(current - 1, 0) * size;
  }

  /**
   * A null maxNum yields null, and a null orderedNum counts as zero. With max 50 and ordered 12
   * the result is 38; with ordered 60 it is -10, since no floor is applied.
   */
  private BigDecimal calcAvailableNum(BigDecimal maxNum, BigDecimal orderedNum) {
    if (maxNum == null) {
      return null;
    }
    BigDecimal ordered = orderedNum == null ? BigDecimal.ZERO : orderedNum;
    return maxNum.subtract(ordered);
  }

  /**
   * A blank code gives an empty cell. A code missing from the map, or mapped to a blank name, is
   * exported as the raw code, so "X" with no entry stays "X".
   */
  private String resolveUomName(String uom, Map<String, String> uomMap) {
    if (StrUtil.isBlank(uom)) {
      return "";
    }
    String name = uomMap == null ? null : uomMap.get(uom);
    return StrUtil.isNotBlank(name) ? name : uom;
  }

  private boolean isTodayOrderDay(LocalDate nextOrderDate) {
    return nextOrderDate != null && nextOrderDate.equals(LocalDate.now());
  }

  @Override
  public Integer pageSize() {
    return EXPORT_PAGE_SIZE;
  }
}
