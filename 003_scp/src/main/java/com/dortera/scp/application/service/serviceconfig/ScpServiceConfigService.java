package com.dortera.scp.application.service.serviceconfig;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigExportRespVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigImportVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigPageParamVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigPageVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigRespVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigSaveVO;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 服务单据配置设定 ScpServiceConfigService类
 * </p>
 */
public interface ScpServiceConfigService {

    /**
     * 根据查询条件分页查询服务单据配置设定信息
     *
     * @param param 参数
     * @return {@link PagingVO }<{@link ScpServiceConfigPageVO }>
     */
    PagingVO<ScpServiceConfigPageVO> page(ScpServiceConfigPageParamVO param);

    /**
     * 创建ServiceConfig
     *
     * @param saveVOList 保存参数列表
     */
    void createServiceConfig(List<ScpServiceConfigSaveVO> saveVOList);

    /**
     * 根据唯一键修改服务单据配置设定信息
     *
     * @param saveVO 保存参数
     */
    void modifyServiceConfig(ScpServiceConfigSaveVO saveVO);

    /**
     * 根据唯一键查询详情服务单据配置设定信息
     *
     * @param id id
     * @return {@link ScpServiceConfigRespVO }
     */
    ScpServiceConfigRespVO findDetailById(Long id);

    /**
     * 根据唯一建批量删除服务单据配置设定信息
     *
     * @param ids id
     */
    void deleteServiceConfig(List<Long> ids);

    /**
     * 导出搜索
     *
     * @param param 参数
     * @return {@link PagingVO }<{@link ScpServiceConfigExportRespVO }>
     */
    PagingVO<ScpServiceConfigExportRespVO> exportSearch(ScpServiceConfigPageParamVO param);

    /**
     * 执行导入
     *
     * @param dataList 数据列表
     * @param ignoreLine 起始行号
     * @return {@link List }<{@link String }>
     */
    List<String> executeImport(List<ScpServiceConfigImportVO> dataList, int ignoreLine);

    /**
     * 查询服务配置，按门店分组
     *
     * @param org1 org1
     * @param org2 org2
     * @param org3 org3
     * @return {@link Map }<{@link String }, {@link ScpServiceConfigRespVO }>
     */
    Map<String, ScpServiceConfigRespVO> findServiceConfigGroupByStore(String org1, String org2, String org3);

    /**
     * 检查服务配置
     *
     * @param org1 org1
     * @param org2 org2
     * @param org3 org3
     * @return {@link Map }<{@link String }, {@link ScpServiceConfigRespVO }>
     */
    Map<String, ScpServiceConfigRespVO> checkServiceConfig(String org1, String org2, String org3);

}
