package com.dortera.scp.application.service.purLimit;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.alloc.ScpAllocSettingStoreRefreshParamVO;
import com.dortera.scp.application.facade.vo.param.purLimit.ScpPurLimitSettingImportStoreParamVO;
import com.dortera.scp.application.facade.vo.param.purLimit.ScpPurLimitSettingPageParamVO;
import com.dortera.scp.application.facade.vo.param.purLimit.ScpPurLimitSettingStatusParamVO;
import com.dortera.scp.application.facade.vo.resp.purLimit.ScpPurLimitSettingPageRespVO;
import com.dortera.scp.application.facade.vo.resp.purLimit.ScpPurLimitSettingRespVO;
import com.dortera.scp.application.facade.vo.resp.purLimit.ScpPurLimitSettingStoreRespVO;
import com.dortera.scp.application.facade.vo.save.purLimit.ScpPurLimitSettingSaveVO;

import java.util.List;

/**
 * <p>
 * 采购限量 ScpPurLimitSettingService类
 * </p>
 */
public interface ScpPurLimitSettingService {

    /**
     * 分页
     *
     * @param param 参数
     * @return {@link PagingVO }<{@link ScpPurLimitSettingPageRespVO }>
     */
    PagingVO<ScpPurLimitSettingPageRespVO> page(ScpPurLimitSettingPageParamVO param);

    /**
     * 详情
     *
     * @param id id
     * @return {@link ScpPurLimitSettingRespVO }
     */
    ScpPurLimitSettingRespVO findPurLimitSettingById(Long id);

    /**
     * 添加&修改
     *
     * @param saveVo 保存参数
     * @return {@link Long }
     */
    Long savePurLimitSetting(ScpPurLimitSettingSaveVO saveVo);

    /**
     * 删除
     *
     * @param ids id
     */
    void deleteByIds(List<Long> ids);

    /**
     * 状态改变
     *
     * @param statusParam 状态参数
     */
    void changePurLimitSettingStatus(ScpPurLimitSettingStatusParamVO statusParam);

    /**
     * 导入门店数据
     * @param param 导入参数
     * @return 门店列表
     */
    List<ScpPurLimitSettingStoreRespVO> importStoreData(List<ScpPurLimitSettingImportStoreParamVO> param);

    /**
     * 刷新门店
     * @param allocSettingStoreRefreshParamVo 参数
     */
    void storeRefresh(ScpAllocSettingStoreRefreshParamVO allocSettingStoreRefreshParamVo);

}
