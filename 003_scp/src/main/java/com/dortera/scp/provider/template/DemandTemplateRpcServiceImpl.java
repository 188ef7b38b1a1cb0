/*
 * RPC endpoint for demand order templates. list maps the RPC query onto DemandOrderListParamVO,
 * asks DemandOrderTemplateService for matching templates, optionally filters them by exact code,
 * and copies each into an RPC DTO with Hutool. detail copies the query, loads the template, and
 * builds the response DTO field by field. The nested lists are converted on their own so that
 * their elements become the DTO's nested classes.
 */
package com.dortera.scp.provider.template;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.application.facade.vo.template.DemandOrderDetailQueryVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderDetailRespVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderListParamVO;
import com.dortera.scp.application.service.template.DemandOrderTemplateService;
import com.dortera.scp.dto.template.DemandOrderDetailRpcParamDTO;
import com.dortera.scp.dto.template.DemandOrderDetailRpcRespDTO;
import com.dortera.scp.dto.template.DemandOrderListRpcParamDTO;
import com.dortera.scp.dto.template.DemandOrderListRpcRespDTO;
import com.dortera.scp.service.template.DemandTemplateRpcService;

import java.util.List;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订货模板 RPC 实现: 门店/仓库可选的模板列表与模板详情
 */
@Slf4j
@RestController
@RequestMapping("/rpc/scp" + DemandTemplateRpcService.PATH)
@RequiredArgsConstructor
public class DemandTemplateRpcServiceImpl implements DemandTemplateRpcService {

    private final DemandOrderTemplateService demandOrderTemplateService;

    /**
     * 模板名称模糊搜索, 模板编号精确匹配
     */
    @Override
    public ApiResult<List<DemandOrderListRpcRespDTO>> list(@RequestBody @Validated DemandOrderListRpcParamDTO listParam) {
        // The template name is passed as the search word; the service does the name matching.
        DemandOrderListParamVO paramVO = new DemandOrderListParamVO();
        paramVO.setDemandWhStCode(listParam.getDemandWhStCode());
        paramVO.setType(listParam.getType());
        paramVO.setDemandTemSearchWord(listParam.getDemandTemName());
        // The code filter runs in memory after the service query: a blank code keeps every row,
        // while "T01" keeps only rows whose code equals "T01" exactly and with the same case.
        List<DemandOrderListRpcRespDTO> list = demandOrderTemplateService.list(paramVO).stream()
                .filter(t -> StrUtil.isBlank(listParam.getDemandTemCode()) || listParam.getDemandTemCode().equals(t.getDemandTemCode()))
                .map(t -> BeanUtil.copyProperties(t, DemandOrderListRpcRespDTO.class))
                .collect(Collectors.toList());
        return ApiResult.ok(list);
    }

    @Override
    public ApiResult<DemandOrderDetailRpcRespDTO> detail(@RequestBody DemandOrderDetailRpcParamDTO detailParam) {
        // Hutool copies matching property names from the RPC param into the query VO.
        DemandOrderDetailQueryVO query = BeanUtil.copyProperties(detailParam, DemandOrderDetailQueryVO.class);
        DemandOrderDetailRespVO detail = demandOrderTemplateService.detail(query);
        // The two nested lists are excluded here so the DTO never holds the VO's list objects; the
        // next two lines fill them with converted elements.
        DemandOrderDetailRpcRespDTO dto = BeanUtil.copyProperties(detail, DemandOrderDetailRpcRespDTO.class, "whStZoObjects", "itemObjects");
        // copyToList builds a new WhStZoObject for each element by matching property names.
        dto.setWhStZoObjects(BeanUtil.copyToList(detail.getWhStZoObjects(), DemandOrderDetailRpcRespDTO.WhStZoObject.class));
        dto.setItemObjects(BeanUtil.copyToList(detail.getItemObjects(), DemandOrderDetailRpcRespDTO.ItemObject.class));
        return ApiResult.ok(dto);
    }
}
