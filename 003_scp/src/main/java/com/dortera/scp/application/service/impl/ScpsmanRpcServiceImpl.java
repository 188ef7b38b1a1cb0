/*
 * Serves planner RPC calls: saving a planner and binding a store, reading the regions and stores a
 * planner is granted, removing regions, checking supervisor status, paging supervisors and syncing
 * bound stores. Most calls copy the RPC DTO into the application-layer VO and hand it to
 * ScpsmanInfoService, which does the work and builds the ApiResult. getGrantedRegion and
 * isSupervisor read through the repository procs instead. saveAndAuthority chains three steps, a
 * user lookup by phone, the save and a store binding, inside one Spring transaction.
 */
package com.dortera.scp.application.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.elitescloud.cloudt.system.dto.SysUserBasicDTO;
import com.elitescloud.cloudt.system.dto.req.UserQueryDTO;
import com.elitescloud.cloudt.system.dto.resp.EmployeePageRespDTO;
import com.elitescloud.cloudt.system.provider.org.EmployeeRpcService;
import com.elitescloud.cloudt.system.provider.org.UserRpcService;
import com.dortera.scp.application.enums.ScpUdcEnum;
import com.dortera.scp.application.facade.vo.scpsman.EmployeeInfoRespVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoRespVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoSaveVO;
import com.dortera.scp.application.facade.vo.scpsman.ScpsmanRegionSaveVO;
import com.dortera.scp.application.service.authority.ScpAuthorityService;
import com.dortera.scp.application.service.scpsman.ScpsmanInfoService;
import com.dortera.scp.domain.bo.ScpsmanRegionBO;
import com.dortera.scp.domain.convert.scpsman.SalesmanInfoConvert;
import com.dortera.scp.domain.entity.scpsman.ScpsmanInfoDO;
import com.dortera.scp.dto.scpsman.SalesmanInfoRpcSaveVo;
import com.dortera.scp.dto.scpsman.ScpsmanBoundStoreRpcDTO;
import com.dortera.scp.dto.scpsman.ScpsmanGrantedRegionDTO;
import com.dortera.scp.dto.scpsman.ScpsmanRegionRpcDTO;
import com.dortera.scp.dto.scpsman.ScpsmanSupervisorPageQueryDTO;
import com.dortera.scp.dto.scpsman.ScpsmanSupervisorPageRespDTO;
import com.dortera.scp.dto.scpsman.ScpsmanSupervisorRpcPageRespDTO;
import com.dortera.scp.infr.repo.authority.ScpDemandAuthorityDRepoProc;
import com.dortera.scp.infr.repo.scpsman.ScpsmanInfoRepoProc;
import com.dortera.scp.infr.repo.scpsman.ScpsmanRegionRepoProc;
import com.dortera.scp.service.scpsman.ScpsmanRpcService;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 计划人信息 服务
 *
 */
@Slf4j
@RestController
@RequiredArgsConstructor
@RequestMapping("/rpc/scp/scpsman")
public class ScpsmanRpcServiceImpl implements ScpsmanRpcService {

    /**
     * Application service that performs the save, region removal, supervisor paging and store sync
     * for the RPC methods here.
     */
    private final ScpsmanInfoService scpsmanInfoService;

    /**
     * Repository used to load a planner by its number and to answer the supervisor check.
     */
    private final ScpsmanInfoRepoProc scpsmanInfoRepoProc;

    /**
     * Source of a planner's region rows, grouped by region type in getGrantedRegion.
     */
    private final ScpsmanRegionRepoProc scpsmanRegionRepoProc;

    private final ScpDemandAuthorityDRepoProc scpDemandAuthorityDRepoProc;

    private final ScpAuthorityService scpsmanAuthorityService;

    private final EmployeeRpcService employeeRpcService;

    /**
     * Used only to find an existing user account whose mobile matches the planner's phone.
     */
    private final UserRpcService userRpcService;


    /**
     * Saves a planner from the RPC payload and returns its new id. A BusinessException thrown
     * anywhere in the method rolls the transaction back, so a failed save leaves nothing persisted
     * by this call.
     */
    @Override
    @Transactional(rollbackFor = BusinessException.class)
    public ApiResult<Long> saveAndAuthority(SalesmanInfoRpcSaveVo saveVo) {
        log.info("计划员信息保存RPC接口调用开始：{}", JSONObject.toJSONString(saveVo));
        SalesmanInfoSaveVO salesmanInfoSaveVO = SalesmanInfoConvert.INSTANCE.rpc2saveVO(saveVo);

        //根据手机号查询是否存在关联用户
        if (StringUtils.hasText(salesmanInfoSaveVO.getPhone())) {
            // The query filters on a single mobile, the planner's phone.
            UserQueryDTO userQueryDTO = new UserQueryDTO();
            userQueryDTO.setMobiles(Set.of(salesmanInfoSaveVO.getPhone()));
            ApiResult<List<SysUserBasicDTO>> userResult = userRpcService.queryUser(userQueryDTO);
            // A failed lookup or no match is not an error. The planner is then saved without a
            // user link and the source keeps the value the converter set.
            if (userResult.isSuccess() && CollectionUtil.isNotEmpty(userResult.getData())) {
                // If several users share the mobile, the first one returned is linked.
                SysUserBasicDTO user = userResult.getData().get(0);
                salesmanInfoSaveVO.setSource("EMP");
                salesmanInfoSaveVO.setUserId(user.getId());
            }
        }

        ApiResult<ScpsmanInfoDO> scpsmanInfoDOApiResult = scpsmanInfoService.save(salesmanInfoSaveVO);
        // A failed result or a success with no data are both treated as failure. The exception
        // aborts the method before any region binding.
        if (scpsmanInfoDOApiResult.isFailed() || scpsmanInfoDOApiResult.getData() == null) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "订货账号保存失败");
        }
        ScpsmanInfoDO scpsmanInfoDO = scpsmanInfoDOApiResult.getData();
        // The store binding needs the saved planner's id, so it can only run after the save
        // succeeds.
        if (CollUtil.isNotEmpty(saveVo.getScpManAuthorityDSaveVOS())) {
            ScpsmanRegionSaveVO regionSaveVO = new ScpsmanRegionSaveVO();
            regionSaveVO.setScpsmanId(scpsmanInfoDO.getId());
            regionSaveVO.setRegionType(ScpUdcEnum.SCPSMAN_REGION_TYPE_STORE.getValueCode());
            // Only the stWhCode of the first authority entry is bound. With two entries, for
            // example, the second entry's code is ignored.
            regionSaveVO.setRegionCodes(Set.of(saveVo.getScpManAuthorityDSaveVOS().get(0).getStWhCode()));
            scpsmanInfoService.addRegion(regionSaveVO);
        }
        log.info("计划员信息保存RPC接口调用结束：{}", JSONObject.toJSONString(scpsmanInfoDO));
        return ApiResult.ok(scpsmanInfoDO.getId());
    }



    /**
     * Builds the planner's granted scope from its number. Blank input gives a failed result. An
     * unknown number gives a successful result with no data, so callers must check for null data
     * as well as success.
     */
    @Override
    public ApiResult<ScpsmanGrantedRegionDTO> getGrantedRegion(String scpsmanNo) {
        if (StrUtil.isBlank(scpsmanNo)) {
            return ApiResult.fail("计划员编号为空");
        }
        ScpsmanInfoDO scpsman = scpsmanInfoRepoProc.getByScpsmanNo(scpsmanNo);
        if (scpsman == null) {
            return ApiResult.ok();
        }
        log.info("计划员编号:{}, 完整信息：{}", scpsmanNo, JSONObject.toJSONString(scpsman));
        ScpsmanGrantedRegionDTO dto = new ScpsmanGrantedRegionDTO();
        dto.setScpsmanId(scpsman.getId());
        dto.setScpsmanNo(scpsmanNo);
        // A null flag in the record counts as false, so the planner then gets an explicit region
        // list.
        dto.setJurisdictionAll(Boolean.TRUE.equals(scpsman.getJurisdictionAll()));
        // When the planner has all jurisdiction, both sets come back empty and the region table is
        // not read. Callers must check the flag before treating empty sets as no access.
        if (dto.getJurisdictionAll()) {
            dto.setRegionCodes(Collections.emptySet());
            dto.setStoreCodes(Collections.emptySet());
            return ApiResult.ok(dto);
        }
        // Groups region rows by type into sets of codes. For example, rows (region, R1), (store,
        // S1) and (store, S2) give region codes {R1} and store codes {S1, S2}. Duplicate codes
        // collapse into one entry.
        Map<String, Set<String>> regionMap = scpsmanRegionRepoProc.listBoByMasId(scpsman.getId())
                .stream()
                .collect(Collectors.groupingBy(ScpsmanRegionBO::getRegionType,
                        Collectors.mapping(ScpsmanRegionBO::getRegionCode, Collectors.toSet())));
        // Types with no rows default to empty sets, so neither field is left null.
        dto.setRegionCodes(regionMap.getOrDefault(ScpUdcEnum.SCPSMAN_REGION_TYPE_REGION.getValueCode(), Collections.emptySet()));
        dto.setStoreCodes(regionMap.getOrDefault(ScpUdcEnum.SCPSMAN_REGION_TYPE_STORE.getValueCode(), Collections.emptySet()));
        return ApiResult.ok(dto);
    }



    /**
     * Copies the id, codes and type into the service VO without checking them. Validation and the
     * result come from the service.
     */
    @Override
    public ApiResult<Boolean> removeRegion(ScpsmanRegionRpcDTO dto) {
        final ScpsmanRegionSaveVO saveVO = new ScpsmanRegionSaveVO();
        saveVO.setScpsmanId(dto.getScpsmanId());
        saveVO.setRegionCodes(dto.getRegionCodes());
        saveVO.setRegionType(dto.getRegionType());
        return scpsmanInfoService.removeRegion(saveVO);
    }


    /**
     * Wraps the repository's answer in a successful result. No failed result is built here for a
     * missing or unknown account.
     */
    @Override
    public ApiResult<Boolean> isSupervisor(String loginAccount) {
        return ApiResult.ok(scpsmanInfoRepoProc.isSupervisor(loginAccount));
    }

    @Override
    public ApiResult<PagingVO<ScpsmanSupervisorPageRespDTO>> pageSupervisor(ScpsmanSupervisorPageQueryDTO queryDTO) {
        return scpsmanInfoService.pageSupervisor(queryDTO);
    }


    /**
     * 同步计划员绑定的门店信息
     */
    @Override
    public ApiResult<Boolean> syncBoundStore(ScpsmanBoundStoreRpcDTO dto) {
        return scpsmanInfoService.syncBoundStore(dto.getScpsmanId(), dto.getStores());
    }


    /**
     * Maps a service-layer planner VO to the supervisor page row. The employee fields stay unset
     * when the VO carries no employee info.
     */
    private ScpsmanSupervisorPageRespDTO toSupervisorPageRespDTO(SalesmanInfoRespVO source) {
        ScpsmanSupervisorPageRespDTO target = new ScpsmanSupervisorPageRespDTO();
        target.setId(source.getId());
        target.setScpsmanNo(source.getScpsmanNo());
        target.setScpsmanType(source.getScpsmanType());
        target.setScpsmanTypeName(source.getScpsmanTypeName());
        target.setOuCode(source.getOuCode());
        target.setOuName(source.getOuName());
        target.setEnableStatus(source.getEnableStatus());
        target.setEnableStatusName(source.getEnableStatusName());
        EmployeeInfoRespVO employeeInfo = source.getEmployeeInfoRespVO();
        if (employeeInfo != null) {
            target.setCode(employeeInfo.getCode());
            target.setLoginAccount(employeeInfo.getUsername());
            target.setFullName(employeeInfo.getFullName());
            target.setPhone(employeeInfo.getPhone());
        }
        return target;
    }


    /**
     * Same mapping for the RPC page row, but the employee fields come from a separately fetched
     * employee DTO. Type and status names are not copied here.
     */
    private ScpsmanSupervisorRpcPageRespDTO toSupervisorRpcPageRespDTO(SalesmanInfoRespVO source,
                                                                       EmployeePageRespDTO employeeInfo) {
        ScpsmanSupervisorRpcPageRespDTO target = new ScpsmanSupervisorRpcPageRespDTO();
        target.setId(source.getId());
        target.setScpsmanNo(source.getScpsmanNo());
        target.setScpsmanType(source.getScpsmanType());
        target.setOuCode(source.getOuCode());
        target.setOuName(source.getOuName());
        target.setEnableStatus(source.getEnableStatus());
        if (employeeInfo != null) {
            target.setCode(employeeInfo.getCode());
            target.setLoginAccount(employeeInfo.getUsername());
            target.setFullName(employeeInfo.getFullName());
            target.setPhone(employeeInfo.getPhone());
        }
        return target;
    }


    /**
     * Builds a page with total 0 and an empty record list rather than null, so a caller can
     * iterate the records without a null check.
     */
    private PagingVO<ScpsmanSupervisorRpcPageRespDTO> emptyPagingVO() {
        PagingVO<ScpsmanSupervisorRpcPageRespDTO> pageResp = new PagingVO<>();
        pageResp.setTotal(0L);
        pageResp.setRecords(Collections.emptyList());
        return pageResp;
    }


}
