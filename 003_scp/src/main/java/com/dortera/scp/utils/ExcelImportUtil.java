/*
 * Wraps an EasyExcel reader builder in a fluent object. instance takes the input stream, headRow
 * and dataType configure the read, and one of the read methods then reads all sheets. Without
 * dataType, readAllSync returns EasyExcel's own row objects; with it, a DataReadListener collects
 * typed rows or hands them to a consumer. The builder closes the stream automatically, skips blank
 * rows and trims cell text.
 */
package com.dortera.scp.utils;

import com.alibaba.excel.EasyExcelFactory;
import com.alibaba.excel.read.builder.ExcelReaderBuilder;
import com.dortera.scp.utils.excel.DataReadListener;
import com.dortera.scp.utils.excel.ImportDataModel;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExcelImportUtil {

    private final Logger logger = LoggerFactory.getLogger(ExcelImportUtil.class);

    private final ExcelReaderBuilder excelReaderBuilder;
    private DataReadListener readListener;

    private ExcelImportUtil(InputStream inputStream) {
        this.excelReaderBuilder = EasyExcelFactory.read(inputStream).autoCloseStream(true)
                .autoTrim(true).ignoreEmptyRow(true);
    }

    public static ExcelImportUtil instance(InputStream inputStream) {
        return new ExcelImportUtil(inputStream);
    }

    public ExcelImportUtil headRow(Integer headRow) {
        excelReaderBuilder.headRowNumber(headRow);
        return this;
    }

    /**
     * Replaces any listener set earlier; the list or integer argument goes straight to
     * DataReadListener.
     */
    public ExcelImportUtil dataType(Class<?> dataType, List<String> dataTypeAttr) {
        readListener = new DataReadListener(dataTypeAttr);
        readListener.setDataType(dataType);
        return this;
    }

    public ExcelImportUtil dataType(Class<?> dataType, Integer dataTypeAttr) {
        readListener = new DataReadListener(dataTypeAttr);
        readListener.setDataType(dataType);
        return this;
    }

    public List<Object> readAllSync() throws Exception {
        if (readListener == null) {
            return excelReaderBuilder.doReadAllSync();
        }
        excelReaderBuilder.registerReadListener(readListener);
        // The read runs on the common ForkJoin pool while get() blocks this thread until it ends;
        // a failure inside doReadAll surfaces from get() as an ExecutionException.
        CompletableFuture<Boolean> completableFuture = CompletableFuture.supplyAsync(() -> {
            excelReaderBuilder.doReadAll();
            return readListener.isFinish();
        });
        // 阻塞等待，直到DataReadListener内的数据读解析完成
        if (completableFuture.get()) {
            // If the listener reports that it is not finished, the empty list below is returned
            // instead of partial data.
            return readListener.getDataList();
        }
        return Collections.emptyList();
    }

    public void readAllAsync(Consumer<ImportDataModel> dataConsumer) throws Exception {
        readAllAsync(dataConsumer, null);
    }

    /**
     * Rows reach dataConsumer through the listener in batches of batchSize, with null passed on
     * unchanged; doReadAll runs on the calling thread, so this returns only after the whole file
     * is read.
     */
    public void readAllAsync(Consumer<ImportDataModel> dataConsumer, Integer batchSize) throws Exception {
        if (readListener == null) {
            // A default listener is created only when dataType was not called, so a data type set
            // earlier is kept.
            readListener = new DataReadListener();
        }
        readListener.setDataSize(batchSize);
        readListener.setDataConsumer(dataConsumer);
        excelReaderBuilder.registerReadListener(readListener);
        excelReaderBuilder.doReadAll();
    }

}
