/*
 * Saves a planner record received over RPC and, when authority detail rows come with it, an
 * authority record for that planner, both in one transaction. The request is mapped to a save VO
 * and passed to scpsmanInfoService, which returns the saved entity. That entity then fills the
 * authority header, and the converted detail rows go to scpsmanAuthorityService. The caller gets
 * back the saved planner id.
 */
package com.dortera.scp.application.service.scpsman;

import com.alibaba.fastjson.JSONObject;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.application.facade.vo.save.authority.ScpManAuthorityDSaveVO;
import com.dortera.scp.application.facade.vo.save.authority.ScpManAuthoritySaveVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoSaveVO;
import com.dortera.scp.application.service.authority.ScpsmanAuthorityService;
import com.dortera.scp.domain.convert.authority.ScpDemandAuthorityDConvert;
import com.dortera.scp.domain.convert.scpsman.SalesmanInfoConvert;
import com.dortera.scp.domain.entity.scpsman.ScpsmanInfoDO;
import com.dortera.scp.dto.scpsman.SalesmanInfoRpcSaveVo;
import com.dortera.scp.service.scpsman.ScpsmanRpcService;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 计划员信息RPC接口
 **/
@Slf4j
@RestController
@RequestMapping("/rpc/supp/orgStoreRpc")
@RequiredArgsConstructor
public class ScpsmanRpcServiceImpl implements ScpsmanRpcService {

    private final ScpsmanInfoService scpsmanInfoService;
    private final ScpsmanAuthorityService scpsmanAuthorityService;

    /**
     * BusinessException is named for rollback, so a throw here or from either service call undoes
     * both saves together.
     */
    @Override
    @Transactional(rollbackFor = BusinessException.class)
    public ApiResult<Long> saveAndAuthority(SalesmanInfoRpcSaveVo saveVo) {

        log.info("计划员信息保存RPC接口调用开始：{}", JSONObject.toJSONString(saveVo));

        SalesmanInfoSaveVO convert = SalesmanInfoConvert.INSTANCE.rpc2saveVO(saveVo);
        ApiResult<ScpsmanInfoDO> result = scpsmanInfoService.save(convert);
        // A failed result and a successful one with null data both abort, since the later steps
        // need the saved entity's id and codes.
        if (result.isFailed() || result.getData() == null) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "订货账号保存失败");
        }

        ScpsmanInfoDO data = result.getData();

        // Only a null list skips the authority step; an empty list still reaches saveScpAuthority
        // with no detail rows.
        if(saveVo.getScpManAuthorityDSaveVOS() != null) {
            ScpManAuthoritySaveVO scpManAuthoritySaveVO = new ScpManAuthoritySaveVO();
            // The header values are read from the saved entity, not from the request, so they
            // carry the id and number produced by the save.
            scpManAuthoritySaveVO.setScpsmanId(data.getId());
            scpManAuthoritySaveVO.setScpsmanNo(data.getScpsmanNo());
            scpManAuthoritySaveVO.setScpsmanName(data.getName());
            scpManAuthoritySaveVO.setOuId(data.getOuId());
            scpManAuthoritySaveVO.setOuCode(data.getOuCode());
            scpManAuthoritySaveVO.setOuName(data.getOuName());
            // An authority created this way always starts enabled.
            scpManAuthoritySaveVO.setEnableStatus(true);

            List<ScpManAuthorityDSaveVO> scpManAuthorityDSaveVOS = ScpDemandAuthorityDConvert.INSTANCE.rpc2SaveVo(saveVo.getScpManAuthorityDSaveVOS());
            scpManAuthoritySaveVO.setScpManAuthorityDSaveVOS(scpManAuthorityDSaveVOS);

            log.info("计划员权限信息保存RPC接口调用开始：{}", JSONObject.toJSONString(scpManAuthoritySaveVO));
            // The return value is ignored, so a failure here only counts if the call throws.
            scpsmanAuthorityService.saveScpAuthority(scpManAuthoritySaveVO);
        }
        log.info("计划员信息保存RPC接口调用结束：{}", JSONObject.toJSONString(data));
        return ApiResult.ok(data.getId());
    }
}
