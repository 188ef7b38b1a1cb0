/*
 * Exposes HTTP POST endpoints for safety and target stock records: paged query, single and batch
 * save, delete by ids, and an Excel template download. Every handler takes a JSON request body and
 * hands it straight to the injected service, with no checks or changes here. All handlers except
 * download wrap the service result in an ApiResult. Download instead streams a workbook into the
 * servlet response.
 */
package com.dortera.scp.application.web.stock.controller;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.stock.ScpSafetyTargetStockDownLoadParam;
import com.dortera.scp.application.facade.vo.stock.ScpSafetyTargetStockDownloadVO;
import com.dortera.scp.application.facade.vo.stock.ScpSafetyTargetStockPageParam;
import com.dortera.scp.application.facade.vo.stock.ScpSafetyTargetStockPageVO;
import com.dortera.scp.application.facade.vo.stock.ScpSafetyTargetStockSaveVO;
import com.dortera.scp.application.service.stock.ScpSafetyTargetStockService;
import com.dortera.scp.utils.excel.ExcelWriteUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * 安全库存&&目标库存 Controller
 */
@Api(tags = "安全库存&&目标库存")
@RestController
@RequestMapping(value = "/safetyTarget/stock", produces = APPLICATION_JSON_VALUE)
@Slf4j
@RequiredArgsConstructor
public class ScpSafetyTargetStockController {

    /**
     * Final field, so Lombok's generated constructor injects the service as the only dependency.
     */
    private final ScpSafetyTargetStockService scpSafetyTargetStockService;

    @ApiOperation(value = "安全库存&&目标库存-分页查询")
    @PostMapping(value = "/page")
    public ApiResult<PagingVO<ScpSafetyTargetStockPageVO>> page(@RequestBody ScpSafetyTargetStockPageParam param) {
        // The service's paging result becomes the ApiResult payload unchanged.
        return ApiResult.ok(scpSafetyTargetStockService.searchPage(param));
    }

    @ApiOperation(value = "安全库存&&目标库存-新增/编辑")
    @PostMapping(value = "/save")
    public ApiResult<String> save(@RequestBody ScpSafetyTargetStockSaveVO param) {
        // The String the service returns is passed through as the response payload.
        return ApiResult.ok(scpSafetyTargetStockService.saveSafetyTargetStock(param));
    }

    @ApiOperation(value = "安全库存&&目标库存-批量新增/编辑")
    @PostMapping(value = "/batchSave")
    public ApiResult<?> saveBatch(@RequestBody List<ScpSafetyTargetStockSaveVO> param) {
        // The service returns nothing here, so the reply carries no data.
        scpSafetyTargetStockService.batchSaveSafetyTargetStock(param);
        // Callers learn of failure only through exceptions raised by the service.
        return ApiResult.ok();
    }

    @ApiOperation(value = "安全库存&&目标库存-删除")
    @PostMapping(value = "/delete")
    public ApiResult<?> delete(@RequestBody List<Long> ids) {
        // Ids arrive as a JSON array in the request body, not as path or query parameters.
        scpSafetyTargetStockService.delete(ids);
        return ApiResult.ok();
    }

    /**
     * Returns void because the file is written to the response rather than returned as an
     * ApiResult.
     */
    @PostMapping(value = "/download")
    @ApiOperation(value = "导入模版下载导出")
    public void download(HttpServletResponse response, @RequestBody ScpSafetyTargetStockDownLoadParam param) throws IOException {
        // The param decides which rows the service fills into the template.
        List<ScpSafetyTargetStockDownloadVO> ret = scpSafetyTargetStockService.downloadTmplFile(param);
        // Both naming arguments get the same title, with the download VO class as the column
        // layout.
        ExcelWriteUtil.excelWrite(response, ret, ScpSafetyTargetStockDownloadVO.class, "安全库存&目的库存导入模版", "安全库存&目的库存导入模版");
    }

}
