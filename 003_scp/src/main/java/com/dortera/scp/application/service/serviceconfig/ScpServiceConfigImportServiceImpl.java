package com.dortera.scp.application.service.serviceconfig;

import com.elitescloud.boot.excel.common.DataImport;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigImportVO;

import java.util.List;
import java.util.Set;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 服务单据配置导入设定 ScpServiceConfigImportService类
 * </p>
 */
@Component
@Slf4j
@RequiredArgsConstructor
public class ScpServiceConfigImportServiceImpl implements DataImport<ScpServiceConfigImportVO> {

    private final ScpServiceConfigService scpServiceConfigService;

    /**
     * 获取模版编码
     *
     * @return {@link String }
     */
    @Override
    public String getTmplCode() {
        // Template code the import framework matches against; changing it detaches this handler
        // from its template.
        return "scp_service_config_import";
    }

    /**
     * 执行导入
     *
     * @param dataList 数据列表
     * @param startRowIndex 起始行号
     * @return {@link List }<{@link String }>
     */
    @Override
    public List<String> executeImport(List<ScpServiceConfigImportVO> dataList, int startRowIndex) {
        // The framework's start row is passed on as ignoreLine.
        return scpServiceConfigService.executeImport(dataList, startRowIndex);
    }

    /**
     * 步长
     *
     * @return {@link Integer }
     */
    @Override
    public Integer stepSize() {
        // Step size reported to the import framework, fixed at 1000.
        return 1000;
    }

    /**
     * Sheet 序号列表
     *
     * @return {@link Set }<{@link Integer }>
     */
    @Override
    public Set<Integer> sheetNoList() {
        // Only sheet number 1 is read.
        return Set.of(1);
    }

}
