/*
 * Serves 千元用量 records under /mrp/scpThousandUse, with create, update, query and soft-delete
 * endpoints plus a recalculation trigger and a data check. Each handler passes its input unchanged
 * to the injected service and wraps any result in ApiResult.ok, so defaults, validation and
 * business rules all sit in the service.
 */
package com.dortera.scp.application.web.mrp;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.mrp.ScpThousandUseParam;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpThousandUseVO;
import com.dortera.scp.application.service.mrp.ScpThousandUseService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(tags = "")
@RequestMapping("/mrp/scpThousandUse")
public class ScpThousandUseController {


    private static final Logger log = LoggerFactory.getLogger(ScpThousandUseController.class);
    private final ScpThousandUseService scpThousandUseService;

    @PostMapping("/save")
    @ApiOperation("千元用量-新增")
    public ApiResult<Long> save(@RequestBody ScpThousandUseParam param) {
        return ApiResult.ok(scpThousandUseService.save(param));
    }

    @PostMapping("/update")
    @ApiOperation("千元用量-更新")
    public ApiResult<ScpThousandUseVO> update(@RequestBody ScpThousandUseParam param) {
        return ApiResult.ok(scpThousandUseService.update(param));
    }

    /**
     * Spring resolves this mapping, which has no leading slash, the same as /updateByKeyDynamic
     * under the class prefix.
     */
    @PostMapping("updateByKeyDynamic")
    @ApiOperation("千元用量-更新,支持置空 置空的字段需需要借助 protected List<String> nullFields;")
    public ApiResult<Long> updateByKeyDynamic(@RequestBody ScpThousandUseParam param) {
        return ApiResult.ok( scpThousandUseService.updateByKeyDynamic(param));
    }

    @GetMapping("/{key}")
    @ApiOperation("千元用量-主键查询")
    public ApiResult<ScpThousandUseVO> queryOneByKey(@PathVariable Long key) {
        return ApiResult.ok(scpThousandUseService.queryByKey(key));
    }

    /**
     * Shares its parameter type with list; paging returns a PagingVO from queryPaging, while list
     * returns a plain List from queryListDynamic.
     */
    @PostMapping("/paging")
    @ApiOperation("千元用量-分页")
    public ApiResult<PagingVO<ScpThousandUseVO>> paging(@RequestBody ScpThousandUseParam param) {
        return ApiResult.ok(scpThousandUseService.queryPaging(param));
    }

    @PostMapping("/list")
    @ApiOperation("千元用量-查询列表")
    public ApiResult<List<ScpThousandUseVO>> queryList(@RequestBody ScpThousandUseParam param) {
        return ApiResult.ok(scpThousandUseService.queryListDynamic(param));
    }

    @PostMapping("/delete")
    @ApiOperation("千元用量 - 删除")
    public ApiResult deleteByIds(@RequestBody List<Long> keys) {
        scpThousandUseService.deleteSoft(keys);
        return ApiResult.ok();
    }

    @GetMapping("/count")
    @ApiOperation("千元用量 - 计算")
    public ApiResult count() {
        scpThousandUseService.count();
        return ApiResult.ok();
    }

    @PostMapping("/checkData")
    @ApiOperation("千元用量-数据校验")
    public ApiResult checkData(@RequestBody ScpThousandUseParam param) {
        // Success here means checkData returned without throwing; the response carries nothing
        // about what was checked.
        scpThousandUseService.checkData(param);
        return ApiResult.ok();
    }

    public ScpThousandUseController(final ScpThousandUseService scpThousandUseService) {
        this.scpThousandUseService = scpThousandUseService;
    }
}
