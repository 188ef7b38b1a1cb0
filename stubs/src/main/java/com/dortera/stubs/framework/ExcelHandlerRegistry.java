// Part of the framework stand-ins (stubs/): finds the DataImport / DataExport handler beans by template code at
// startup. Two handlers of one kind with the same code stop the start with a message naming both.
package com.dortera.stubs.framework;

import com.elitescloud.boot.excel.common.DataExport;
import com.elitescloud.boot.excel.common.DataImport;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.SmartInitializingSingleton;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ExcelHandlerRegistry implements SmartInitializingSingleton {

    private final ObjectProvider<DataImport<?>> importers;
    private final ObjectProvider<DataExport<?, ?>> exporters;
    private volatile Map<String, DataImport<?>> importByCode = Collections.emptyMap();
    private volatile Map<String, DataExport<?, ?>> exportByCode = Collections.emptyMap();

    public ExcelHandlerRegistry(ObjectProvider<DataImport<?>> importers, ObjectProvider<DataExport<?, ?>> exporters) {
        this.importers = importers;
        this.exporters = exporters;
    }

    @Override
    public void afterSingletonsInstantiated() {
        Map<String, DataImport<?>> imports = new LinkedHashMap<>();
        importers.orderedStream().forEach(handler -> {
            DataImport<?> other = imports.putIfAbsent(handler.getTmplCode(), handler);
            if (other != null) {
                throw new IllegalStateException("Two DataImport handlers declare the template code '" + handler.getTmplCode()
                        + "': " + AopUtils.getTargetClass(other).getName() + " and " + AopUtils.getTargetClass(handler).getName()
                        + ". Each import template code must have exactly one handler.");
            }
        });
        Map<String, DataExport<?, ?>> exports = new LinkedHashMap<>();
        exporters.orderedStream().forEach(handler -> {
            DataExport<?, ?> other = exports.putIfAbsent(handler.getTmplCode(), handler);
            if (other != null) {
                throw new IllegalStateException("Two DataExport handlers declare the template code '" + handler.getTmplCode()
                        + "': " + AopUtils.getTargetClass(other).getName() + " and " + AopUtils.getTargetClass(handler).getName()
                        + ". Each export template code must have exactly one handler.");
            }
        });
        importByCode = imports;
        exportByCode = exports;
    }

    public DataImport<?> importer(String tmplCode) {
        return importByCode.get(tmplCode);
    }

    public DataExport<?, ?> exporter(String tmplCode) {
        return exportByCode.get(tmplCode);
    }
}
