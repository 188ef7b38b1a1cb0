package com.dortera.scp.application.service.config;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityImportParamVO;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityPageParamVO;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityStatusChangeParamVO;
import com.dortera.scp.application.facade.vo.param.config.ScpBusinessOpLogPageParamVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityImportTaskRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityPageRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpBusinessOpLogPageRespVO;
import com.dortera.scp.application.facade.vo.save.config.ScpActivitySaveVO;
import com.dortera.scp.domain.entity.config.ScpActivityRedisDO;

import java.util.List;

/**
 * Service for activity master records and their store/item detail rows. Paging, lookup, save,
 * status change, delete, detail import and operation-log paging all go through this interface.
 */
public interface ScpActivityService {

    /**
     * 活动主档分页
     * @param paramVO 筛选参数
     * @return 结果
     */
    PagingVO<ScpActivityPageRespVO> page(ScpActivityPageParamVO paramVO);

    /**
     * 活动主档 + 明细 by id
     * @param id id
     * @return 结果
     */
    ScpActivityRespVO findConfigActivityById(Long id);

    /**
     * 保存 / 更新
     * @param saveVO 入参
     * @return ID
     */
    Long saveConfigActivity(ScpActivitySaveVO saveVO);

    /**
     * 状态变更
     * @param paramVO 入参
     */
    void changeConfigActivityStatus(ScpActivityStatusChangeParamVO paramVO);

    /**
     * 删除
     * @param ids 入参
     */
    void deleteByIds(List<Long> ids);

    /**
     * 明细导入
     * @param detailId detailId
     * @param batchNo 批次号
     * @param paramList 导入参数
     * @return 结果
     */
    ScpActivityImportTaskRespVO importDetail(Long detailId, String batchNo, List<ScpActivityImportParamVO> paramList);

    /**
     * Looks up the activity configured for one store code. It returns the ScpActivityRedisDO
     * entity rather than a response VO, so callers work with that entity's fields directly.
     */
    ScpActivityRedisDO getConfigActivityByStoreCode(String storeCode);

    /**
     * 业务操作日志分页
     */
    PagingVO<ScpBusinessOpLogPageRespVO> pageOpLogs(ScpBusinessOpLogPageParamVO paramVO);

}
