/*
 * Gathers each row the EasyExcel reader passes in into one list, in reading order, for callers to
 * fetch once reading ends.
 */
package com.dortera.scp.utils.excel;

import com.alibaba.excel.context.AnalysisContext;
import com.alibaba.excel.event.AnalysisEventListener;

import java.util.ArrayList;
import java.util.List;

public class InvExcelEntityDataListener<T> extends AnalysisEventListener {

    /**
     * 缓存的文件数据
     */
    private List<T> datas = new ArrayList<>();

    @Override
    public void invoke(Object data, AnalysisContext context) {
        datas.add((T) data);
    }

    /**
     * Left empty because every row is already stored as it arrives.
     */
    @Override
    public void doAfterAllAnalysed(AnalysisContext context) {
    }


    public List<T> getDatas(){
        // Returns the live list rather than a copy.
        return datas;
    }
}
