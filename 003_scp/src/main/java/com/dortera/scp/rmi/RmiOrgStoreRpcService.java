/*
 * Wraps the organisation domain's remote store service for local callers. Each method logs its
 * input, makes one remote call and returns the payload. Failures are handled in two ways. Calls
 * that return a bare value sit in a try/catch that turns any exception into a BusinessException
 * with ApiCode.FAIL. Calls that return an ApiResult are checked with isSuccess, and a failed
 * result becomes a BusinessException carrying the remote message. Several methods build an
 * OrgStoreBaseRpcParam and differ only in which filter list they set: store codes, unit IDs or
 * regions.
 */
package com.dortera.scp.rmi;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.support.provider.org.dto.OrgContactRpcDTO;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;
import com.dortera.support.provider.org.dto.OrgStoreDetailRpcDTO;
import com.dortera.support.provider.org.dto.OrgStoreRpcDTO;
import com.dortera.support.provider.org.dto.OrgStoreWhDTO;
import com.dortera.support.provider.org.param.OrgStoreBasePageRpcParam;
import com.dortera.support.provider.org.param.OrgStoreBaseRpcParam;
import com.dortera.support.provider.org.param.OrgStoreRpcParam;
import com.dortera.support.provider.org.service.OrgStoreRpcService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * 组织要素：门店远程服务接口
 */
@RequiredArgsConstructor
@Slf4j
@Component
public class RmiOrgStoreRpcService {

    /**
     * The single remote client, injected through the Lombok-generated constructor and shared by
     * every method; the class holds no other state.
     */
    private final OrgStoreRpcService orgStoreRpcService;

    /**
     * 查询门店信息
     */
    public OrgStoreDetailRpcDTO findOrgStoreByStoreCode(String storeCode){
        log.info("查询门店信息入参：storeCode={}", storeCode);
        try{
            // Makes the same remote call as getByCode further down; the two methods differ only in
            // their log text.
            OrgStoreDetailRpcDTO rpcDTO = orgStoreRpcService.getByCode(storeCode);
            log.info("门店查询结果:{}", JSONUtil.toJsonStr(rpcDTO));
            return rpcDTO;
        }catch (Exception e){
            log.error("查询门店信息:{}" ,e.getMessage(), e);
            // The caught exception's toString is appended, so the message carries both its class
            // name and its text.
            throw new BusinessException(ApiCode.FAIL, "查询门店信息接口异常:" + e);
        }
    }

    /**
     * 查询门店集合
     *
     * @param storeCodes 门店编码集合
     * @return 门店信息
     */
    public List<OrgStoreDetailRpcDTO> queryByStoreCodes(List<String> storeCodes){
        log.info("查询门店信息集合：storeCodes={}", storeCodes);
        try{
            // The list is returned unlogged and unchanged, so a null or empty result reaches the
            // caller as-is.
            return orgStoreRpcService.queryByStoreCodes(storeCodes);
        }catch (Exception e){
            log.error("查询门店信息集合:{}" ,e);
            throw new BusinessException(ApiCode.FAIL, "查询门店信息集合接口异常:" + e);
        }
    }

    /**
     * 根据门店查询绑定仓库
     */
    public List<OrgStoreWhDTO> listWhByCode(List<String> storeCodes){
        log.info("查询门店仓库信息入参：storeCodes={}", storeCodes);
        // There is no try/catch here, so an exception thrown by the remote call reaches the caller
        // unchanged; only a non-success result is converted.
        ApiResult<List<OrgStoreWhDTO>> listApiResult = orgStoreRpcService.listWhByCode(storeCodes);
        if (!listApiResult.isSuccess()) {
            throw new BusinessException("查询门店仓库信息接口异常:" + listApiResult.getMsg());
        }
        // On success the payload is passed through as it is, including null.
        return listApiResult.getData();
    }

    /**
     * Takes the same parameter type as rpcStoreQuery, but returns a plain list where that method
     * returns a PagingVO page.
     */
    public List<OrgStoreRpcDTO> appSearch(OrgStoreRpcParam param){
        log.info("查询门店列表入参：storeCode={}", param);
        try{
            List<OrgStoreRpcDTO> orgStoreRpcDTOS = orgStoreRpcService.appSearch(param);
            log.info("查询门店列表结果:{}", JSONUtil.toJsonStr(orgStoreRpcDTOS));
            return orgStoreRpcDTOS;
        }catch (Exception e){
            log.error("查询门店列表信息:{}" ,e.getMessage(), e);
            throw new BusinessException(ApiCode.FAIL, "查询门店列表接口异常:" + e);
        }
    }
    public PagingVO<OrgStoreRpcDTO> rpcStoreQuery(OrgStoreRpcParam param){
        log.info("查询门店列表入参：storeCode={}", param);
        try{
            PagingVO<OrgStoreRpcDTO> orgStoreRpcDTOPagingVO = orgStoreRpcService.rpcStoreQuery(param);
            log.info("查询门店列表结果:{}", JSONUtil.toJsonStr(orgStoreRpcDTOPagingVO));
            return orgStoreRpcDTOPagingVO;
        }catch (Exception e){
            log.error("查询门店列表信息:{}" ,e.getMessage(), e);
            throw new BusinessException(ApiCode.FAIL, "查询门店列表接口异常:" + e);
        }
    }

    public OrgStoreDetailRpcDTO getByCode(String storeCode){
        log.info("查询门店信息入参：storeCode={}", storeCode);
        try{
            OrgStoreDetailRpcDTO byCode = orgStoreRpcService.getByCode(storeCode);
            log.info("查询门店信息结果:{}", JSONUtil.toJsonStr(byCode));
            return byCode;
        }catch (Exception e){
            log.error("查询门店信息信息:{}" ,e.getMessage(), e);
            throw new BusinessException(ApiCode.FAIL, "查询门店信息接口异常:" + e);
        }
    }

    public Map<String, OrgStoreBaseRpcDTO> getOrgStoreBaseMap(List<String> storeCodes){
        log.info("查询门店信息入参getOrgStoreMap：storeCode={}", storeCodes);

        OrgStoreBaseRpcParam orgStoreBaseRpcParam = new OrgStoreBaseRpcParam();
        orgStoreBaseRpcParam.setStoreCodeList(storeCodes);
        // The query filters only on the store-code list; the result is then re-keyed by store code
        // below.
        ApiResult<List<OrgStoreBaseRpcDTO>> rpcDTO = orgStoreRpcService.findOrgStoreBaseByParam(orgStoreBaseRpcParam);
        log.info("门店查询结果:{}", JSONUtil.toJsonStr(rpcDTO));
        if (!rpcDTO.isSuccess()) {
            throw new BusinessException(ApiCode.FAIL, "查询门店信息接口异常:" + rpcDTO.getMsg());
        }

        List<OrgStoreBaseRpcDTO> data = rpcDTO.getData();
        // CollUtil.isEmpty is true for both null and an empty list, so callers get an empty map in
        // either case and never null.
        if (CollUtil.isEmpty(data)) {
            return new HashMap<>();
        }

        // Each DTO is keyed by its own store code. For codes [S1, S2] returning two DTOs, this
        // gives {S1: dto1, S2: dto2}. If two DTOs share a store code, Collectors.toMap throws
        // IllegalStateException.
        return data.stream().collect(Collectors.toMap(OrgStoreBaseRpcDTO::getStoreCode, Function.identity()));
    }

    public OrgStoreBaseRpcDTO getOrgStoreBase(String storeCode){
        log.info("查询门店信息入参getOrgStoreBase：storeCode={}", storeCode);

        OrgStoreBaseRpcParam orgStoreBaseRpcParam = new OrgStoreBaseRpcParam();
        // The single code is wrapped in a one-element list so the same batch query can be reused.
        orgStoreBaseRpcParam.setStoreCodeList(CollUtil.toList(storeCode));
        ApiResult<List<OrgStoreBaseRpcDTO>> rpcDTO = orgStoreRpcService.findOrgStoreBaseByParam(orgStoreBaseRpcParam);
        log.info("门店查询结果:{}", JSONUtil.toJsonStr(rpcDTO));
        if (!rpcDTO.isSuccess()) {
            throw new BusinessException(ApiCode.FAIL, "查询门店信息接口异常:" + rpcDTO.getMsg());
        }

        List<OrgStoreBaseRpcDTO> data = rpcDTO.getData();
        if (CollUtil.isEmpty(data)) {
            // A store that is not found yields null rather than an exception, so callers must
            // check the result.
            return null;
        }

        // Only the first element is returned; any further matches from the remote side are
        // ignored.
        return data.get(0);
    }

    /**
     * 查询门店基础信息
     *
     * @param storeCodes 门店编码集合
     */
    public List<OrgStoreBaseRpcDTO> findOrgStoreBaseByParam(List<String> storeCodes){
        log.info("查询门店基础信息入参：baseRpcParam={}", JSONUtil.toJsonStr(storeCodes));
        OrgStoreBaseRpcParam baseRpcParam = new OrgStoreBaseRpcParam();
        baseRpcParam.setStoreCodeList(storeCodes);
        ApiResult<List<OrgStoreBaseRpcDTO>> rpcDTO = orgStoreRpcService.findOrgStoreBaseByParam(baseRpcParam);
        log.info("查询门店基础信息结果:{}", JSONUtil.toJsonStr(rpcDTO));
        if (!rpcDTO.isSuccess()) {
            throw new BusinessException(ApiCode.FAIL, "查询门店基础信息接口异常:" + rpcDTO.getMsg());
        }
        // Unlike getOrgStoreBaseMap, the payload is not normalised here, so null or an empty list
        // passes through.
        return rpcDTO.getData();
    }

    /**
     * 查询门店基础信息
     *
     * @param buIds 组织ID
     */
    public List<OrgStoreBaseRpcDTO> findOrgStoreBaseByBuIds(List<Long> buIds){
        log.info("查询门店基础信息入参：baseRpcParam={}", JSONUtil.toJsonStr(buIds));
        OrgStoreBaseRpcParam baseRpcParam = new OrgStoreBaseRpcParam();
        // Only the unit-ID filter is set; the store-code and region filters are left unset.
        baseRpcParam.setBuIdList(buIds);
        ApiResult<List<OrgStoreBaseRpcDTO>> rpcDTO = orgStoreRpcService.findOrgStoreBaseByParam(baseRpcParam);
        log.info("查询门店基础信息结果:{}", JSONUtil.toJsonStr(rpcDTO));
        if (!rpcDTO.isSuccess()) {
            throw new BusinessException(ApiCode.FAIL, "查询门店基础信息接口异常:" + rpcDTO.getMsg());
        }
        return rpcDTO.getData();
    }

    /**
     * 按区域查询门店
     *
     * @param regionList 区域代码集合
     */
    public List<OrgStoreBaseRpcDTO> findOrgStoreBaseByRegion(List<String> regionList){
        log.info("按区域查询门店基础信息入参：region={}", JSONUtil.toJsonStr(regionList));
        OrgStoreBaseRpcParam baseRpcParam = new OrgStoreBaseRpcParam();
        // Only the region filter is set, so the remote side selects stores by region alone.
        baseRpcParam.setRegionList(regionList);
        ApiResult<List<OrgStoreBaseRpcDTO>> rpcDTO = orgStoreRpcService.findOrgStoreBaseByParam(baseRpcParam);
        log.info("按区域查询门店基础信息结果:{}", JSONUtil.toJsonStr(rpcDTO));
        if (!rpcDTO.isSuccess()) {
            throw new BusinessException(ApiCode.FAIL, "查询门店基础信息接口异常:" + rpcDTO.getMsg());
        }
        return rpcDTO.getData();
    }

    public List<OrgContactRpcDTO> findContactByStoreCode(String storeCode) {
        // There is no result check or exception wrapping, so remote failures propagate as thrown.
        List<OrgContactRpcDTO> contactRpcDTOS = orgStoreRpcService.findContactByStoreCode(storeCode);
        log.info("查询门店联系人信息结果:{}", JSONUtil.toJsonStr(contactRpcDTOS));
        return contactRpcDTOS;
    }

    public Long countBaseStoreByParam(OrgStoreBasePageRpcParam param){
        // An unsuccessful result becomes a BusinessException with ApiCode.FAIL.
        ApiResult<Long> result = orgStoreRpcService.countBaseStoreByParam(param);
        if (!result.isSuccess()) {
            throw new BusinessException(ApiCode.FAIL, "查询门店数量接口异常:" + result.getMsg());
        }
        // The remote count is returned unchanged and is null whenever the payload is.
        return result.getData();
    }

    public PagingVO<OrgStoreBaseRpcDTO> queryBaseStore(OrgStoreBasePageRpcParam param) {
        // A pure pass-through, with no logging and no conversion of failures.
        return orgStoreRpcService.pageBaseStore(param);
    }
}
