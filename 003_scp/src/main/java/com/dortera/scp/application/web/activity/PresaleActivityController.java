/*
 * Exposes the presale activity REST endpoints under /presale/activity. Each handler logs its
 * input, mostly as JSON, then hands the work to PresaleActivityService and wraps the result in
 * ApiResult.ok. Only save adds logic of its own: it rejects a request whose incoming status is
 * ongoing or whose end time has already passed. It then works out the stored status from the
 * enabled flag and the start time before it delegates. The injected service is the only state the
 * handlers share.
 */
package com.dortera.scp.application.web.activity;

import cn.hutool.core.date.DateTime;
import cn.hutool.json.JSONUtil;

import com.elitescloud.cloudt.common.annotation.SysCodeProc;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.config.PresaleActivityBlacklistPageParamVO;
import com.dortera.scp.application.facade.vo.param.config.PresaleActivityItemPageParamVO;
import com.dortera.scp.application.facade.vo.param.config.PresaleActivityPageParamVO;
import com.dortera.scp.application.facade.vo.param.config.PresaleActivityStatusChangeParamVO;
import com.dortera.scp.application.facade.vo.param.config.PresaleDuplicateCheckParamVO;
import com.dortera.scp.application.facade.vo.param.config.PresaleOnShelfCheckParamVO;
import com.dortera.scp.application.facade.vo.resp.config.PresaleActivityPageRespVO;
import com.dortera.scp.application.facade.vo.resp.config.PresaleActivityRespVO;
import com.dortera.scp.application.facade.vo.resp.config.PresaleSoldMetricRespVO;
import com.dortera.scp.application.facade.vo.resp.config.PresaleValidateRespVO;
import com.dortera.scp.application.facade.vo.save.config.PresaleActivitySaveVO;
import com.dortera.scp.application.service.presale.PresaleActivityService;
import com.dortera.scp.enums.ScpUdcEnum;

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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 预售活动配置接口
 */
@Api(tags = "预售活动配置")
@RestController
@RequestMapping(value = "/presale/activity", produces = MediaType.APPLICATION_JSON_VALUE)
@Slf4j
@RequiredArgsConstructor
public class PresaleActivityController {

    /**
     * Final field that the Lombok-generated constructor fills, so Spring injects the service
     * through the constructor and it is never reassigned.
     */
    private final PresaleActivityService presaleActivityService;

    /**
     * 预售活动-分页查询
     *
     * @param paramVO 查询条件
     * @return 活动信息
     */
    @ApiOperation(value = "预售活动分页查询")
    @PostMapping("/page")
    @SysCodeProc
    public ApiResult<PagingVO<PresaleActivityPageRespVO>> page(@RequestBody PresaleActivityPageParamVO paramVO) {
        // The whole query object is serialized to JSON and logged at info level on every call, so
        // a large filter produces a large log line.
        log.info("[PRESALE-ACTIVITY] page param={}", JSONUtil.toJsonStr(paramVO));
        return ApiResult.ok(presaleActivityService.page(paramVO));
    }

    /**
     * 预售活动-查看
     *
     * @param id 活动ID
     * @return 活动详情
     */
    @ApiOperation(value = "预售活动详情查询")
    @GetMapping("/findIdOne/{id}")
    @SysCodeProc
    public ApiResult<PresaleActivityRespVO> findIdOne(@PathVariable("id") Long id) {
        log.info("[PRESALE-ACTIVITY] findIdOne id={}", id);
        // An absent activity still gives a success response, carrying a freshly built
        // PresaleActivityRespVO with unset fields, so callers cannot tell "not found" from the
        // ApiResult status.
        return ApiResult.ok(presaleActivityService.findById(id).orElseGet(PresaleActivityRespVO::new));
    }

    /**
     * 预售活动-保存
     *
     * @param saveVO 数据信息
     */
    @ApiOperation(value = "预售活动保存")
    @PostMapping("/save")
    public ApiResult<Long> save(@RequestBody @Validated PresaleActivitySaveVO saveVO) {
        log.info("[PRESALE-ACTIVITY] save saveVO={}", JSONUtil.toJsonStr(saveVO));
        // This guard reads the status the client sent, which must be present because equals is
        // called on it. The status is overwritten further down, so this check only decides whether
        // the edit is allowed.
        if ( saveVO.getActivityStatus().equals(ScpUdcEnum.PRE_ACTIVITY_STATUS_ONGOING.getValueCode())){
            return ApiResult.fail("预售活动状态为 进行中 ,不能编辑！");
        }
        // The comparison is strict, so an end time equal to the current instant is accepted and
        // only an end already in the past is rejected. This check runs before the enabled branch,
        // so it applies to drafts too.
        if ( saveVO.getPreSaleEnd().isBefore( DateTime.now().toLocalDateTime() )){
            return ApiResult.fail("预售结束时间必须大于当前时间");
        }

        // The status is derived here rather than taken from the request. An enabled activity gets
        // pending or ongoing, and a disabled one always becomes draft, whatever its dates.
        if (saveVO.getPreSaleEnabled()){
            String activityStatus;
            // Example: with the current time at 10:00, a start of 11:00 gives pending, and a start
            // of 10:00 or 09:00 gives ongoing, because isAfter is strict.
            if( saveVO.getPreSaleStart().isAfter( DateTime.now().toLocalDateTime())  ){
                activityStatus = ScpUdcEnum.PRE_ACTIVITY_STATUS_PENDING.getValueCode();
            }else{
                activityStatus = ScpUdcEnum.PRE_ACTIVITY_STATUS_ONGOING.getValueCode();
            }
            // This replaces the client's status. An enabled activity whose start has passed is
            // therefore saved as ongoing, even though the request itself could not carry ongoing.
            saveVO.setActivityStatus( activityStatus );
        }else{
            saveVO.setActivityStatus( ScpUdcEnum.PRE_ACTIVITY_STATUS_DRAFT.getValueCode() );
        }
        // The service's Long result is returned as the response data unchanged.
        return ApiResult.ok(presaleActivityService.save(saveVO));
    }

    /**
     * 预售活动-提前终止预售活动
     *
     * @param paramVO 活动状态变更参数
     */
    @ApiOperation("预售活动终止")
    @PostMapping("/terminate")
    public ApiResult<Object> terminate(@RequestBody @Validated PresaleActivityStatusChangeParamVO paramVO) {
        log.info("[PRESALE-ACTIVITY] terminate paramVO={}", JSONUtil.toJsonStr(paramVO));
        // Returns success without data. Any refusal to terminate has to surface as an exception
        // from the service.
        presaleActivityService.terminate(paramVO);
        return ApiResult.ok();
    }

    /**
     * 预售活动-删除
     *
     * @param ids 数据ids
     */
    @ApiOperation(value = "预售活动删除")
    @PostMapping("/delete")
    public ApiResult<Object> delete(@RequestBody List<Long> ids) {
        log.info("[PRESALE-ACTIVITY] delete ids={}", JSONUtil.toJsonStr(ids));
        // The id list goes to the service as received, with no null or empty check here.
        presaleActivityService.delete(ids);
        return ApiResult.ok();
    }

    /**
     * 物料明细分页
     */
    @ApiOperation("预售活动物料分页查询")
    @PostMapping("/item/page")
    public ApiResult<PagingVO<PresaleActivityRespVO.Item>> itemPage(@RequestBody PresaleActivityItemPageParamVO paramVO) {
        log.info("[PRESALE-ACTIVITY] itemPage paramVO={}", JSONUtil.toJsonStr(paramVO));
        return ApiResult.ok(presaleActivityService.itemPage(paramVO));
    }

    /**
     * 门店黑名单分页
     */
    @ApiOperation("预售活动黑名单分页查询")
    @PostMapping("/blacklist/page")
    public ApiResult<PagingVO<PresaleActivityRespVO.BlacklistStore>> blacklistPage(@RequestBody PresaleActivityBlacklistPageParamVO paramVO) {
        log.info("[PRESALE-ACTIVITY] blacklistPage paramVO={}", JSONUtil.toJsonStr(paramVO));
        return ApiResult.ok(presaleActivityService.blacklistPage(paramVO));
    }

    /**
     * 查询活动可选范围行
     */
    @ApiOperation("预售活动范围选项")
    @GetMapping("/scope/options")
    public ApiResult<List<PresaleActivityRespVO.Scope>> scopeOptions(@RequestParam(value = "mainDimension",required = false) String mainDimension) {
        log.info("[PRESALE-ACTIVITY] scopeOptions mainDimension={}", mainDimension);
        // mainDimension is optional, so the service receives null when the query parameter is
        // omitted.
        return ApiResult.ok(presaleActivityService.scopeOptions(mainDimension));
    }

    /**
     * 预售重复性校验
     */
    @ApiOperation("预售活动重复性校验")
    @PostMapping("/validate/duplicate")
    public ApiResult<PresaleValidateRespVO> validateDuplicate(@RequestBody PresaleDuplicateCheckParamVO paramVO) {
        log.info("[PRESALE-ACTIVITY] validateDuplicate paramVO={}", JSONUtil.toJsonStr(paramVO));
        // The outcome of the check travels in the PresaleValidateRespVO body, and the wrapper is
        // always ok. Callers must inspect the body to learn whether a duplicate exists.
        return ApiResult.ok(presaleActivityService.validateDuplicate(paramVO));
    }

    /**
     * 预售上架校验
     */
    @ApiOperation("预售活动上架校验")
    @PostMapping("/validate/on-shelf")
    public ApiResult<PresaleValidateRespVO> validateOnShelf(@RequestBody PresaleOnShelfCheckParamVO paramVO) {
        log.info("[PRESALE-ACTIVITY] validateOnShelf paramVO={}", JSONUtil.toJsonStr(paramVO));
        // As with the duplicate check, pass or fail is carried in the returned
        // PresaleValidateRespVO, not in the ApiResult status.
        return ApiResult.ok(presaleActivityService.validateOnShelf(paramVO));
    }

    /**
     * 销售指标
     */
    @ApiOperation("预售活动销售指标")
    @GetMapping("/metrics/{activityId}")
    public ApiResult<PresaleSoldMetricRespVO> metrics(@PathVariable Long activityId) {
        log.info("[PRESALE-ACTIVITY] metrics activityId={}", activityId);
        // The path variable is bound by the parameter name activityId, because the annotation
        // gives no explicit name.
        return ApiResult.ok(presaleActivityService.metrics(activityId));
    }
}
