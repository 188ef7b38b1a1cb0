// Part of the framework stand-ins (stubs/): the DataImport / DataExport host of the in-house framework.
// POST /import/{tmplCode} (multipart field "file", an .xlsx) reads the handler's sheets into rows of its type T and
// calls executeImport batch by batch (stepSize()); the reply is an ApiResult with the error list.
// POST /export/{tmplCode} (the query as a JSON body) turns the body into the handler's P, pages through
// executeExport (pageSize()) and answers an .xlsx written by EasyExcel with T as head.
package com.dortera.stubs.framework;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.context.AnalysisContext;
import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.event.AnalysisEventListener;
import com.alibaba.excel.metadata.data.WriteCellData;
import com.alibaba.excel.write.builder.ExcelWriterBuilder;
import com.alibaba.excel.write.metadata.WriteSheet;
import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.excel.common.DataExport;
import com.elitescloud.boot.excel.common.DataImport;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.fasterxml.jackson.databind.ObjectMapper;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.core.ResolvableType;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;

@Slf4j
@RestController
@RequiredArgsConstructor
public class ExcelTransferController {

    private static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    private static final int MAX_PAGES = 100_000;

    private final ExcelHandlerRegistry registry;
    private final ObjectMapper objectMapper;

    @PostMapping(path = "/import/{tmplCode}", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    public ApiResult<List<String>> importData(@PathVariable("tmplCode") String tmplCode,
                                              @RequestParam("file") MultipartFile file,
                                              HttpServletRequest request) throws IOException {
        DataImport<?> handler = registry.importer(tmplCode);
        if (handler == null) {
            ApiResult<List<String>> result = ApiResult.fail(ApiCode.NOT_FOUND);
            result.setMsg("导入模板不存在: " + tmplCode);
            result.setErrorMsg(result.getMsg());
            return result;
        }
        if (file == null || file.isEmpty()) {
            return ApiResult.fail("导入文件为空");
        }
        Class<?> rowType = ResolvableType.forClass(AopUtils.getTargetClass(handler)).as(DataImport.class).getGeneric(0).resolve();
        if (rowType == null) {
            return ApiResult.fail("导入模板的数据类型无法确定: " + tmplCode);
        }
        byte[] bytes = file.getBytes();
        List<Integer> sheetNos = new ArrayList<>(handler.sheetNoList() == null || handler.sheetNoList().isEmpty()
                ? Set.of(1) : handler.sheetNoList());
        Collections.sort(sheetNos);
        int step = handler.stepSize() == null || handler.stepSize() < 1 ? Integer.MAX_VALUE : handler.stepSize();

        List<String> results = new ArrayList<>();
        for (Integer sheetNo : sheetNos) {
            SheetRows sheet = readSheet(bytes, sheetNo);
            if (!sheet.found) {
                results.add("第" + sheetNo + "个工作表不存在");
                continue;
            }
            List<String> conversionErrors = new ArrayList<>();
            ExcelRowMapper<?> mapper = new ExcelRowMapper<>(rowType, sheet.headers);
            List<Object> rows = new ArrayList<>();
            List<Integer> rowNumbers = new ArrayList<>();
            for (Map.Entry<Integer, Map<Integer, String>> entry : sheet.rows.entrySet()) {
                rows.add(mapper.toRow(entry.getValue(), entry.getKey(), conversionErrors));
                rowNumbers.add(entry.getKey());
            }
            results.addAll(conversionErrors);
            for (int from = 0; from < rows.size(); from += step) {
                int to = (int) Math.min((long) from + step, rows.size());
                List<String> batchResult = execute(handler, new ArrayList<>(rows.subList(from, to)), rowNumbers.get(from));
                if (batchResult != null) {
                    results.addAll(batchResult);
                }
            }
        }
        List<String> errors = results.stream().filter(m -> m != null && !m.isBlank()).collect(Collectors.toList());
        Object customMsg = request.getAttribute("orderMsg");
        ApiResult<List<String>> reply;
        if (errors.isEmpty()) {
            reply = ApiResult.ok(handler.respSuccessData() ? results : errors);
            reply.setMsg(customMsg == null ? "导入成功" : customMsg.toString());
        } else {
            reply = ApiResult.fail("导入完成，" + errors.size() + "条数据有错误");
            reply.setData(handler.respSuccessData() ? results : errors);
        }
        return reply;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<String> execute(DataImport handler, List<Object> rows, int startRowIndex) {
        return handler.executeImport(rows, startRowIndex);
    }

    @PostMapping(path = "/export/{tmplCode}")
    public void exportData(@PathVariable("tmplCode") String tmplCode,
                           @RequestBody(required = false) String body,
                           HttpServletResponse response) throws IOException {
        DataExport<?, ?> handler = registry.exporter(tmplCode);
        if (handler == null) {
            ApiResult<Object> result = ApiResult.fail(ApiCode.NOT_FOUND);
            result.setMsg("导出模板不存在: " + tmplCode);
            result.setErrorMsg(result.getMsg());
            writeJson(response, result);
            return;
        }
        ResolvableType exportType = ResolvableType.forClass(AopUtils.getTargetClass(handler)).as(DataExport.class);
        Class<?> headType = exportType.getGeneric(0).resolve();
        ResolvableType paramType = exportType.getGeneric(1);

        List<Object> records;
        try {
            Object param = objectMapper.readValue(body == null || body.isBlank() ? "{}" : body,
                    objectMapper.getTypeFactory().constructType(paramType.getType()));
            records = collect(handler, param);
        } catch (RuntimeException | IOException e) {
            log.warn("export {} failed", tmplCode, e);
            writeJson(response, ApiResult.fail("导出失败: " + e.getMessage()));
            return;
        }
        if (headType == null) {
            headType = records.isEmpty() ? Object.class : records.get(0).getClass();
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ExcelWriterBuilder builder = EasyExcel.write(out, headType);
        for (Class<?> type : COLLECTION_TYPES) {
            builder.registerConverter(new TextConverter(type));
        }
        ExcelWriter writer = builder.build();
        try {
            WriteSheet sheet = EasyExcel.writerSheet(0, "Sheet1").build();
            writer.write(records, sheet);
        } finally {
            writer.finish();
        }
        String fileName = URLEncoder.encode(tmplCode + ".xlsx", StandardCharsets.UTF_8).replace("+", "%20");
        response.setContentType(XLSX);
        response.setHeader("Content-Disposition", "attachment; filename*=UTF-8''" + fileName);
        response.setContentLength(out.size());
        response.getOutputStream().write(out.toByteArray());
        response.flushBuffer();
    }

    /**
     * All records: page after page while the query can page (current/size), else one call.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<Object> collect(DataExport handler, Object param) {
        int pageSize = handler.pageSize() == null || handler.pageSize() < 1 ? 1000 : handler.pageSize();
        BeanWrapper wrapper = param == null ? null : PropertyAccessorFactory.forBeanPropertyAccess(param);
        boolean pageable = wrapper != null && wrapper.isWritableProperty("current") && wrapper.isWritableProperty("size")
                && Integer.class.isAssignableFrom(Objects.requireNonNull(wrapper.getPropertyType("current")));
        List<Object> records = new ArrayList<>();
        if (!pageable) {
            PagingVO<?> page = handler.executeExport(param);
            if (page != null && page.getRecords() != null) {
                records.addAll(page.getRecords());
            }
            return records;
        }
        wrapper.setPropertyValue("size", pageSize);
        for (int current = 1; current <= MAX_PAGES; current++) {
            wrapper.setPropertyValue("current", current);
            PagingVO<?> page = handler.executeExport(param);
            List<?> pageRecords = page == null || page.getRecords() == null ? List.of() : page.getRecords();
            records.addAll(pageRecords);
            if (pageRecords.isEmpty() || pageRecords.size() < pageSize
                    || (page.getTotal() > 0 && records.size() >= page.getTotal())) {
                break;
            }
        }
        return records;
    }

    private void writeJson(HttpServletResponse response, Object body) throws IOException {
        response.setContentType(MediaType.APPLICATION_JSON_VALUE);
        response.setCharacterEncoding(StandardCharsets.UTF_8.name());
        response.getOutputStream().write(objectMapper.writeValueAsBytes(body));
        response.flushBuffer();
    }

    /** the cells of one sheet: header texts and data rows by sheet row number (1-based) */
    private static final class SheetRows {
        private boolean found;
        private final Map<Integer, String> headers = new HashMap<>();
        private final Map<Integer, Map<Integer, String>> rows = new TreeMap<>();
    }

    private static SheetRows readSheet(byte[] bytes, int sheetNo) {
        SheetRows sheet = new SheetRows();
        EasyExcel.read(new ByteArrayInputStream(bytes), new AnalysisEventListener<Map<Integer, String>>() {
            @Override
            public void invokeHeadMap(Map<Integer, String> headMap, AnalysisContext context) {
                sheet.found = true;
                sheet.headers.putAll(headMap);
            }

            @Override
            public void invoke(Map<Integer, String> data, AnalysisContext context) {
                sheet.found = true;
                if (data.values().stream().allMatch(v -> v == null || v.isBlank())) {
                    return;
                }
                sheet.rows.put(context.readRowHolder().getRowIndex() + 1, new LinkedHashMap<>(data));
            }

            @Override
            public void doAfterAllAnalysed(AnalysisContext context) {
                // nothing to flush: rows are kept until the sheet is read
            }
        }).sheet(sheetNo - 1).headRowNumber(1).doRead();
        return sheet;
    }

    /** collection types a VO field may declare or hold (EasyExcel looks converters up by the field's or the value's class) */
    private static final List<Class<?>> COLLECTION_TYPES = List.of(
            List.class, Set.class, Collection.class, Map.class, ArrayList.class, LinkedList.class, HashSet.class, LinkedHashSet.class, TreeSet.class,
            HashMap.class, LinkedHashMap.class, TreeMap.class,
            Arrays.asList().getClass(), List.of().getClass(), List.of(1).getClass(), List.of(1, 2, 3).getClass(),
            Set.of().getClass(), Set.of(1).getClass(), Set.of(1, 2, 3).getClass(), Map.of().getClass(), Map.of(1, 1).getClass(),
            Collections.emptyList().getClass(), Collections.emptySet().getClass(), Collections.emptyMap().getClass(),
            Collections.singletonList(1).getClass(), Collections.singleton(1).getClass(),
            Collections.unmodifiableList(new ArrayList<>()).getClass(), Collections.unmodifiableList(new LinkedList<>()).getClass(),
            Collections.unmodifiableSet(new HashSet<>()).getClass(), Collections.unmodifiableMap(new HashMap<>()).getClass());

    /** writes a collection or map cell as text: elements joined by commas, a map as JSON */
    private static final class TextConverter implements Converter<Object> {
        private final Class<?> type;

        private TextConverter(Class<?> type) {
            this.type = type;
        }

        @Override
        public Class<?> supportJavaTypeKey() {
            return type;
        }

        @Override
        public CellDataTypeEnum supportExcelTypeKey() {
            return CellDataTypeEnum.STRING;
        }

        @Override
        public WriteCellData<?> convertToExcelData(com.alibaba.excel.converters.WriteConverterContext<Object> context) {
            Object value = context.getValue();
            String text;
            if (value instanceof Collection) {
                text = ((Collection<?>) value).stream().map(String::valueOf).collect(Collectors.joining(","));
            } else {
                text = JSON.toJSONString(value);
            }
            return new WriteCellData<>(text);
        }
    }
}
