/*
 * Exposes CRUD endpoints for configured-activity detail rows under /activity/detail: paging,
 * lookup by id, a combined save-or-update, and batch delete. Each handler logs its input and
 * delegates to ScpActivityDetailService. The save endpoint chooses between create and update
 * purely by whether the incoming id is null.
 */
package com.dortera.scp.application.web.activity;

import cn.hutool.json.JSONUtil;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityDetailPageParamVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityDetailRespVO;
import com.dortera.scp.application.facade.vo.save.config.ScpActivityDetailSaveParamVO;
import com.dortera.scp.application.service.activity.ScpActivityDetailService;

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
 * 配置活动明细接口
 *
 */
@Api(tags = "配置活动明细接口")
@RestController
@RequestMapping(value = "/activity/detail", produces = MediaType.APPLICATION_JSON_VALUE)
@Slf4j
@RequiredArgsConstructor
public class ScpActivityDetailController {

    /**
     * Final field injected through the Lombok-generated constructor. It is the only collaborator
     * the handlers share.
     */
    private final ScpActivityDetailService scpActivityDetailService;

    /**
     * 列表查询
     *
     * @param paramVO 参数
     * @return pagingVO
     */
    @ApiOperation(value = "配置活动明细-分页查询")
    @PostMapping("/page")
    public ApiResult<PagingVO<ScpActivityDetailRespVO>> page(@RequestBody @Validated ScpActivityDetailPageParamVO paramVO) {
        // The paging parameters are bean-validated via @Validated before this runs, so invalid
        // filters are rejected by Spring before logging.
        log.info("[SCP-ACTIVITY-DETAIL] page param={}", JSONUtil.toJsonStr(paramVO));
        return ApiResult.ok(scpActivityDetailService.page(paramVO));
    }

    /**
     * 配置活动明细-查看
     *
     * @param id 活动明细ID
     */
    @ApiOperation(value = "配置活动明细-根据ID查询")
    @GetMapping("/findIdOne/{id}")
    public ApiResult<ScpActivityDetailRespVO> findIdOne(@PathVariable("id") Long id) {
        log.info("[SCP-ACTIVITY-DETAIL] findIdOne id={}", id);
        // The service result is wrapped as returned, with no fallback object for a missing row.
        return ApiResult.ok(scpActivityDetailService.findById(id));
    }

    /**
     * 配置活动明细-保存
     *
     * @param saveVO 数据信息
     */
    @ApiOperation(value = "配置活动明细-保存")
    @PostMapping("/save")
    public ApiResult<Long> save(@RequestBody @Validated ScpActivityDetailSaveParamVO saveVO) {
        // One endpoint serves both create and update, which is why the log label reads
        // saveOrUpdate.
        log.info("[SCP-ACTIVITY-DETAIL] saveOrUpdate saveVO={}", JSONUtil.toJsonStr(saveVO));
        // A null id routes to save and any non-null id routes to update. Example: a body with id
        // null creates a row, while a body with id 15 goes to update for row 15. Either branch
        // returns the service's Long as data.
        if (saveVO.getId() == null) {
            return ApiResult.ok(scpActivityDetailService.save(saveVO));
        }
        return ApiResult.ok(scpActivityDetailService.update(saveVO));
    }

    /**
     * 配置活动明细-删除
     *
     * @param ids 数据ids
     */
    @ApiOperation(value = "配置活动明细-删除")
    @PostMapping("/delete")
    public ApiResult<Object> delete(@RequestBody List<Long> ids) {
        log.info("[SCP-ACTIVITY-DETAIL] delete ids={}", JSONUtil.toJsonStr(ids));
        // The ids are passed through without filtering, so handling of empty lists or unknown ids
        // is left to the service.
        scpActivityDetailService.deleteByIds(ids);
        return ApiResult.ok();
    }

}
