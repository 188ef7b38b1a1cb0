// Stand-in for the in-house framework's DataExport (com.elitescloud.boot): an export handler bean. The host
// (POST /export/{tmplCode}, com.dortera.stubs.framework.ExcelTransferController) turns the JSON body into P, pages
// through executeExport and writes the records (head from T) as .xlsx.
package com.elitescloud.boot.excel.common;

import com.elitescloud.cloudt.common.base.PagingVO;

public interface DataExport<T, P> {

    /**
     * The template code the request names.
     */
    String getTmplCode();

    /**
     * One page of the records to export.
     */
    PagingVO<T> executeExport(P queryParam);

    /**
     * The page size used when paging through the records.
     */
    default Integer pageSize() {
        return 1000;
    }
}
