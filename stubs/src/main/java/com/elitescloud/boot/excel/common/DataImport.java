// Stand-in for the in-house framework's DataImport (com.elitescloud.boot): an import handler bean. The host
// (POST /import/{tmplCode}, com.dortera.stubs.framework.ExcelTransferController) reads the uploaded .xlsx into rows
// of T and hands them over in batches.
package com.elitescloud.boot.excel.common;

import java.util.List;
import java.util.Set;

public interface DataImport<T> {

    /**
     * The template code the upload names.
     */
    String getTmplCode();

    /**
     * Imports one batch; answers one message per failed row (null or an empty list when all went well).
     *
     * @param dataList      the rows of the batch
     * @param startRowIndex the sheet row number (1-based, header rows counted) of the batch's first row
     */
    List<String> executeImport(List<T> dataList, int startRowIndex);

    /**
     * The sheets to read, numbered from 1.
     */
    default Set<Integer> sheetNoList() {
        return Set.of(1);
    }

    /**
     * The most rows handed over in one call.
     */
    default Integer stepSize() {
        return 1000;
    }

    /**
     * Whether the reply lists every row's result (null for a row that went well), not only the failures.
     */
    default boolean respSuccessData() {
        return false;
    }
}
