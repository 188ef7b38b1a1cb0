/*
 * Exposes the configured-activity REST endpoints under /activity: paging, lookup by id, save,
 * status change, delete, store lookup, operation-log paging, detail statistics and detail-linked
 * orders. Each handler logs its input and delegates to ScpActivityService. Only changeStatus adds
 * logic: for a submit action it asks the service for detail statistics on every listed id and
 * aborts before any status change if one has no item rows. That statistics call is the same one
 * served by the detail stat endpoint.
 */
package com.dortera.scp.application.web.activity;

import cn.hutool.json.JSONUtil;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityDetailOrderQueryParamVO;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityPageParamVO;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityStatusChangeParamVO;
import com.dortera.scp.application.facade.vo.param.config.ScpBusinessOpLogPageParamVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityDetailOrderRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityDetailStatRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityPageRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityRespVO;
import com.dortera.scp.application.facade.vo.save.config.ScpActivitySaveVO;
import com.dortera.scp.application.service.activity.ScpActivityService;
import com.dortera.scp.domain.entity.config.ScpActivityRedisDO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 配置活动接口
 *
 */
@Api(tags = "配置活动接口")
@RestController
@RequestMapping(value = "/activity", produces = MediaType.APPLICATION_JSON_VALUE)
@Slf4j
@RequiredArgsConstructor
public class ScpActivityController {

    /**
     * The field name says config activity service, but the type is ScpActivityService. Lombok's
     * constructor injects it.
     */
    private final ScpActivityService scpConfigActivityService;

    /**
     * 列表查询
     *
     * @param paramVO 参数
     * @return pagingVO
     */
    @ApiOperation(value = "配置活动-分页查询")
    @PostMapping("/page")
    public ApiResult<PagingVO<ScpActivityPageRespVO>> queryConfigActivity(@RequestBody ScpActivityPageParamVO paramVO) {
        log.info("[SCP-CONFIG-ACTIVITY] queryConfigActivity param={}", JSONUtil.toJsonStr(paramVO));
        return ApiResult.ok(scpConfigActivityService.page(paramVO));
    }

    /**
     * 配置活动-查看
     *
     * @param id 活动ID
     * @return 活动详情
     */
    @ApiOperation(value = "配置活动-根据ID查询")
    @GetMapping("/findIdOne/{id}")
    public ApiResult<ScpActivityRespVO> findIdOne(@PathVariable("id") Long id) {
        log.info("[SCP-CONFIG-ACTIVITY] findIdOne id={}", id);
        // The service result is wrapped as returned. No empty-object fallback is applied in this
        // handler.
        return ApiResult.ok(scpConfigActivityService.findConfigActivityById(id));
    }

    /**
     * 配置活动-保存
     *
     * @param saveVO 数据信息
     */
    @PostMapping("/save")
    @ApiOperation(value = "配置活动-保存")
    public ApiResult<Long> saveConfigActivity(@RequestBody @Validated ScpActivitySaveVO saveVO) {
        log.info("[SCP-CONFIG-ACTIVITY] saveConfigActivity saveVO={}", JSONUtil.toJsonStr(saveVO));
        // Only bean validation from @Validated runs before the service saves. The handler itself
        // checks nothing further.
        return ApiResult.ok(scpConfigActivityService.saveConfigActivity(saveVO));
    }

    /**
     * 配置活动-状态变更
     *
     * @param paramVO 状态变更参数
     */
    @ApiOperation(value = "配置活动-状态变更")
    @PostMapping("/change")
    public ApiResult<Object> changeStatus(@RequestBody @Validated ScpActivityStatusChangeParamVO paramVO) {
        log.info("[SCP-CONFIG-ACTIVITY] changeStatus paramVO={}", JSONUtil.toJsonStr(paramVO));
        // 提交动作：必须存在明细且明细条数>0，否则抛异常
        if ("submit".equalsIgnoreCase(paramVO.getAction())) {
            // The action match ignores case, so "SUBMIT" or "Submit" also triggers the guard. A
            // null action fails equalsIgnoreCase and skips it. When the guard runs, the id list
            // must be non-null to be iterated.
            for (Long id : paramVO.getIds()) {
                if (id == null) {
                    // Null ids are skipped by the guard but are not removed. The full list, nulls
                    // included, still goes to the service below.
                    continue;
                }
                // The guard issues one statistics query per id, so a submit of n ids costs n
                // lookups before the status change.
                ScpActivityDetailStatRespVO detailStat = scpConfigActivityService.statDetail(id);
                if (detailStat == null || detailStat.getItemRows() == null || detailStat.getItemRows() <= 0) {
                    // The first failing id aborts the whole request. Example: for ids [1, 2] where
                    // id 2 has 0 item rows, the exception is thrown and neither activity changes
                    // status.
                    throw new BusinessException("缺少活动明细，不能提交");
                }
            }
        }
        // This runs for every action. For submit, it is reached only after every non-null id has
        // passed the item-row check.
        scpConfigActivityService.changeConfigActivityStatus(paramVO);
        return ApiResult.ok();
    }

    /**
     * 配置活动-删除
     *
     * @param ids 数据ids
     */
    @ApiOperation(value = "配置活动-删除")
    @PostMapping("/delete")
    public ApiResult<Object> delete(@RequestBody List<Long> ids) {
        log.info("[SCP-CONFIG-ACTIVITY] delete ids={}", JSONUtil.toJsonStr(ids));
        scpConfigActivityService.deleteByIds(ids);
       return ApiResult.ok();
    }

    /**
     * 活动明细查询
     *
     * @param storeCode 门店编码
     */
    @ApiOperation("配置活动-门店明细查询")
    @GetMapping("/store/{storeCode}/activities")
    public ApiResult<ScpActivityRedisDO> getByStoreCode(@PathVariable("storeCode") String storeCode) {
        log.info("[SCP-CONFIG-ACTIVITY] getByStoreCode storeCode={}", storeCode);
        // The response data is the ScpActivityRedisDO entity itself, not a response VO, so its
        // fields form this endpoint's output.
        return ApiResult.ok(scpConfigActivityService.getConfigActivityByStoreCode(storeCode));
    }

    /**
     * 配置活动-操作日志分页查询
     */
    @ApiOperation("配置活动-操作日志分页查询")
    @PostMapping("/op-log/page")
    public ApiResult<PagingVO<com.dortera.scp.application.facade.vo.resp.config.ScpBusinessOpLogPageRespVO>> pageOpLogs(
            @RequestBody ScpBusinessOpLogPageParamVO paramVO) {
        log.info("[SCP-CONFIG-ACTIVITY] pageOpLogs paramVO={}", JSONUtil.toJsonStr(paramVO));
        return ApiResult.ok(scpConfigActivityService.pageOpLogs(paramVO));
    }

    /**
     * 配置活动-明细统计
     */
    @ApiOperation("配置活动-明细统计")
    @GetMapping("/detail/stat/{activityId}")
    public ApiResult<ScpActivityDetailStatRespVO> statDetail(@PathVariable("activityId") Long activityId) {
        log.info("[SCP-CONFIG-ACTIVITY] statDetail activityId={}", activityId);
        // These statistics are the ones the submit guard in changeStatus reads. A zero or null
        // itemRows here means a submit of this activity would be rejected.
        return ApiResult.ok(scpConfigActivityService.statDetail(activityId));
    }

    /**
     * 配置活动-明细关联订货单查询
     */
    @ApiOperation("配置活动-明细关联订货单查询")
    @PostMapping("/detail/orders")
    public ApiResult<List<ScpActivityDetailOrderRespVO>> detailOrders(
            @RequestBody @Validated ScpActivityDetailOrderQueryParamVO paramVO) {
        log.info("[SCP-CONFIG-ACTIVITY] detailOrders paramVO={}", JSONUtil.toJsonStr(paramVO));
        // The query object is bean-validated through @Validated before the service runs, and the
        // returned list is sent unpaged.
        return ApiResult.ok(scpConfigActivityService.detailOrders(paramVO));
    }
}
