/*
 * Plugs relation import rows into the generic DataImport contract by giving a fixed template code,
 * a 1000-row split threshold and the sheet number to read, and passes each batch of rows unchanged
 * to ScpWhNetRelationService, whose returned strings become the import's error messages.
 */
package com.dortera.scp.domain.service.whnet;

import com.elitescloud.boot.excel.common.DataImport;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationImportVO;
import com.dortera.scp.application.service.whnet.ScpWhNetRelationService;

import java.util.List;
import java.util.Set;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@RequiredArgsConstructor
public class ScpWhNetRelationImportServiceImpl implements DataImport<ScpWhNetRelationImportVO> {

    private final ScpWhNetRelationService scpWhNetRelationService;

    /**
     * 获取导入模板代码
     *
     * @return 导入模板代码
     */
    @Override
    public String getTmplCode() {
        return "scp_wh_net_relation_import";
    }

    /**
     * 执行导入
     *
     * @param dataList      数据列表
     * @param startRowIndex 数据开始行
     * @return 错误信息
     */
    @Override
    public List<String> executeImport(List<ScpWhNetRelationImportVO> dataList, int startRowIndex) {
        // No checks happen here, so all row validation and error wording come from the service.
        return scpWhNetRelationService.executeImport(dataList, startRowIndex);
    }

    /**
     * 数据切割最小长度阈值，超过该值进行切割
     *
     * @return 数据切割阈值
     */
    @Override
    public Integer stepSize() {
        return 1000;
    }

    /**
     * 数据 sheet 序号列表
     *
     * @return sheet 序号列表
     */
    @Override
    public Set<Integer> sheetNoList() {
        // Set.of gives an immutable set holding only sheet number 1.
        return Set.of(1);
    }
}
