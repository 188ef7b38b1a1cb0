/*
 * Maintains planner master records and the region and store rows each planner covers. Writes go
 * through save, which checks the number, merges request values onto a new or stored row and fills
 * name and login account from the employee service; the import calls save once per row, while
 * autoManInfo builds rows directly from the employee list. Region rows link to a planner by masId
 * plus a type of region or store, are edited by addRegion, removeRegion and syncBoundStore, and
 * are expanded into store codes by storesUnder when finding subordinates. Read methods map
 * entities to response objects, and fillRespVOs adds status names, regions and employee details
 * with one employee call per record.
 */
package com.dortera.scp.application.service.scpsman;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.elitescloud.cloudt.system.dto.SysEmployeeBasicDTO;
import com.elitescloud.cloudt.system.dto.SysEmployeeDetailDTO;
import com.elitescloud.cloudt.system.dto.SysUserBasicDTO;
import com.elitescloud.cloudt.system.dto.req.EmployeeQueryDTO;
import com.elitescloud.cloudt.system.dto.req.UserQueryDTO;
import com.elitescloud.cloudt.system.provider.org.EmployeeRpcService;
import com.elitescloud.cloudt.system.provider.org.UserRpcService;
import com.dortera.scp.application.enums.ScpUdcEnum;
import com.dortera.scp.application.facade.vo.scpsman.EmployeeDetailInfoRespVO;
import com.dortera.scp.application.facade.vo.scpsman.EmployeeInfoRespVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanDetailInfoRespVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanImportSaveVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoChangeVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoDetailRespVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoQueryVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoRespVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoSaveVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanRegionVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanSubordinateQueryVO;
import com.dortera.scp.application.facade.vo.scpsman.ScpsmanImportRespVO;
import com.dortera.scp.application.facade.vo.scpsman.ScpsmanRegionSaveVO;
import com.dortera.scp.domain.entity.scpsman.QScpsmanInfoDO;
import com.dortera.scp.domain.entity.scpsman.QScpsmanRegionDO;
import com.dortera.scp.domain.entity.scpsman.ScpsmanInfoDO;
import com.dortera.scp.domain.entity.scpsman.ScpsmanRegionDO;
import com.dortera.scp.dto.scpsman.SalesmanLevelInfoDTO;
import com.dortera.scp.dto.scpsman.ScpsmanBoundStoreItemDTO;
import com.dortera.scp.dto.scpsman.ScpsmanSupervisorPageQueryDTO;
import com.dortera.scp.dto.scpsman.ScpsmanSupervisorPageRespDTO;
import com.dortera.scp.infr.repo.scpsman.SalesmanRegionRepo;
import com.dortera.scp.infr.repo.scpsman.ScpsmanInfoRepo;
import com.dortera.scp.infr.repo.scpsman.ScpsmanInfoRepoProc;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;
import com.dortera.support.provider.org.param.OrgStoreBaseRpcParam;
import com.dortera.support.provider.org.service.OrgStoreRpcService;
import com.querydsl.core.BooleanBuilder;
import com.querydsl.jpa.impl.JPAQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 计划员信息服务实现
 * <p>
 * 计划员编号即员工编号；管辖区域保存在 scpsman_region，区域类型 region 为区域、store 为门店。
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpsmanInfoServiceImpl implements ScpsmanInfoService {

    /**
     * 督导类型计划员
     */
    public static final String SCPSMAN_TYPE_SUPERVISOR = "SUPERVISOR";
    /**
     * 创建方式：新增计划员 / 绑定现有员工
     */
    private static final String SOURCE_ADD = "ADD";
    /**
     * ADD marks planners entered directly and EMP marks ones created from employee records; only
     * EMP rows are disabled by the employee sync in autoManInfo.
     */
    private static final String SOURCE_EMP = "EMP";
    /**
     * Enable flags; changeStatus accepts only these two values, and enableStatusName maps 1 to the
     * enabled label.
     */
    private static final Integer ENABLED = 1;
    private static final Integer DISABLED = 0;

    private static final QScpsmanInfoDO Q_INFO = QScpsmanInfoDO.scpsmanInfoDO;
    private static final QScpsmanRegionDO Q_REGION = QScpsmanRegionDO.scpsmanRegionDO;
    /**
     * Type codes come from the UDC enum, so stored regionType values must equal these codes for
     * the type filters below to find rows.
     */
    private static final String REGION_TYPE_REGION = ScpUdcEnum.SCPSMAN_REGION_TYPE_REGION.getValueCode();
    private static final String REGION_TYPE_STORE = ScpUdcEnum.SCPSMAN_REGION_TYPE_STORE.getValueCode();

    private final ScpsmanInfoRepo scpsmanInfoRepo;
    private final ScpsmanInfoRepoProc scpsmanInfoRepoProc;
    private final SalesmanRegionRepo salesmanRegionRepo;
    private final EmployeeRpcService employeeRpcService;
    private final UserRpcService userRpcService;
    private final OrgStoreRpcService orgStoreRpcService;

    /**
     * Creates when id is null and updates otherwise. Every check runs before the single repository
     * save and reports through ApiResult.fail rather than throwing, so a rejected call writes
     * nothing.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<ScpsmanInfoDO> save(SalesmanInfoSaveVO saveVO) {
        if (StrUtil.isBlank(saveVO.getScpsmanNo())) {
            return ApiResult.fail("计划员编号不能为空");
        }
        ScpsmanInfoDO infoDO;
        if (saveVO.getId() == null) {
            // Duplicate numbers are rejected on create, and on update the number must equal the
            // stored one, so a planner's number is fixed once created.
            if (scpsmanInfoRepo.findByScpsmanNo(saveVO.getScpsmanNo()) != null) {
                return ApiResult.fail("计划员编号已存在:" + saveVO.getScpsmanNo());
            }
            infoDO = new ScpsmanInfoDO();
            infoDO.setScpsmanNo(saveVO.getScpsmanNo());
            // New rows default to source ADD and status 1 when the request leaves these blank.
            infoDO.setSource(StrUtil.blankToDefault(saveVO.getSource(), SOURCE_ADD));
            infoDO.setEnableStatus(saveVO.getEnableStatus() == null ? ENABLED : saveVO.getEnableStatus());
        } else {
            infoDO = scpsmanInfoRepo.findById(saveVO.getId()).orElse(null);
            if (infoDO == null) {
                return ApiResult.fail("计划员不存在:" + saveVO.getId());
            }
            if (!Objects.equals(infoDO.getScpsmanNo(), saveVO.getScpsmanNo())) {
                return ApiResult.fail("计划员编号不能修改");
            }
            // On update only a non-null status and a non-blank source overwrite; blank fields keep
            // their stored values.
            if (saveVO.getEnableStatus() != null) {
                infoDO.setEnableStatus(saveVO.getEnableStatus());
            }
            if (StrUtil.isNotBlank(saveVO.getSource())) {
                infoDO.setSource(saveVO.getSource());
            }
        }
        // 绑定现有员工时，姓名与登录账号缺省取员工信息
        SysEmployeeDetailDTO employee = employee(saveVO.getScpsmanNo());
        // Request value first, then the employee's full name; with no employee found the current
        // value stays, which is null for a new row. Login account follows the same order using the
        // employee username.
        infoDO.setName(StrUtil.blankToDefault(saveVO.getName(), employee == null ? infoDO.getName() : employee.getFullName()));
        infoDO.setLoginAccount(StrUtil.blankToDefault(saveVO.getLoginAccount(),
                employee == null ? infoDO.getLoginAccount() : employee.getUsername()));
        if (StrUtil.isNotBlank(saveVO.getScpsmanType())) {
            infoDO.setScpsmanType(saveVO.getScpsmanType());
        }
        // OU fields are written as a group only when an OU code is given; ouName is then copied
        // even if blank, and toLong throws NumberFormatException on non-numeric ids, which rolls
        // the transaction back.
        if (StrUtil.isNotBlank(saveVO.getOuCode())) {
            infoDO.setOuCode(saveVO.getOuCode());
            infoDO.setOuName(saveVO.getOuName());
            infoDO.setOuId(toLong(saveVO.getOuId()));
            infoDO.setOrgIdBelong(toLong(saveVO.getOrgIdBelong()));
        }
        return ApiResult.ok(scpsmanInfoRepo.save(infoDO));
    }

    @Override
    public ApiResult<PagingVO<SalesmanInfoRespVO>> query(SalesmanInfoQueryVO queryVO) {
        // The repository builds the filtered projection, and the count is taken before setPaging
        // is applied to it.
        JPAQuery<SalesmanInfoRespVO> jpaQuery = scpsmanInfoRepoProc.findSalesmanInfo(queryVO);
        long total = jpaQuery.fetchCount();
        if (total == 0) {
            return ApiResult.ok(new PagingVO<>());
        }
        queryVO.setPaging(jpaQuery);
        List<SalesmanInfoRespVO> records = jpaQuery.fetch();
        // Status names, regions and employee details are filled only for the fetched rows.
        fillRespVOs(records);
        return ApiResult.ok(PagingVO.<SalesmanInfoRespVO>builder().total(total).records(records).build());
    }

    @Override
    public ApiResult<SalesmanInfoDetailRespVO> queryDetail(Long id) {
        ScpsmanInfoDO infoDO = scpsmanInfoRepo.findById(id).orElse(null);
        if (infoDO == null) {
            return ApiResult.fail("计划员不存在:" + id);
        }
        SalesmanInfoDetailRespVO vo = new SalesmanInfoDetailRespVO();
        vo.setId(infoDO.getId());
        vo.setScpsmanNo(infoDO.getScpsmanNo());
        vo.setScpsmanType(infoDO.getScpsmanType());
        vo.setOuCode(infoDO.getOuCode());
        vo.setOuName(infoDO.getOuName());
        // Ids are exposed as strings; a null id stays null.
        vo.setOuId(infoDO.getOuId() == null ? null : infoDO.getOuId().toString());
        vo.setOrgIdBelong(infoDO.getOrgIdBelong() == null ? null : infoDO.getOrgIdBelong().toString());
        vo.setEnableStatus(infoDO.getEnableStatus());
        vo.setEnableStatusName(enableStatusName(infoDO.getEnableStatus()));
        vo.setSource(infoDO.getSource());
        // Loads this planner's rows of both region and store type.
        vo.setJurisdiction(regionVOs(salesmanRegionRepo.findByMasIdIn(List.of(id))));
        // The employee block is attached only when the lookup by planner number succeeds;
        // otherwise that field stays unset.
        SysEmployeeDetailDTO employee = employee(infoDO.getScpsmanNo());
        if (employee != null) {
            EmployeeDetailInfoRespVO detail = new EmployeeDetailInfoRespVO();
            detail.setId(employee.getId());
            detail.setUserId(employee.getUserId());
            detail.setCode(employee.getCode());
            detail.setUsername(employee.getUsername());
            detail.setFullName(employee.getFullName());
            detail.setGender(employee.getGender());
            detail.setGenderName(employee.getGenderName());
            detail.setEmail(employee.getEmail());
            detail.setPhone(employee.getPhone());
            detail.setBirthDate(employee.getBirthDate());
            detail.setIdCard(employee.getIdCard());
            detail.setAreaVO(employee.getAreaVO());
            detail.setAddress(employee.getAddress());
            detail.setJoinTime(employee.getJoinTime());
            detail.setEnabled(employee.getEnabled());
            detail.setOrgList(employee.getOrgList());
            detail.setCreateTime(employee.getCreateTime());
            vo.setEmployeeDetailInfoRespVO(detail);
        }
        return ApiResult.ok(vo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> changeStatus(SalesmanInfoChangeVO changeVO) {
        // A null status is rejected as well, since neither equals check matches null.
        if (!ENABLED.equals(changeVO.getEnableStatus()) && !DISABLED.equals(changeVO.getEnableStatus())) {
            return ApiResult.fail("启用状态只能是0或1");
        }
        ScpsmanInfoDO infoDO = scpsmanInfoRepo.findById(changeVO.getId()).orElse(null);
        if (infoDO == null) {
            return ApiResult.fail("计划员不存在:" + changeVO.getId());
        }
        infoDO.setEnableStatus(changeVO.getEnableStatus());
        scpsmanInfoRepo.save(infoDO);
        return ApiResult.ok(infoDO.getId());
    }

    /**
     * Each row goes through save, called on this instance and so within the import's single
     * transaction. Rows that fail validation are counted and their messages kept by planner number
     * while the others are still saved; an exception from save, such as a non-numeric OU id, rolls
     * back the whole import.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ScpsmanImportRespVO salesmanImport(List<SalesmanImportSaveVO> importList) {
        Map<String, String> errors = new LinkedHashMap<>();
        int success = 0;
        int fail = 0;
        for (SalesmanImportSaveVO row : importList) {
            SalesmanInfoSaveVO saveVO = new SalesmanInfoSaveVO();
            // Same-named properties are copied, then the id is taken from the lookup so a known
            // number becomes an update rather than a duplicate-number failure.
            org.springframework.beans.BeanUtils.copyProperties(row, saveVO);
            ScpsmanInfoDO existing = StrUtil.isBlank(row.getScpsmanNo()) ? null : scpsmanInfoRepo.findByScpsmanNo(row.getScpsmanNo());
            saveVO.setId(existing == null ? null : existing.getId());
            ApiResult<ScpsmanInfoDO> result = save(saveVO);
            if (result.isFailed()) {
                // Messages for a repeated number are joined with ";", for example two failing rows
                // numbered A give "msg1;msg2"; a null number is keyed as "null".
                errors.merge(String.valueOf(row.getScpsmanNo()), result.getMsg(), (a, b) -> a + ";" + b);
                fail++;
            } else {
                success++;
            }
        }
        ScpsmanImportRespVO resp = new ScpsmanImportRespVO();
        resp.setErrorInfoMap(errors);
        resp.setSuccessCount(success);
        resp.setFailCount(fail);
        return resp;
    }

    /**
     * Returns null for an unknown id; the path holds only the planner itself, so it always has
     * exactly one entry.
     */
    @Override
    public SalesmanLevelInfoDTO queryLevelInfo(Long id) {
        ScpsmanInfoDO infoDO = scpsmanInfoRepo.findById(id).orElse(null);
        if (infoDO == null) {
            return null;
        }
        SalesmanLevelInfoDTO dto = new SalesmanLevelInfoDTO();
        dto.setId(infoDO.getId());
        dto.setSalesmanId(infoDO.getId());
        dto.setScpsmanNo(infoDO.getScpsmanNo());
        dto.setSalesmanName(infoDO.getName());
        SalesmanLevelInfoDTO.path self = new SalesmanLevelInfoDTO.path();
        self.setId(infoDO.getId());
        self.setScpsmanNo(infoDO.getScpsmanNo());
        self.setName(infoDO.getName());
        dto.setPath(List.of(self));
        return dto;
    }

    @Override
    public ApiResult<PagingVO<SalesmanDetailInfoRespVO>> querySalesmanAllInfo(SalesmanInfoQueryVO queryVO) {
        // The total comes from findSalesmanInfo and the records from findSalesmanInfoDetail;
        // fillRespVOs is not run on these records.
        long total = scpsmanInfoRepoProc.findSalesmanInfo(queryVO).fetchCount();
        if (total == 0) {
            return ApiResult.ok(new PagingVO<>());
        }
        List<SalesmanDetailInfoRespVO> records = scpsmanInfoRepoProc.findSalesmanInfoDetail(queryVO).fetch();
        return ApiResult.ok(PagingVO.<SalesmanDetailInfoRespVO>builder().total(total).records(records).build());
    }

    /**
     * 下级：门店落在上级计划员管辖范围（管辖区域内的门店及直接管辖的门店）内的其他计划员
     */
    @Override
    public ApiResult<PagingVO<SalesmanInfoRespVO>> querySubordinate(SalesmanSubordinateQueryVO queryVO) {
        if (StrUtil.isBlank(queryVO.getScpsmanNo())) {
            return ApiResult.fail("上级计划员编号不能为空");
        }
        ScpsmanInfoDO superior = scpsmanInfoRepo.findByScpsmanNo(queryVO.getScpsmanNo());
        if (superior == null) {
            return ApiResult.fail("计划员不存在:" + queryVO.getScpsmanNo());
        }
        // Store codes under the superior: its directly bound stores plus stores the store service
        // returns for its regions.
        Set<String> storeCodes = storesUnder(superior.getId());
        // Other planners bound directly to any of those stores count as subordinates; the superior
        // is excluded and each planner appears once, so planner 7 bound to both S1 and S2 gives
        // one code.
        List<String> codes = storeCodes.isEmpty() ? Collections.emptyList() : regionRows(new BooleanBuilder()
                .and(Q_REGION.regionType.eq(REGION_TYPE_STORE))
                .and(Q_REGION.regionCode.in(storeCodes))
                .and(Q_REGION.masId.ne(superior.getId())))
                .stream().map(ScpsmanRegionDO::getMasId).distinct()
                .map(masId -> scpsmanInfoRepo.findById(masId).map(ScpsmanInfoDO::getScpsmanNo).orElse(null))
                .filter(Objects::nonNull).collect(Collectors.toList());
        if (codes.isEmpty()) {
            return ApiResult.ok(new PagingVO<>());
        }
        JPAQuery<SalesmanInfoRespVO> jpaQuery = scpsmanInfoRepoProc.findByRelateCode(codes, queryVO);
        List<SalesmanInfoRespVO> records = jpaQuery.fetch();
        fillRespVOs(records);
        // The total is the number of subordinate codes found.
        return ApiResult.ok(PagingVO.<SalesmanInfoRespVO>builder().total(codes.size()).records(records).build());
    }

    /**
     * Syncs planners with the full employee list: employees with a code but no planner get an
     * enabled EMP planner, and enabled EMP planners whose number is absent from the list are
     * disabled. A null or failed response throws and rolls back, but a successful response with
     * null data counts as an empty list and so disables every enabled EMP planner.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void autoManInfo() {
        ApiResult<List<SysEmployeeBasicDTO>> result = employeeRpcService.queryList(new EmployeeQueryDTO());
        if (result == null || result.isFailed()) {
            throw new BusinessException("查询员工失败:" + (result == null ? null : result.getMsg()));
        }
        List<SysEmployeeBasicDTO> employees = result.getData() == null ? Collections.emptyList() : result.getData();
        // Holds the code of every listed employee, with or without a planner, for the disable pass
        // below.
        Set<String> enabledCodes = new HashSet<>();
        int created = 0;
        for (SysEmployeeBasicDTO employee : employees) {
            if (StrUtil.isBlank(employee.getCode())) {
                continue;
            }
            enabledCodes.add(employee.getCode());
            // Existing planners are left as they are, including their status and source.
            if (scpsmanInfoRepo.findByScpsmanNo(employee.getCode()) != null) {
                continue;
            }
            // One detail call per new planner, used only to fill the login account.
            SysEmployeeDetailDTO detail = employee(employee.getCode());
            ScpsmanInfoDO infoDO = new ScpsmanInfoDO();
            infoDO.setScpsmanNo(employee.getCode());
            infoDO.setName(employee.getFullName());
            infoDO.setLoginAccount(detail == null ? null : detail.getUsername());
            infoDO.setSource(SOURCE_EMP);
            infoDO.setEnableStatus(ENABLED);
            scpsmanInfoRepo.save(infoDO);
            created++;
        }
        // 绑定员工创建的计划员，员工不再启用时停用
        int disabled = 0;
        // Only enabled EMP rows are checked here, so ADD rows are never disabled by this task.
        for (ScpsmanInfoDO infoDO : scpsmanInfoRepo.findAll(Q_INFO.source.eq(SOURCE_EMP).and(Q_INFO.enableStatus.eq(ENABLED)))) {
            if (!enabledCodes.contains(infoDO.getScpsmanNo())) {
                infoDO.setEnableStatus(DISABLED);
                scpsmanInfoRepo.save(infoDO);
                disabled++;
            }
        }
        log.info("订货员维护任务完成：新建{}个，停用{}个", created, disabled);
    }

    /**
     * Adds rows of one type for a planner, skipping blank codes, codes already bound under that
     * type and repeats within the request; for example with R1 bound, a request of R1, blank, R2,
     * R2 saves only R2. An empty code list succeeds and saves nothing.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> addRegion(ScpsmanRegionSaveVO saveVO) {
        String check = checkRegionParam(saveVO);
        if (check != null) {
            return ApiResult.fail(check);
        }
        Set<String> existing = regionRows(new BooleanBuilder().and(Q_REGION.masId.eq(saveVO.getScpsmanId()))
                .and(Q_REGION.regionType.eq(saveVO.getRegionType())))
                .stream().map(ScpsmanRegionDO::getRegionCode).collect(Collectors.toSet());
        List<String> codes = CollUtil.emptyIfNull(saveVO.getRegionCodes()).stream()
                .filter(StrUtil::isNotBlank).filter(c -> !existing.contains(c)).distinct().collect(Collectors.toList());
        // Names come from the store service; a code the lookup does not return gets a null name.
        Map<String, String> names = REGION_TYPE_STORE.equals(saveVO.getRegionType()) ? storeNames(codes) : regionNames(codes);
        List<ScpsmanRegionDO> rows = codes.stream().map(code -> {
            ScpsmanRegionDO row = new ScpsmanRegionDO();
            row.setMasId(saveVO.getScpsmanId());
            row.setRegionType(saveVO.getRegionType());
            row.setRegionCode(code);
            row.setRegionName(names.get(code));
            return row;
        }).collect(Collectors.toList());
        salesmanRegionRepo.saveAll(rows);
        return ApiResult.ok(true);
    }

    /**
     * Deletes only rows matching planner, type and the given codes; returns true if any row
     * matched and false if none did.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> removeRegion(ScpsmanRegionSaveVO saveVO) {
        String check = checkRegionParam(saveVO);
        if (check != null) {
            return ApiResult.fail(check);
        }
        if (CollUtil.isEmpty(saveVO.getRegionCodes())) {
            return ApiResult.fail("区域（或门店）编码不能为空");
        }
        List<ScpsmanRegionDO> rows = regionRows(new BooleanBuilder().and(Q_REGION.masId.eq(saveVO.getScpsmanId()))
                .and(Q_REGION.regionType.eq(saveVO.getRegionType()))
                .and(Q_REGION.regionCode.in(saveVO.getRegionCodes())));
        salesmanRegionRepo.deleteAll(rows);
        return ApiResult.ok(!rows.isEmpty());
    }

    @Override
    public ApiResult<PagingVO<ScpsmanSupervisorPageRespDTO>> pageSupervisor(ScpsmanSupervisorPageQueryDTO queryDTO) {
        // Only supervisor-type planners are listed.
        BooleanBuilder where = new BooleanBuilder(Q_INFO.scpsmanType.eq(SCPSMAN_TYPE_SUPERVISOR));
        // This field is a fuzzy search over number or name, not an exact number.
        if (StrUtil.isNotBlank(queryDTO.getScpsmanNo())) {
            where.and(Q_INFO.scpsmanNo.contains(queryDTO.getScpsmanNo()).or(Q_INFO.name.contains(queryDTO.getScpsmanNo())));
        }
        if (StrUtil.isNotBlank(queryDTO.getLoginAccount())) {
            where.and(Q_INFO.loginAccount.eq(queryDTO.getLoginAccount()));
        }
        List<ScpsmanInfoDO> all = new ArrayList<>();
        // Every match is loaded, sorted by number, and paged in memory below.
        scpsmanInfoRepo.findAll(where, Sort.by("scpsmanNo")).forEach(all::add);
        // Null or sub-1 values default to size 10 and page 1; page 3 with size 10 skips 20 rows
        // and takes up to 10.
        int size = queryDTO.getSize() == null || queryDTO.getSize() < 1 ? 10 : queryDTO.getSize();
        int current = queryDTO.getCurrent() == null || queryDTO.getCurrent() < 1 ? 1 : queryDTO.getCurrent();
        List<ScpsmanSupervisorPageRespDTO> records = all.stream().skip((long) (current - 1) * size).limit(size).map(info -> {
            ScpsmanSupervisorPageRespDTO dto = new ScpsmanSupervisorPageRespDTO();
            dto.setId(info.getId());
            dto.setScpsmanNo(info.getScpsmanNo());
            dto.setScpsmanType(info.getScpsmanType());
            dto.setOuCode(info.getOuCode());
            dto.setOuName(info.getOuName());
            dto.setEnableStatus(info.getEnableStatus());
            dto.setEnableStatusName(enableStatusName(info.getEnableStatus()));
            dto.setLoginAccount(info.getLoginAccount());
            dto.setFullName(info.getName());
            // Employee details are fetched only for the rows on this page.
            SysEmployeeDetailDTO employee = employee(info.getScpsmanNo());
            if (employee != null) {
                dto.setCode(employee.getCode());
                dto.setPhone(employee.getPhone());
            }
            return dto;
        }).collect(Collectors.toList());
        // The total is every match, not just this page.
        return ApiResult.ok(PagingVO.<ScpsmanSupervisorPageRespDTO>builder().total(all.size()).records(records).build());
    }

    /**
     * Makes the planner's store rows match the given list: rows for codes not in the list are
     * deleted and listed codes not yet bound are inserted, while rows for codes present in both
     * are left unchanged. Region-type rows are untouched, and a null or empty list deletes every
     * store row.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> syncBoundStore(Long scpsmanId, List<ScpsmanBoundStoreItemDTO> stores) {
        if (scpsmanId == null || !scpsmanInfoRepo.existsById(scpsmanId)) {
            return ApiResult.fail("计划员不存在:" + scpsmanId);
        }
        List<ScpsmanRegionDO> current = regionRows(new BooleanBuilder().and(Q_REGION.masId.eq(scpsmanId))
                .and(Q_REGION.regionType.eq(REGION_TYPE_STORE)));
        Map<String, ScpsmanBoundStoreItemDTO> target = new LinkedHashMap<>();
        // Blank codes are skipped, and for a repeated code the first item wins.
        CollUtil.emptyIfNull(stores).stream().filter(s -> StrUtil.isNotBlank(s.getStoreCode()))
                .forEach(s -> target.putIfAbsent(s.getStoreCode(), s));
        // 不再绑定的门店删除，新绑定的门店新增
        salesmanRegionRepo.deleteAll(current.stream().filter(r -> !target.containsKey(r.getRegionCode())).collect(Collectors.toList()));
        // Built from all current rows; deleted codes are not in the target anyway, so only codes
        // not yet bound are inserted.
        Set<String> kept = current.stream().map(ScpsmanRegionDO::getRegionCode).collect(Collectors.toSet());
        salesmanRegionRepo.saveAll(target.values().stream().filter(s -> !kept.contains(s.getStoreCode())).map(s -> {
            ScpsmanRegionDO row = new ScpsmanRegionDO();
            row.setMasId(scpsmanId);
            row.setRegionType(REGION_TYPE_STORE);
            row.setRegionId(s.getStoreId());
            row.setRegionCode(s.getStoreCode());
            row.setRegionName(s.getStoreName());
            return row;
        }).collect(Collectors.toList()));
        return ApiResult.ok(true);
    }

    @Override
    public List<SalesmanInfoRespVO> queryByLoginAccount(String loginAccount) {
        // Blank input returns an empty list without querying.
        if (StrUtil.isBlank(loginAccount)) {
            return new ArrayList<>();
        }
        return toRespVOs(scpsmanInfoRepoProc.getByLoginAccount(loginAccount));
    }

    @Override
    public List<SalesmanInfoRespVO> queryByMobile(String mobile) {
        if (StrUtil.isBlank(mobile)) {
            return new ArrayList<>();
        }
        UserQueryDTO query = new UserQueryDTO();
        // Maps a mobile number to user accounts, then finds planners whose login account is one of
        // those usernames.
        query.setMobiles(Set.of(mobile));
        ApiResult<List<SysUserBasicDTO>> users = userRpcService.queryUser(query);
        // A null or failed result, or no matching user, gives an empty list.
        if (users == null || users.isFailed() || CollUtil.isEmpty(users.getData())) {
            return new ArrayList<>();
        }
        List<String> accounts = users.getData().stream().map(SysUserBasicDTO::getUsername)
                .filter(StrUtil::isNotBlank).distinct().collect(Collectors.toList());
        return accounts.isEmpty() ? new ArrayList<>() : toRespVOs(scpsmanInfoRepo.findByLoginAccountIn(accounts));
    }

    // ==================== 私有方法 ====================

    private List<SalesmanInfoRespVO> toRespVOs(List<ScpsmanInfoDO> infos) {
        // Only these fields are copied before fillRespVOs adds the derived ones.
        List<SalesmanInfoRespVO> records = infos.stream().map(info -> {
            SalesmanInfoRespVO vo = new SalesmanInfoRespVO();
            vo.setId(info.getId());
            vo.setScpsmanNo(info.getScpsmanNo());
            vo.setScpsmanType(info.getScpsmanType());
            vo.setOuCode(info.getOuCode());
            vo.setOuName(info.getOuName());
            vo.setEnableStatus(info.getEnableStatus());
            vo.setSource(info.getSource());
            return vo;
        }).collect(Collectors.toList());
        fillRespVOs(records);
        return records;
    }

    /**
     * 补全启用状态名称、管辖区域、员工信息
     */
    private void fillRespVOs(List<SalesmanInfoRespVO> records) {
        // Returns early so no IN query runs with an empty id list.
        if (records.isEmpty()) {
            return;
        }
        // One query loads region rows for all records, grouped by planner id; a record with no
        // rows gets an empty list.
        Map<Long, List<ScpsmanRegionDO>> regions = salesmanRegionRepo.findByMasIdIn(
                        records.stream().map(SalesmanInfoRespVO::getId).collect(Collectors.toList()))
                .stream().collect(Collectors.groupingBy(ScpsmanRegionDO::getMasId));
        for (SalesmanInfoRespVO vo : records) {
            vo.setEnableStatusName(enableStatusName(vo.getEnableStatus()));
            vo.setJurisdiction(regionVOs(regions.getOrDefault(vo.getId(), Collections.emptyList())));
            // relateId carries the planner number.
            vo.setRelateId(vo.getScpsmanNo());
            // One employee call per record, keyed by planner number.
            SysEmployeeDetailDTO employee = employee(vo.getScpsmanNo());
            if (employee != null) {
                EmployeeInfoRespVO info = new EmployeeInfoRespVO();
                info.setId(employee.getId());
                info.setCode(employee.getCode());
                info.setUsername(employee.getUsername());
                info.setFullName(employee.getFullName());
                info.setGender(employee.getGender());
                info.setGenderName(employee.getGenderName());
                info.setEmail(employee.getEmail());
                info.setPhone(employee.getPhone());
                info.setEnabled(employee.getEnabled());
                vo.setEmployeeInfoRespVO(info);
            }
        }
    }

    /**
     * Copies id, owner, region id, code and name; region type is not copied.
     */
    private static List<SalesmanRegionVO> regionVOs(List<ScpsmanRegionDO> rows) {
        return rows.stream().map(r -> {
            SalesmanRegionVO vo = new SalesmanRegionVO();
            vo.setId(r.getId());
            vo.setMasId(r.getMasId());
            vo.setRegionId(r.getRegionId());
            vo.setRegionCode(r.getRegionCode());
            vo.setRegionName(r.getRegionName());
            return vo;
        }).collect(Collectors.toList());
    }

    /**
     * Collects the Iterable returned by the Querydsl findAll into a list.
     */
    private List<ScpsmanRegionDO> regionRows(BooleanBuilder where) {
        List<ScpsmanRegionDO> rows = new ArrayList<>();
        salesmanRegionRepo.findAll(where).forEach(rows::add);
        return rows;
    }

    /**
     * 计划员管辖的门店：直接管辖的门店 + 管辖区域下的门店
     */
    private Set<String> storesUnder(Long scpsmanId) {
        // Reads both types in one query and splits them by type.
        List<ScpsmanRegionDO> rows = regionRows(new BooleanBuilder(Q_REGION.masId.eq(scpsmanId)));
        // The linked set removes duplicates between direct stores and region stores and keeps
        // insertion order.
        Set<String> stores = rows.stream().filter(r -> REGION_TYPE_STORE.equals(r.getRegionType()))
                .map(ScpsmanRegionDO::getRegionCode).collect(Collectors.toCollection(LinkedHashSet::new));
        List<String> regionCodes = rows.stream().filter(r -> REGION_TYPE_REGION.equals(r.getRegionType()))
                .map(ScpsmanRegionDO::getRegionCode).collect(Collectors.toList());
        if (!regionCodes.isEmpty()) {
            OrgStoreBaseRpcParam param = new OrgStoreBaseRpcParam();
            param.setRegionList(regionCodes);
            ApiResult<List<OrgStoreBaseRpcDTO>> result = orgStoreRpcService.findSimpleStoreByParam(param);
            // A null result or null data leaves only the directly bound stores.
            if (result != null && result.getData() != null) {
                result.getData().forEach(s -> stores.add(s.getStoreCode()));
            }
        }
        return stores;
    }

    /**
     * Returns an empty map for no codes or a null result; a repeated store code keeps its first
     * name, and a null name becomes an empty string.
     */
    private Map<String, String> storeNames(Collection<String> codes) {
        if (codes.isEmpty()) {
            return Collections.emptyMap();
        }
        ApiResult<List<OrgStoreBaseRpcDTO>> result = orgStoreRpcService.findSimpleByCodes(new ArrayList<>(codes));
        return result == null || result.getData() == null ? Collections.emptyMap() : result.getData().stream()
                .collect(Collectors.toMap(OrgStoreBaseRpcDTO::getStoreCode, s -> StrUtil.nullToEmpty(s.getStoreName()), (a, b) -> a));
    }

    /**
     * 区域名称取自该区域下门店所带的区域名称
     */
    private Map<String, String> regionNames(Collection<String> codes) {
        // A region's name is read from the stores inside it, so a region with no stores gets no
        // name; entries with a null region or name are skipped.
        if (codes.isEmpty()) {
            return Collections.emptyMap();
        }
        OrgStoreBaseRpcParam param = new OrgStoreBaseRpcParam();
        param.setRegionList(new ArrayList<>(codes));
        ApiResult<List<OrgStoreBaseRpcDTO>> result = orgStoreRpcService.findSimpleStoreByParam(param);
        return result == null || result.getData() == null ? Collections.emptyMap() : result.getData().stream()
                .filter(s -> s.getRegion() != null && s.getRegionName() != null)
                .collect(Collectors.toMap(OrgStoreBaseRpcDTO::getRegion, OrgStoreBaseRpcDTO::getRegionName, (a, b) -> a));
    }

    /**
     * Returns an error message, or null when the planner exists and the type is one of the two
     * region type codes.
     */
    private String checkRegionParam(ScpsmanRegionSaveVO saveVO) {
        if (saveVO.getScpsmanId() == null || !scpsmanInfoRepo.existsById(saveVO.getScpsmanId())) {
            return "计划员不存在:" + saveVO.getScpsmanId();
        }
        if (!REGION_TYPE_REGION.equals(saveVO.getRegionType()) && !REGION_TYPE_STORE.equals(saveVO.getRegionType())) {
            return "区域类型不正确:" + saveVO.getRegionType();
        }
        return null;
    }

    /**
     * Returns null for a blank code, a null result or a failed call.
     */
    private SysEmployeeDetailDTO employee(String code) {
        if (StrUtil.isBlank(code)) {
            return null;
        }
        ApiResult<SysEmployeeDetailDTO> result = employeeRpcService.getDetailByCode(code);
        return result == null || result.isFailed() ? null : result.getData();
    }

    private static String enableStatusName(Integer enableStatus) {
        // Null stays null, 1 gives the enabled label and any other value the disabled label.
        return enableStatus == null ? null : (ENABLED.equals(enableStatus) ? "启用" : "禁用");
    }

    private static Long toLong(String value) {
        // Trims before parsing; blank gives null and non-numeric text throws
        // NumberFormatException.
        return StrUtil.isBlank(value) ? null : Long.valueOf(value.trim());
    }
}
