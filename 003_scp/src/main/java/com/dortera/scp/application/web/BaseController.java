/*
 * Base for the scp controllers, with helpers for three jobs. It returns the current user, streams
 * a classpath Excel template back as a download, and reads an uploaded workbook into row objects.
 * It also writes an export by paging through a query. The two export overloads both go through
 * getExportUtilInstance, which sets the response headers before it opens the output stream. They
 * then feed rows page by page through a callback that rewrites the caller's query parameter on
 * each call.
 */
package com.dortera.scp.application.web;

import cn.hutool.core.util.StrUtil;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.elitescloud.cloudt.common.base.param.AbstractOrderQueryParam;
import com.elitescloud.cloudt.common.exception.BusinessException;
import com.dortera.scp.application.service.UserService;
import com.dortera.scp.common.CurrentUserDTO;
import com.dortera.scp.utils.ExcelExportUtil;
import com.dortera.scp.utils.ExcelImportUtil;
import com.dortera.scp.utils.excel.ExportColumnParam;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.ResourceUtils;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.multipart.MultipartFile;

/**
 * 控制器基类
 */
@Validated
public abstract class BaseController {

    private static final Logger log = LoggerFactory.getLogger(BaseController.class);
    @Autowired
    private UserService userService;

    /**
     * 当前用户
     *
     * @return
     */
    protected CurrentUserDTO currentUser() {
        // Uses the static UserService accessor, not the injected field, so the result does not
        // depend on the instance.
        return UserService.currentUser();
    }

    /**
     * 下载Excel模板
     *
     * @param tmpl
     * @return
     * @throws UnsupportedEncodingException
     */
    protected ResponseEntity<Resource> downloadExcelTmpl(String tmpl) throws UnsupportedEncodingException {
        // A blank template name gets 400 with no body, before any file lookup.
        if (StrUtil.isBlank(tmpl)) return ResponseEntity.badRequest().build();
        File file = null;
        try {
            // Looks the template up under the excel/ folder on the classpath, so tmpl must be a
            // path relative to that folder.
            file = ResourceUtils.getFile("classpath:excel/" + tmpl);
        } catch (FileNotFoundException e) {
            // A missing template is logged and reported as 400, not thrown, so callers always get
            // a ResponseEntity.
            log.error("下载模板文件【" + tmpl + "】失败：", e);
            return ResponseEntity.badRequest().build();
        }
        HttpHeaders headers = new HttpHeaders();
        // URLEncoder turns spaces into '+', which the filename* header form does not read as a
        // space. The '+' is therefore rewritten to %20: "a b.xlsx" becomes "a+b.xlsx", then
        // "a%20b.xlsx".
        String fileName = URLEncoder.encode(tmpl, StandardCharsets.UTF_8).replace("+", "%20");
        headers.add("Content-Disposition", "attachment;filename*=utf-8''" + fileName);
        // The length is taken from the file on disk and the body streams from it through
        // FileSystemResource.
        return ResponseEntity.ok()
                .headers(headers)
                .contentLength(file.length())
                .contentType(MediaType.parseMediaType("application/vnd.ms-excel"))
                .body(new FileSystemResource(file));
    }

    /**
     * 导入excel
     *
     * @param file        文件
     * @param dataClass   excel行实体类型
     * @param headRow     表头开始行
     * @param dataTypeRow 数据类型行
     * @return
     * @throws Exception
     */
    protected List<?> importExcel(MultipartFile file, Class<?> dataClass, Integer headRow, Integer dataTypeRow) throws Exception {
        // A null or zero-length upload fails early with a BusinessException instead of reaching
        // the Excel reader.
        if (file == null || file.isEmpty()) {
            throw new BusinessException("导入文件为空");
        }
        // Reads the whole sheet synchronously. Header names come from headRow, and each row is
        // mapped to dataClass using the type row given by dataTypeRow.
        return ExcelImportUtil.instance(file.getInputStream())
                .headRow(headRow)
                .dataType(dataClass, dataTypeRow).readAllSync();
    }

    /**
     * 导出excel文件
     *
     * @param response
     * @param fileName
     * @param columnParamList
     * @param dataProducer
     * @param queryParam
     * @param <T>
     * @throws Exception
     */
    protected <T extends AbstractOrderQueryParam> void export(HttpServletResponse response, String fileName, List<ExportColumnParam> columnParamList, Function<T,
            PagingVO<?>> dataProducer, T queryParam) throws Exception {
        // The export utility calls back with page number and page size. The same queryParam object
        // is changed on each call, so after export it holds the last page's values.
        getExportUtilInstance(response, fileName, columnParamList).write("导出数据", (page, pageSize) -> { // page:页面序号，pageSize：每页显示的数量
            queryParam.setCurrent(page);
            queryParam.setSize(pageSize);
            // Only the records of each page go to the sheet; the paging totals are dropped.
            return dataProducer.apply(queryParam).getRecords();
        });
    }

    /**
     * Same paging export as above, but every page query also gets the fixed extra arguments in
     * otherParam.
     */
    protected <T extends AbstractOrderQueryParam> void export(HttpServletResponse response, String fileName, List<ExportColumnParam> columnParamList,
                                                              BiFunction<T, Object[], PagingVO<?>> dataProducer, T queryParam, Object[] otherParam) throws Exception {
        getExportUtilInstance(response, fileName, columnParamList).write("导出数据", (page, pageSize) -> { // page:页面序号，pageSize：每页显示的数量
            queryParam.setCurrent(page);
            queryParam.setSize(pageSize);
            return dataProducer.apply(queryParam, otherParam).getRecords();
        });
    }

    /**
     * 获取导出工具实例
     *
     * @param response
     * @param fileName
     * @param columnParamList
     * @return
     * @throws Exception
     */
    private ExcelExportUtil getExportUtilInstance(HttpServletResponse response, String fileName, List<ExportColumnParam> columnParamList) throws Exception {
        // 设置请求头
        response.setContentType("application/vnd.ms-excel");
        // The headers must be set before getOutputStream at the end of this method. Once the
        // stream is used and the response is committed, header changes are ignored.
        response.setCharacterEncoding(StandardCharsets.UTF_8.name());
        fileName = URLEncoder.encode(fileName, StandardCharsets.UTF_8).replace("+", "%20");
        // ".xlsx" is added after encoding, so the extension itself is never percent-encoded.
        response.setHeader("Content-disposition", "attachment;filename*=utf-8''" + fileName + ".xlsx");
        // Binds the writer to the servlet output stream with a batch size of 200 and the given
        // column definitions.
        return ExcelExportUtil.instance(response.getOutputStream()).batchSize(200).fields(columnParamList);
    }
}
