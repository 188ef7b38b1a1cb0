/*
 * Provides read-only endpoints under /applet/scpMessage for a store's published operations
 * messages: an unread count, a page of messages and one message's detail. Each call fixes the
 * receiver type to ScpMessageReceiverType.STORE before delegating to ScpMessageQueryService, so
 * clients pass only store codes, IDs and query bodies and never the receiver type. Results are the
 * service's ApiResult returned unchanged. The class-level @Validated enforces the @NotBlank and
 * @NotNull checks on query parameters.
 */
package com.dortera.scp.application.web.msg.applet;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.query.msg.CommonPublishedMessagePageQueryVO;
import com.dortera.scp.application.facade.vo.resp.msg.CommonPublishedScpMessagePageRespVO;
import com.dortera.scp.application.facade.vo.resp.msg.CommonPublishedScpMessageRespVO;
import com.dortera.scp.common.ScpMessageReceiverType;
import com.dortera.scp.domain.service.msg.ScpMessageQueryService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 运营消息小程序
 *
 */
@Api(tags = "运营消息-小程序")
@RestController
@RequestMapping(value = "/applet/scpMessage", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class ScpMessageAppletController {

    /**
     * This is the only dependency, and it is field-injected.
     */
    @Autowired
    private ScpMessageQueryService queryService;

    @ApiOperation("统计门店未读的数量")
    @ApiOperationSupport(order = 1)
    @ApiImplicitParam(name = "storeCode", value = "门店编码", required = true)
    @GetMapping("/store/countUnView")
    public ApiResult<Long> countUnView(@RequestParam("storeCode") @NotBlank(message = "门店编码为空") String storeCode) {
        // @NotBlank rejects an empty or whitespace-only code such as "  " before the count is
        // requested.
        return queryService.countUnView(ScpMessageReceiverType.STORE, storeCode);
    }

    @ApiOperation("分页查询门店的消息")
    @ApiOperationSupport(order = 2)
    @PostMapping("/store/page")
    public ApiResult<PagingVO<CommonPublishedScpMessagePageRespVO>> pageMng(@RequestBody CommonPublishedMessagePageQueryVO queryVO) {
        // The receiver type is fixed to STORE. The query body carries no validation at this layer
        // and is passed through as received.
        return queryService.pagePublished(ScpMessageReceiverType.STORE, queryVO);
    }

    @ApiOperation("查看门店消息详情")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParams({
        // These implicit-param annotations only describe the two query parameters in the API docs.
        // Binding and validation come from the annotations on the method parameters.
        @ApiImplicitParam(name = "id", value = "消息ID", dataType = "long", required = true),
        @ApiImplicitParam(name = "storeCode", value = "门店编码", dataType = "string", required = true),
    })
    @GetMapping("/store/view")
    public ApiResult<CommonPublishedScpMessageRespVO> view(
        @RequestParam(name = "id") @NotNull(message = "消息ID为空") Long id,
        @RequestParam(name = "storeCode") @NotBlank(message = "门店编码为空") String storeCode) {
        // The message ID and the store code go to the service together with STORE, so one request
        // names both the message and the store viewing it.
        return queryService.viewPublished(id, ScpMessageReceiverType.STORE, storeCode);
    }


}
