/*
 * Collects every row the EasyExcel reader hands to invoke into an in-memory list, cast to T, so
 * the caller can read them through getDatas once reading ends.
 */
package com.dortera.scp.utils.excel;

import com.alibaba.excel.context.AnalysisContext;
import com.alibaba.excel.event.AnalysisEventListener;

import java.util.ArrayList;
import java.util.List;

public class ExcelEntityDataListener<T> extends AnalysisEventListener {

    private List<T> datas = new ArrayList<>();
    @Override
    public void invoke(Object o, AnalysisContext analysisContext) {
        datas.add((T) o);
    }

    @Override
    public void doAfterAllAnalysed(AnalysisContext analysisContext) {

    }
    /**
     * Returns the live list itself, so changes by the caller affect this listener's data.
     */
    public List<T> getDatas(){
        return datas;
    }
}
