package com.dortera.scp.utils.excel;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.excel.context.AnalysisContext;
import com.alibaba.excel.event.AnalysisEventListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

import lombok.extern.slf4j.Slf4j;

/**
 * Excel 行数据读取监听器
 * <p>
 * 每行按列号读成文本；列与属性的对应关系由构造时给出的属性名列表，或由“数据类型行”（Excel 中写着属性名的那一行，
 * 行号从 1 开始）给出。设置了数据类型且已知属性名时，每行转成该类型的对象，否则保留列号到文本的 Map。
 * 未设置消费者时，数据全部留在 {@link #getDataList()}；设置了消费者时，按批次大小分批交给消费者，读完时交出剩余数据。
 */
@Slf4j
public class DataReadListener extends AnalysisEventListener<Map<Integer, String>> {

    /**
     * 未指定批次大小时的默认值
     */
    private static final int DEFAULT_DATA_SIZE = 500;

    /**
     * 列号（从 0 开始）对应的属性名
     */
    private List<String> dataTypeAttr;

    /**
     * 属性名所在的行号（从 1 开始）
     */
    private Integer dataTypeRow;

    private Class<?> dataType;

    private Integer dataSize;

    private Consumer<ImportDataModel> dataConsumer;

    private final List<Object> dataList = new ArrayList<>();

    private volatile boolean finish;

    public DataReadListener() {
    }

    /**
     * @param dataTypeAttr 按列顺序的属性名
     */
    public DataReadListener(List<String> dataTypeAttr) {
        this.dataTypeAttr = dataTypeAttr == null ? null : new ArrayList<>(dataTypeAttr);
    }

    /**
     * @param dataTypeRow 属性名所在的行号（从 1 开始）
     */
    public DataReadListener(Integer dataTypeRow) {
        this.dataTypeRow = dataTypeRow;
    }

    public void setDataType(Class<?> dataType) {
        this.dataType = dataType;
    }

    public void setDataSize(Integer dataSize) {
        this.dataSize = dataSize;
    }

    public void setDataConsumer(Consumer<ImportDataModel> dataConsumer) {
        this.dataConsumer = dataConsumer;
    }

    /**
     * 已读取的数据（设置了消费者时为尚未交出的数据）
     */
    public List<Object> getDataList() {
        return dataList;
    }

    /**
     * 是否已读完
     */
    public boolean isFinish() {
        return finish;
    }

    @Override
    public void invokeHeadMap(Map<Integer, String> headMap, AnalysisContext context) {
        if (isDataTypeRow(context)) {
            dataTypeAttr = toAttrList(headMap);
        }
    }

    @Override
    public void invoke(Map<Integer, String> row, AnalysisContext context) {
        if (isDataTypeRow(context)) {
            dataTypeAttr = toAttrList(row);
            return;
        }
        dataList.add(convert(row));
        if (dataConsumer != null && dataList.size() >= batchSize()) {
            flush();
        }
    }

    @Override
    public void doAfterAllAnalysed(AnalysisContext context) {
        if (dataConsumer != null && !dataList.isEmpty()) {
            flush();
        }
        finish = true;
        log.debug("Excel 读取完成");
    }

    private boolean isDataTypeRow(AnalysisContext context) {
        return dataTypeRow != null && context.readRowHolder().getRowIndex() + 1 == dataTypeRow;
    }

    private int batchSize() {
        return dataSize == null || dataSize <= 0 ? DEFAULT_DATA_SIZE : dataSize;
    }

    private void flush() {
        dataConsumer.accept(new ImportDataModel(new ArrayList<>(dataList)));
        dataList.clear();
    }

    private Object convert(Map<Integer, String> row) {
        if (dataType == null || dataTypeAttr == null || dataTypeAttr.isEmpty()) {
            return row;
        }
        Map<String, Object> values = new LinkedHashMap<>();
        row.forEach((column, value) -> {
            if (column < dataTypeAttr.size() && dataTypeAttr.get(column) != null && value != null) {
                values.put(dataTypeAttr.get(column), value);
            }
        });
        return BeanUtil.toBean(values, dataType);
    }

    private static List<String> toAttrList(Map<Integer, String> row) {
        List<String> attrs = new ArrayList<>();
        new TreeMap<>(row).forEach((column, attr) -> {
            while (attrs.size() < column) {
                attrs.add(null);
            }
            attrs.add(attr == null || attr.isBlank() ? null : attr.trim());
        });
        return attrs;
    }
}
