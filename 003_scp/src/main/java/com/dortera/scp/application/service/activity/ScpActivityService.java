package com.dortera.scp.application.service.activity;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityDetailOrderQueryParamVO;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityImportParamVO;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityPageParamVO;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityStatusChangeParamVO;
import com.dortera.scp.application.facade.vo.param.config.ScpBusinessOpLogPageParamVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityDetailOrderRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityDetailStatRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityImportTaskRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityListExportRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityPageRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpBusinessOpLogPageRespVO;
import com.dortera.scp.application.facade.vo.save.config.ScpActivitySaveVO;
import com.dortera.scp.domain.entity.config.ScpActivityRedisDO;

import java.util.List;

/**
 * 配置活动应用服务：活动主档的分页、查看、保存、状态变更、删除，门店生效活动、操作日志、明细统计与关联订货单。
 */
public interface ScpActivityService {

    /**
     * 配置活动分页
     *
     * @param paramVO 查询参数
     * @return 分页结果
     */
    PagingVO<ScpActivityPageRespVO> page(ScpActivityPageParamVO paramVO);

    /**
     * 活动表体明细数据导出
     *
     * @param paramVO 查询参数
     * @return 分页结果
     */
    PagingVO<ScpActivityListExportRespVO> pageListExport(ScpActivityPageParamVO paramVO);

    /**
     * 配置活动详情
     *
     * @param id 活动ID
     * @return 活动详情，不存在时为空对象
     */
    ScpActivityRespVO findConfigActivityById(Long id);

    /**
     * 保存配置活动
     *
     * @param saveVO 保存参数
     * @return 活动ID
     */
    Long saveConfigActivity(ScpActivitySaveVO saveVO);

    /**
     * 状态变更（提交/审核通过/审核拒绝/终止/失效/修改结束日期）
     *
     * @param paramVO 状态变更参数
     */
    void changeConfigActivityStatus(ScpActivityStatusChangeParamVO paramVO);

    /**
     * 批量删除活动及其明细
     *
     * @param ids 活动ID
     */
    void deleteByIds(List<Long> ids);

    /**
     * 明细导入
     *
     * @param activityId 活动ID（为空时不保存明细）
     * @param fileName   文件名
     * @param list       导入行
     * @return 导入结果
     */
    ScpActivityImportTaskRespVO importDetail(Long activityId, String fileName, List<ScpActivityImportParamVO> list);

    /**
     * 获取门店对应的生效配置活动
     *
     * @param storeCode 门店编码
     * @return 门店活动
     */
    ScpActivityRedisDO getConfigActivityByStoreCode(String storeCode);

    /**
     * 业务操作日志分页
     *
     * @param paramVO 查询参数
     * @return 分页结果
     */
    PagingVO<ScpBusinessOpLogPageRespVO> pageOpLogs(ScpBusinessOpLogPageParamVO paramVO);

    /**
     * 统计配置活动下门店数与商品行数
     *
     * @param activityId 活动ID
     * @return 统计结果
     */
    ScpActivityDetailStatRespVO statDetail(Long activityId);

    /**
     * 查询指定活动/门店/商品下的报货单
     *
     * @param paramVO 查询条件
     * @return 报货单列表
     */
    List<ScpActivityDetailOrderRespVO> detailOrders(ScpActivityDetailOrderQueryParamVO paramVO);
}
