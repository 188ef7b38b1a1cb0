/*
 * Mobile store ordering-calendar endpoint. It takes a calendar query and returns the full list of
 * calendar view objects from ScpStoreDemandCalendarService, wrapped in a successful ApiResult.
 */
package com.dortera.scp.application.web.app;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.application.facade.vo.param.calendar.ScpStoreDemandCalendarParam;
import com.dortera.scp.application.facade.vo.resp.calendar.ScpStoreDemandCalendarRespVO;
import com.dortera.scp.application.service.calendar.ScpStoreDemandCalendarService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.AllArgsConstructor;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * (ScpStoreDemandCalendar)表控制层
 *
 */
@RestController
@RequestMapping(value = "/app/storeCalendar", produces = MediaType.APPLICATION_JSON_VALUE)
@Api(value = "移动端-门店订货日历管理接口", tags = "移动端-门店订货日历管理接口")
@AllArgsConstructor
public class AppStoreDemandCalendarController {
    /**
     * 服务对象
     */
    private ScpStoreDemandCalendarService scpStoreDemandCalendarService;


    /**
     * 高级查询
     *
     * @param param 查询实体
     * @return 集合
     */
    @ApiOperation(value = "订货日历 - 订货日历(小程序端)")
    @PostMapping("/detail/list")
    public ApiResult<List<ScpStoreDemandCalendarRespVO>> page(@RequestBody ScpStoreDemandCalendarParam param) {
        // Although the method is called page, it returns an unpaged list from listCalendarVOs, and
        // the parameter has no validation annotation. Any filtering therefore rests on the
        // service.
        return ApiResult.ok(scpStoreDemandCalendarService.listCalendarVOs(param));
    }
}
