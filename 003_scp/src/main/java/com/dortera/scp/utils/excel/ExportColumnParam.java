package com.dortera.scp.utils.excel;

import java.io.Serializable;

import lombok.Data;

/**
 * 导出列
 */
@Data
public class ExportColumnParam implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 数据字段名（导出记录的属性名）
     */
    private String field;

    /**
     * 列标题
     */
    private String title;
}
