package com.dortera.scp.application.service.presale;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.config.PresaleActivityBlacklistPageParamVO;
import com.dortera.scp.application.facade.vo.param.config.PresaleActivityItemPageParamVO;
import com.dortera.scp.application.facade.vo.param.config.PresaleActivityPageParamVO;
import com.dortera.scp.application.facade.vo.param.config.PresaleActivityStatusChangeParamVO;
import com.dortera.scp.application.facade.vo.param.config.PresaleDuplicateCheckParamVO;
import com.dortera.scp.application.facade.vo.param.config.PresaleOnShelfCheckParamVO;
import com.dortera.scp.application.facade.vo.resp.app.PresaleMatchResultVO;
import com.dortera.scp.application.facade.vo.resp.config.PresaleActivityPageRespVO;
import com.dortera.scp.application.facade.vo.resp.config.PresaleActivityRespVO;
import com.dortera.scp.application.facade.vo.resp.config.PresaleSoldMetricRespVO;
import com.dortera.scp.application.facade.vo.resp.config.PresaleValidateRespVO;
import com.dortera.scp.application.facade.vo.save.config.PresaleActivitySaveVO;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * 预售活动管理服务接口。
 */
public interface PresaleActivityService {

    /**
     * 查询活动分页列表。
     *
     * @param paramVO 查询条件
     * @return 分页结果
     */
    PagingVO<PresaleActivityPageRespVO> page(PresaleActivityPageParamVO paramVO);

    /**
     * 查询活动详情。
     *
     * @param id 活动 ID
     * @return 活动详情
     */
    Optional<PresaleActivityRespVO> findById(Long id);

    /**
     * 保存活动。
     *
     * @param saveVO 保存参数
     * @return 活动 ID
     */
    Long save(PresaleActivitySaveVO saveVO);

    /**
     * 终止活动。
     *
     * @param paramVO 状态变更参数
     */
    void terminate(PresaleActivityStatusChangeParamVO paramVO);

    /**
     * 删除活动。
     *
     * @param ids 活动 ID 列表
     */
    void delete(List<Long> ids);

    /**
     * 查询活动物料分页列表。
     *
     * @param paramVO 查询条件
     * @return 分页结果
     */
    PagingVO<PresaleActivityRespVO.Item> itemPage(PresaleActivityItemPageParamVO paramVO);

    /**
     * 查询活动黑名单门店分页列表。
     *
     * @param paramVO 查询条件
     * @return 分页结果
     */
    PagingVO<PresaleActivityRespVO.BlacklistStore> blacklistPage(PresaleActivityBlacklistPageParamVO paramVO);

    /**
     * 查询活动范围选项。
     *
     * @param type 选项类型
     * @return 选项列表
     */
    List<PresaleActivityRespVO.Scope> scopeOptions(String type);

    /**
     * 校验活动重复性。
     *
     * @param paramVO 查询条件
     * @return 校验结果
     */
    PresaleValidateRespVO validateDuplicate(PresaleDuplicateCheckParamVO paramVO);

    /**
     * 校验门店与物料的在架性。
     *
     * @param paramVO 查询条件
     * @return 校验结果
     */
    PresaleValidateRespVO validateOnShelf(PresaleOnShelfCheckParamVO paramVO);

    /**
     * 查询门店当前有效的预售活动物料。
     *
     * @param orgCode 门店编码
     * @param onlingDate 上线时间
     * @return 预售物料匹配信息
     */
    Map<String, PresaleMatchResultVO> getValidPresaleItemsForStore(String orgCode, LocalDateTime onlingDate);

    /**
     * 查询活动销量指标。
     *
     * @param id 活动 ID
     * @return 预售指标
     */
    PresaleSoldMetricRespVO metrics(Long id);
}
