/*
 * Writes paged records into one Excel sheet. instance wraps the stream, batchSize and fields are
 * optional chained settings, and write calls the producer page by page. Each bean or Map record
 * becomes a row whose cells follow the order of the column list.
 */
package com.dortera.scp.utils;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.excel.EasyExcelFactory;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.write.metadata.WriteSheet;
import com.dortera.scp.utils.excel.ExportColumnParam;

import java.io.OutputStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

/**
 * Excel 分页导出工具
 * <p>
 * 按列定义（属性名、标题）写出一个工作表：从第 1 页起逐页取数，取到空页或不满一页时结束，写完关闭输出流。
 */
public class ExcelExportUtil {

    private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final OutputStream outputStream;

    private int batchSize = 500;

    private List<ExportColumnParam> fields = new ArrayList<>();

    private ExcelExportUtil(OutputStream outputStream) {
        this.outputStream = outputStream;
    }

    public static ExcelExportUtil instance(OutputStream outputStream) {
        return new ExcelExportUtil(outputStream);
    }

    /**
     * 每页条数
     */
    public ExcelExportUtil batchSize(int batchSize) {
        this.batchSize = batchSize;
        return this;
    }

    /**
     * 导出列
     */
    public ExcelExportUtil fields(List<ExportColumnParam> fields) {
        // A null list becomes an empty one, which gives a sheet with no header columns and empty
        // rows.
        this.fields = fields == null ? new ArrayList<>() : fields;
        return this;
    }

    /**
     * 写出数据
     *
     * @param sheetName    工作表名称
     * @param dataProducer 取数：(页码, 每页条数) -> 该页记录
     */
    public void write(String sheetName, BiFunction<Integer, Integer, List<?>> dataProducer) {
        // There is one header row: each column shows its title, or its property name when the
        // title is null.
        List<List<String>> head = fields.stream()
                .map(f -> Collections.singletonList(f.getTitle() == null ? f.getField() : f.getTitle()))
                .collect(Collectors.toList());
        ExcelWriter writer = EasyExcelFactory.write(outputStream).head(head).build();
        try {
            WriteSheet sheet = EasyExcelFactory.writerSheet(sheetName).build();
            int page = 1;
            while (true) {
                List<?> records = dataProducer.apply(page, batchSize);
                if (records == null || records.isEmpty()) {
                    // Only an empty first page writes the header-only sheet; an empty later page
                    // just stops the loop after the pages already written.
                    if (page == 1) {
                        // 无数据时也写出表头
                        writer.write(Collections.emptyList(), sheet);
                    }
                    break;
                }
                writer.write(toRows(records), sheet);
                // A short page is the last one: with batchSize 500 and 120 records on page 3, the
                // producer is not called again. When the total is an exact multiple of 500, one
                // more call returns the empty page that stops the loop.
                if (records.size() < batchSize) {
                    break;
                }
                page++;
            }
        } finally {
            // finish sits in finally, so it is reached even when the producer or a write throws.
            writer.finish();
        }
    }

    private List<List<Object>> toRows(List<?> records) {
        List<List<Object>> rows = new ArrayList<>(records.size());
        for (Object record : records) {
            // Map records are read as they are; other objects go through BeanUtil.beanToMap, keyed
            // by property name. A missing key gives a null cell.
            Map<?, ?> values = record instanceof Map ? (Map<?, ?>) record : BeanUtil.beanToMap(record);
            List<Object> row = new ArrayList<>(fields.size());
            for (ExportColumnParam field : fields) {
                row.add(cellValue(values.get(field.getField())));
            }
            rows.add(row);
        }
        return rows;
    }

    /**
     * Numbers, strings, booleans and Date pass through unchanged; LocalDateTime and LocalDate
     * become formatted text; anything else becomes String.valueOf(value).
     */
    private static Object cellValue(Object value) {
        if (value == null || value instanceof Number || value instanceof String || value instanceof Boolean
                || value instanceof Date) {
            return value;
        }
        if (value instanceof LocalDateTime) {
            return ((LocalDateTime) value).format(DATE_TIME_FORMATTER);
        }
        if (value instanceof LocalDate) {
            return ((LocalDate) value).format(DateTimeFormatter.ISO_LOCAL_DATE);
        }
        return String.valueOf(value);
    }
}
