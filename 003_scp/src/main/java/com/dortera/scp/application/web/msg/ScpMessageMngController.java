/*
 * Provides administration endpoints for operations messages under /mng/scpMessage, and each one
 * forwards to ScpMessageMngService and returns its ApiResult unchanged. The class-level @Validated
 * makes Spring check constraint annotations on individual parameters, so an empty ID set or a
 * missing ID is rejected before the service is reached. Save, delete, publish and revoke act on
 * messages, while the edit and paging endpoints read them back. ID lists arrive as sets, so a
 * duplicate ID in the request body collapses to one entry.
 */
package com.dortera.scp.application.web.msg;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.query.msg.ScpMessagePageMngQueryVO;
import com.dortera.scp.application.facade.vo.resp.msg.ScpMessageEditRespVO;
import com.dortera.scp.application.facade.vo.resp.msg.ScpMessagePageRespVO;
import com.dortera.scp.application.facade.vo.save.msg.ScpMessageSaveVO;
import com.dortera.scp.domain.service.msg.ScpMessageMngService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.Set;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 运营消息管理
 *
 */
@Api(tags = "运营消息管理")
@RestController
@RequestMapping(value = "/mng/scpMessage", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class ScpMessageMngController {

    /**
     * The service is field-injected, and every endpoint forwards to it with no logic of its own.
     */
    @Autowired
    private ScpMessageMngService service;

    @ApiOperation("保存消息")
    @ApiOperationSupport(order = 1)
    @PostMapping("/save")
    public ApiResult<Long> save(@RequestBody @Valid ScpMessageSaveVO saveVO) {
        // @Valid triggers bean validation of the save body. A failure is raised as an exception
        // and the service is not called.
        return service.save(saveVO);
    }

    @ApiOperation("假删除消息")
    @ApiOperationSupport(order = 2)
    @DeleteMapping("/deleteFake")
    public ApiResult<Set<Long>> deleteFake(@RequestBody @NotEmpty(message = "消息ID为空") Set<Long> ids) {
        // This shares service.delete with the delete endpoint, and the false flag is the only
        // difference between the two calls.
        return service.delete(ids, false);
    }

    @ApiOperation("删除消息")
    @ApiOperationSupport(order = 2)
    @DeleteMapping("/delete")
    public ApiResult<Set<Long>> delete(@RequestBody @NotEmpty(message = "消息ID为空") Set<Long> ids) {
        // This is the same call as deleteFake with the flag set to true. Both return the set of
        // IDs the service reports.
        return service.delete(ids, true);
    }

    @ApiOperation("发布消息")
    @ApiOperationSupport(order = 3)
    @PatchMapping("/publish")
    public ApiResult<Set<Long>> execPublish(@RequestBody @NotEmpty(message = "消息ID为空") Set<Long> ids) {
        return service.execPublish(ids);
    }

    @ApiOperation("撤回消息")
    @ApiOperationSupport(order = 4)
    @PatchMapping("/revoke")
    public ApiResult<Set<Long>> execRevoke(@RequestBody @NotEmpty(message = "消息ID为空") Set<Long> ids) {
        // This mirrors publish: it takes the same ID-set body with the same validation and
        // forwards it to execRevoke.
        return service.execRevoke(ids);
    }

    @ApiOperation("获取消息详细信息")
    @ApiOperationSupport(order = 5)
    @ApiImplicitParam(name = "id", value = "消息ID", dataType = "long", required = true)
    @GetMapping("/edit")
    public ApiResult<ScpMessageEditRespVO> getEditVO(@RequestParam(name = "id") @NotNull(message = "消息ID为空") Long id) {
        // The ID comes from the query string, as in /mng/scpMessage/edit?id=5. Omitting it fails
        // parameter binding before the @NotNull check is reached.
        return service.getEditVO(id);
    }

    @ApiOperation("分页查询")
    @ApiOperationSupport(order = 6)
    @PostMapping("/pageMng")
    public ApiResult<PagingVO<ScpMessagePageRespVO>> pageMng(@RequestBody ScpMessagePageMngQueryVO queryVO) {
        // The query body has no validation annotation here, so whatever paging values it holds
        // reach the service unchecked.
        return service.pageMng(queryVO);
    }


}
