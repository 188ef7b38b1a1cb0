/*
 * Serves 千元用量商品关联 records under /mrp/scpThousandUseRef with create, update, lookup, query and
 * soft-delete endpoints. Each one passes its input straight to the injected service and wraps the
 * result in ApiResult.ok. Unlike ScpThousandUseController, it logs nothing and has no calculation
 * or check endpoint.
 */
package com.dortera.scp.application.web.mrp;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.mrp.ScpThousandUseRefParam;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpThousandUseRefVO;
import com.dortera.scp.application.service.mrp.ScpThousandUseRefService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mrp/scpThousandUseRef")
@Api(tags = "")
public class ScpThousandUseRefController {

    /**
     * The only dependency, set once by the constructor.
     */
    private final ScpThousandUseRefService scpThousandUseRefService;

    @PostMapping("/save")
    @ApiOperation("千元用量商品关联-保存")
    public ApiResult<ScpThousandUseRefVO> insert(@RequestBody ScpThousandUseRefParam param) {
        return ApiResult.ok(scpThousandUseRefService.insert(param));
    }

    @PostMapping("/update")
    @ApiOperation("千元用量商品关联-更新")
    public ApiResult<ScpThousandUseRefVO> update(@RequestBody ScpThousandUseRefParam param) {
        return ApiResult.ok(scpThousandUseRefService.update(param));
    }

    @PostMapping("/updateByKeyDynamic")
    @ApiOperation("千元用量商品关联-更新,支持置空 置空的字段需需要借助 protected List<String> nullFields;")
    public ApiResult<Long> updateByKeyDynamic(@RequestBody ScpThousandUseRefParam param) {
        return ApiResult.ok( scpThousandUseRefService.updateByKeyDynamic(param));
    }

    @GetMapping("/{key}")
    @ApiOperation("千元用量商品关联-主键查询")
    public ApiResult<ScpThousandUseRefVO> queryOneByKey(@PathVariable Long key) {
        return ApiResult.ok(scpThousandUseRefService.queryByKey(key));
    }

    @PostMapping("/paging")
    @ApiOperation("千元用量商品关联-分页")
    public ApiResult<PagingVO<ScpThousandUseRefVO>> paging(@RequestBody ScpThousandUseRefParam param) {
        return ApiResult.ok(scpThousandUseRefService.queryPaging(param));
    }

    @PostMapping("/list")
    @ApiOperation("千元用量商品关联-查询列表")
    public ApiResult<List<ScpThousandUseRefVO>> queryList(@RequestBody ScpThousandUseRefParam param) {
        return ApiResult.ok(scpThousandUseRefService.queryListDynamic(param));
    }

    @PostMapping("/delete")
    @ApiOperation("千元用量商品关联 - 删除")
    public ApiResult deleteByIds(@RequestBody List<Long> keys) {
        // Keys come as a JSON array in the body; nothing is returned, so success means only that
        // deleteSoft did not throw.
        scpThousandUseRefService.deleteSoft(keys);
        return ApiResult.ok();
    }

    public ScpThousandUseRefController(final ScpThousandUseRefService scpThousandUseRefService) {
        this.scpThousandUseRefService = scpThousandUseRefService;
    }
}
