/*
 * Exposes HTTP endpoints under /limit/activity for purchase-limit activities. Each endpoint logs
 * its input, hands the call to ScpLimitActivityService and wraps any return value with
 * ApiResult.ok. Whole activities can be saved, read, paged, terminated and deleted by id. The
 * header and single detail rows can also be updated separately through PUT routes keyed by the
 * activity id. The controller keeps no state beyond the injected service and enforces no order
 * between calls itself.
 */
package com.dortera.scp.application.web.activity;

import cn.hutool.json.JSONUtil;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.activity.ScpLimitActivityPageParamVO;
import com.dortera.scp.application.facade.vo.resp.activity.ScpLimitActivityRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityPageRespVO;
import com.dortera.scp.application.facade.vo.save.activity.ScpLimitActivitySaveVO;
import com.dortera.scp.application.service.activity.ScpLimitActivityService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import static com.elitescloud.cloudt.common.base.ApiResult.ok;

/**
 * 限购活动 Controller
 */
@Api(tags = "限购活动接口")
@Slf4j
@RestController
@RequestMapping(value = "/limit/activity", produces = MediaType.APPLICATION_JSON_VALUE)
@RequiredArgsConstructor
public class ScpLimitActivityController {

    /**
     * Injected through the Lombok-generated constructor for this final field; every endpoint below
     * delegates to it.
     */
    private final ScpLimitActivityService scpLimitActivityService;

    @ApiOperation(value = "限购活动-分页查询")
    @PostMapping(value = "/page")
    public ApiResult<PagingVO<ScpActivityPageRespVO>> page(@RequestBody ScpLimitActivityPageParamVO paramVO) {
        // The filter is serialized to JSON with Hutool on every call, so the whole query object
        // appears in the info log.
        log.info("[SCP-LIMIT-ACTIVITY] page param={}", JSONUtil.toJsonStr(paramVO));
        // The service's paging result is returned unchanged inside a success ApiResult, typed as
        // ScpActivityPageRespVO rather than ScpLimitActivityRespVO.
        return ok(scpLimitActivityService.page(paramVO));
    }

    @ApiOperation(value = "限购活动-终止")
    @PostMapping(value = "/terminate/{id}")
    public ApiResult<Object> terminate(@PathVariable Long id) {
        log.info("[SCP-LIMIT-ACTIVITY] terminate id={}", id);
        // Terminate and delete take the id only from the path and return an empty success body. A
        // normal return from the service always yields ok(), so any failure has to surface as an
        // exception from the service.
        scpLimitActivityService.terminate(id);
        return ok();
    }

    @ApiOperation(value = "限购活动-删除")
    @PostMapping(value = "/delete/{id}")
    public ApiResult<Object> delete(@PathVariable Long id) {
        log.info("[SCP-LIMIT-ACTIVITY] delete id={}", id);
        scpLimitActivityService.delete(id);
        return ok();
    }

    @ApiOperation(value = "限购活动-保存")
    @PostMapping(value = "/save")
    public ApiResult<Long> saveLimitActivity(@RequestBody @Validated ScpLimitActivitySaveVO saveVO) {
        // @Validated makes Spring run bean validation on the body before this method runs, so an
        // invalid body never reaches this log or the service.
        log.info("[SCP-LIMIT-ACTIVITY] saveLimitActivity saveVO={}", JSONUtil.toJsonStr(saveVO));
        // The Long returned by the service is sent back to the caller as the response data.
        return ok(scpLimitActivityService.saveLimitActivity(saveVO));
    }

    @ApiOperation(value = "限购活动-根据ID查询")
    @GetMapping(value = "/findIdOne/{id}")
    public ApiResult<ScpLimitActivityRespVO> findIdOne(@PathVariable Long id) {
        log.info("[SCP-LIMIT-ACTIVITY] findIdOne id={}", id);
        // Unlike the feature-switch detail endpoint, there is no not-found branch here: whatever
        // getLimitActivity returns is wrapped in ok.
        return ok(scpLimitActivityService.getLimitActivity(id));
    }

    @ApiOperation(value = "限购活动-物料明细查询")
    @GetMapping(value = "/{id}/items")
    public ApiResult<List<ScpLimitActivityRespVO.ItemInfo>> items(
            @PathVariable Long id,
            @RequestParam(required = false) String itemCode,
            @RequestParam(required = false) String itemName) {
        // itemCode and itemName are optional and arrive as null when omitted; both are passed
        // through untouched.
        log.info("[SCP-LIMIT-ACTIVITY] items id={}, itemCode={}, itemName={}", id, itemCode, itemName);
        return ok(scpLimitActivityService.getLimitActivityItems(id, itemCode, itemName));
    }

    @ApiOperation(value = "限购活动-单行明细保存")
    @PutMapping(value = "/{activityId}/details/{detailId}")
    public ApiResult<Object> saveItem(
            @PathVariable Long activityId,
            @PathVariable Long detailId,
            @RequestParam BigDecimal limitNum) {
        // limitNum is a required query parameter parsed into BigDecimal. For example,
        // ?limitNum=2.5 yields 2.5, while a missing or non-numeric value is rejected by Spring
        // before this method runs.
        log.info("[SCP-LIMIT-ACTIVITY] saveItem activityId={}, detailId={}, limitNum={}",
                activityId, detailId, limitNum);
        // Both path ids and the limit are forwarded as they are, without any check in the
        // controller.
        scpLimitActivityService.saveLimitActivityItem(activityId, detailId, limitNum);
        return ok();
    }

    @ApiOperation(value = "限购活动-表头保存")
    @PutMapping(value = "/{activityId}/header")
    public ApiResult<Object> saveHeader(
            @PathVariable Long activityId,
            @RequestBody @Validated ScpLimitActivitySaveVO headerVO) {
        log.info("[SCP-LIMIT-ACTIVITY] saveHeader activityId={}", activityId);
        // The path id overwrites any id in the body, so PUT /5/header with a body id of 9 saves
        // header 5. Validation has already run on the body before this overwrite.
        headerVO.setId(activityId);
        // The same save VO type as the full save is reused, but here it reaches only the header
        // save method.
        scpLimitActivityService.saveLimitActivityHeader(headerVO);
        return ok();
    }
}
