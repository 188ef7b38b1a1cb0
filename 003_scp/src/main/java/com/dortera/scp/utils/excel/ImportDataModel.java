package com.dortera.scp.utils.excel;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 导入数据批次：异步读取时每读满一批交给消费者一次
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ImportDataModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 本批数据（按读取顺序）
     */
    private List<Object> dataList;
}
