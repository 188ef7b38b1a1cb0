package com.dortera.scp.application.service.setting;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.setting.ScpOrderSettingBaseParamVO;
import com.dortera.scp.application.facade.vo.param.setting.ScpOrderSettingPageParamVO;
import com.dortera.scp.application.facade.vo.param.setting.ScpOrderSettingParamVO;
import com.dortera.scp.application.facade.vo.param.setting.ScpOrderSettingStatusParamVO;
import com.dortera.scp.application.facade.vo.resp.setting.ScpOrderSettingPageRespVO;
import com.dortera.scp.application.facade.vo.resp.setting.ScpOrderSettingRespVO;
import com.dortera.scp.application.facade.vo.save.setting.ScpOrderSettingSaveVO;

import java.util.List;
import java.util.Optional;

/**
 * <p>
 * Service类
 * 单据设置
 * </p>
 *
 */
public interface ScpOrderSettingService {
    /**
     * 分页查询
     *
     * @param pageParam 分页Param
     * @return 查询结果
     */
    PagingVO<ScpOrderSettingPageRespVO> page(ScpOrderSettingPageParamVO pageParam);

    /**
    * 根据ID查询
    *
    * @param id ID
    * @return view
    */
    Optional<ScpOrderSettingRespVO> findOrderSettingById(Long id);


    /**
    * 保存
    *
    * @param saveVO 保存前端vo
    * @return ID
    */
    Long saveOrderSetting(ScpOrderSettingSaveVO saveVO);

    /**
    * 根据ID删除
    *
    * @param ids ID集合
    */
    void deleteByIds(List<Long> ids);


    /**
     * 根据 单据类型和一级品类修改状态
     *
     * @param paramVO
     */
    void changeOrderSettingStatus(ScpOrderSettingStatusParamVO paramVO);


    /**
     * 根据单据类型 查询第一品类编码 和状态
     *
     * @param paramVO
     * @return
     */
    List<ScpOrderSettingRespVO> queryOrderSettingList(ScpOrderSettingParamVO paramVO);

    /**
     *  根据订单类型查询第一品类编码 只根据单据类型
     *
     * @param paramVO
     * @return
     */
    String getFirstItemCate(ScpOrderSettingBaseParamVO paramVO);
}
