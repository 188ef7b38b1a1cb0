/*
 * Maps salesman (planner) data field by field between the save, query and import VOs, the
 * persistent DOs, the RPC save object and the system employee DTOs, holding no fields, so calls
 * need no order. Every public mapper returns null for a null argument, and each list mapper keeps
 * size and order. The types chain together: an import entity becomes a SalesmanImportSaveVO, which
 * then feeds both the DO and the employee upsert request, while the RPC save object becomes a
 * SalesmanInfoSaveVO that feeds the same two targets. Organisation ids are text on the VO side and
 * Long on the DO and query side, converted with Long.parseLong on the way in and String.valueOf on
 * the way out. Employee page rows and underlings reach EmployeeInfoRespVO through protected
 * per-element helpers.
 */
package com.dortera.scp.domain.convert.scpsman;

import com.elitescloud.boot.common.param.IdCodeNameParam;
import com.elitescloud.cloudt.common.base.param.OrderItem;
import com.elitescloud.cloudt.system.dto.SysEmployeeDetailDTO;
import com.elitescloud.cloudt.system.dto.req.EmployeePageQueryDTO;
import com.elitescloud.cloudt.system.dto.req.EmployeeUpsertDTO;
import com.elitescloud.cloudt.system.dto.resp.EmployeePageRespDTO;
import com.elitescloud.cloudt.system.dto.resp.EmployeeUnderlingDTO;
import com.dortera.scp.application.facade.vo.scpsman.EmployeeDetailInfoRespVO;
import com.dortera.scp.application.facade.vo.scpsman.EmployeeInfoRespVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanImportSaveVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoDetailRespVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoQueryVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanInfoSaveVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanRegionVO;
import com.dortera.scp.application.service.scpsman.StandardScpsmanImportEntity;
import com.dortera.scp.domain.entity.scpsman.ScpsmanInfoDO;
import com.dortera.scp.domain.entity.scpsman.ScpsmanRegionDO;
import com.dortera.scp.dto.scpsman.SalemanCustDTO;
import com.dortera.scp.dto.scpsman.SalesmanInfoRpcSaveVo;
import com.dortera.scp.dto.scpsman.SalesmanLevelInfoDTO;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The per-element helpers are protected, so a subclass can override one and thereby change every
 * element the matching list mapper produces.
 */
public class SalesmanInfoConvertImpl implements SalesmanInfoConvert {

    @Override
    public ScpsmanInfoDO salesmanInfoSaveToDO(SalesmanInfoSaveVO salesmanInfoSaveVO) {
        if (salesmanInfoSaveVO == null) {
            return null;
        }

        ScpsmanInfoDO scpsmanInfoDO = new ScpsmanInfoDO();

        scpsmanInfoDO.setId(salesmanInfoSaveVO.getId());
        scpsmanInfoDO.setScpsmanNo(salesmanInfoSaveVO.getScpsmanNo());
        scpsmanInfoDO.setScpsmanType(salesmanInfoSaveVO.getScpsmanType());
        scpsmanInfoDO.setLoginAccount(salesmanInfoSaveVO.getLoginAccount());
        scpsmanInfoDO.setOuName(salesmanInfoSaveVO.getOuName());
        scpsmanInfoDO.setOuCode(salesmanInfoSaveVO.getOuCode());
        // The VO holds the id as text, so "1024" becomes 1024L; text that is not a decimal long,
        // such as "abc", throws NumberFormatException and aborts the whole mapping. A null id is
        // skipped, leaving the DO field unset.
        if (salesmanInfoSaveVO.getOuId() != null) {
            scpsmanInfoDO.setOuId(Long.parseLong(salesmanInfoSaveVO.getOuId()));
        }
        // Same parse rule as the org unit id: null leaves the field unset, non-numeric text
        // throws.
        if (salesmanInfoSaveVO.getOrgIdBelong() != null) {
            scpsmanInfoDO.setOrgIdBelong(Long.parseLong(salesmanInfoSaveVO.getOrgIdBelong()));
        }
        scpsmanInfoDO.setEnableStatus(salesmanInfoSaveVO.getEnableStatus());
        scpsmanInfoDO.setName(salesmanInfoSaveVO.getName());
        scpsmanInfoDO.setSource(salesmanInfoSaveVO.getSource());

        return scpsmanInfoDO;
    }

    @Override
    public ScpsmanInfoDO salesmanImportSaveToDO(SalesmanImportSaveVO salesmanInfoSaveVO){
        if (salesmanInfoSaveVO == null) {
            return null;
        }

        ScpsmanInfoDO scpsmanInfoDO = new ScpsmanInfoDO();

        scpsmanInfoDO.setId(salesmanInfoSaveVO.getId());
        scpsmanInfoDO.setScpsmanNo(salesmanInfoSaveVO.getScpsmanNo());
        scpsmanInfoDO.setScpsmanType(salesmanInfoSaveVO.getScpsmanType());
        scpsmanInfoDO.setJurisdiction(salesmanInfoSaveVO.getJurisdiction());
        scpsmanInfoDO.setLoginAccount(salesmanInfoSaveVO.getLoginAccount());
        scpsmanInfoDO.setOuName(salesmanInfoSaveVO.getOuName());
        scpsmanInfoDO.setOuCode(salesmanInfoSaveVO.getOuCode());
        scpsmanInfoDO.setEnableStatus(salesmanInfoSaveVO.getEnableStatus());
        scpsmanInfoDO.setName(salesmanInfoSaveVO.getName());

        return scpsmanInfoDO;
    }

    @Override
    public SalesmanInfoDetailRespVO salesmanInfoDOToDetailRespVO(ScpsmanInfoDO scpsmanInfoDO) {
        if (scpsmanInfoDO == null) {
            return null;
        }

        SalesmanInfoDetailRespVO salesmanInfoDetailRespVO = new SalesmanInfoDetailRespVO();

        salesmanInfoDetailRespVO.setId(scpsmanInfoDO.getId());
        salesmanInfoDetailRespVO.setScpsmanNo(scpsmanInfoDO.getScpsmanNo());
        salesmanInfoDetailRespVO.setScpsmanType(scpsmanInfoDO.getScpsmanType());
        salesmanInfoDetailRespVO.setOuName(scpsmanInfoDO.getOuName());
        salesmanInfoDetailRespVO.setOuCode(scpsmanInfoDO.getOuCode());
        // Null ids are skipped rather than passed to String.valueOf, which would otherwise yield
        // the four-letter text "null".
        if (scpsmanInfoDO.getOuId() != null) {
            salesmanInfoDetailRespVO.setOuId(String.valueOf(scpsmanInfoDO.getOuId()));
        }
        if (scpsmanInfoDO.getOrgIdBelong() != null) {
            salesmanInfoDetailRespVO.setOrgIdBelong(String.valueOf(scpsmanInfoDO.getOrgIdBelong()));
        }
        salesmanInfoDetailRespVO.setEnableStatus(scpsmanInfoDO.getEnableStatus());
        salesmanInfoDetailRespVO.setSource(scpsmanInfoDO.getSource());

        return salesmanInfoDetailRespVO;
    }

    @Override
    public EmployeeUpsertDTO salesmanInfoSaveVOToUpsertDTO(SalesmanInfoSaveVO salesmanInfoSaveVO) {
        if (salesmanInfoSaveVO == null) {
            return null;
        }

        EmployeeUpsertDTO employeeUpsertDTO = new EmployeeUpsertDTO();

        employeeUpsertDTO.setFullName(salesmanInfoSaveVO.getName());
        employeeUpsertDTO.setUsername(salesmanInfoSaveVO.getLoginAccount());
        // The null check matters because String.valueOf on a null reference returns the text
        // "null"; with the check, gender stays unset instead. A non-null value is stored as its
        // string form.
        if (salesmanInfoSaveVO.getSex() != null) {
            employeeUpsertDTO.setGender(String.valueOf(salesmanInfoSaveVO.getSex()));
        }
        employeeUpsertDTO.setIdCard(salesmanInfoSaveVO.getIdCardNo());
        employeeUpsertDTO.setAddress(salesmanInfoSaveVO.getDetailedAddress());//详细地址
        employeeUpsertDTO.setUserId(salesmanInfoSaveVO.getUserId());
        employeeUpsertDTO.setOuterKey(salesmanInfoSaveVO.getOuterKey());
        employeeUpsertDTO.setEmail(salesmanInfoSaveVO.getEmail());
        employeeUpsertDTO.setPhone(salesmanInfoSaveVO.getPhone());

        return employeeUpsertDTO;
    }

    @Override
    public EmployeeUpsertDTO salesmanImportSaveVOToUpsertDTO(SalesmanImportSaveVO salesmanInfoSaveVO) {
        if (salesmanInfoSaveVO == null) {
            return null;
        }

        EmployeeUpsertDTO employeeUpsertDTO = new EmployeeUpsertDTO();

        employeeUpsertDTO.setFullName(salesmanInfoSaveVO.getName());
        employeeUpsertDTO.setUsername(salesmanInfoSaveVO.getLoginAccount());
        if (salesmanInfoSaveVO.getSex() != null) {
            employeeUpsertDTO.setGender(String.valueOf(salesmanInfoSaveVO.getSex()));
        }
        employeeUpsertDTO.setIdCard(salesmanInfoSaveVO.getIdCardNo());
        employeeUpsertDTO.setAddress(salesmanInfoSaveVO.getDetailedAddress());//详细地址
        employeeUpsertDTO.setUserId(salesmanInfoSaveVO.getUserId());
        employeeUpsertDTO.setEmail(salesmanInfoSaveVO.getEmail());
        employeeUpsertDTO.setPhone(salesmanInfoSaveVO.getPhone());

        return employeeUpsertDTO;
    }

    @Override
    public EmployeePageQueryDTO salesmanInfoQueryVOToQueryDTO(SalesmanInfoQueryVO salesmanInfoQueryVO) {
        if (salesmanInfoQueryVO == null) {
            return null;
        }

        EmployeePageQueryDTO employeePageQueryDTO = new EmployeePageQueryDTO();

        employeePageQueryDTO.setUsername(salesmanInfoQueryVO.getLoginAccount());
        employeePageQueryDTO.setKeyword(salesmanInfoQueryVO.getKeyword());

        // The id set is copied into a new LinkedHashSet, so the DTO does not share the VO's set
        // object; insertion order is kept.
        LinkedHashSet<Long> linkedHashSet = salesmanInfoQueryVO.getIdSet();
        if (linkedHashSet != null) {
            employeePageQueryDTO.setIdSet(new LinkedHashSet<Long>(linkedHashSet));
        }
        employeePageQueryDTO.setCurrent(salesmanInfoQueryVO.getCurrent());
        employeePageQueryDTO.setSize(salesmanInfoQueryVO.getSize());

        // Sort orders are copied into a new list in the same order; the OrderItem objects
        // themselves are shared with the VO.
        List<OrderItem> list = salesmanInfoQueryVO.getOrders();
        if (list != null) {
            employeePageQueryDTO.setOrders(new ArrayList<OrderItem>(list));
        }

        // Converting the code list to a LinkedHashSet drops duplicates and keeps first-seen order,
        // so ["A","B","A"] becomes [A, B].
        List<String> list1 = salesmanInfoQueryVO.getCodes();
        if (list1 != null) {
            employeePageQueryDTO.setCodes(new LinkedHashSet<>(list1));
        }
        // The org filter arrives as text and is parsed to Long: "88" becomes 88L, non-numeric text
        // throws NumberFormatException, and null leaves the filter unset.
        if (salesmanInfoQueryVO.getOrgId() != null) {
            employeePageQueryDTO.setOrgId(Long.parseLong(salesmanInfoQueryVO.getOrgId()));
        }
        employeePageQueryDTO.setPhone(salesmanInfoQueryVO.getPhone());
        return employeePageQueryDTO;
    }

    @Override
    public List<EmployeeInfoRespVO> employeePageRespDTOToEmployeeInfoRespVO(List<EmployeePageRespDTO> employeePageRespDTO) {
        if (employeePageRespDTO == null) {
            return null;
        }

        List<EmployeeInfoRespVO> list = new ArrayList<EmployeeInfoRespVO>(employeePageRespDTO.size());
        for (EmployeePageRespDTO employeePageRespDTO1 : employeePageRespDTO) {
            list.add(employeePageRespDTOToEmployeeInfoRespVO1(employeePageRespDTO1));
        }

        return list;
    }

    @Override
    public EmployeeDetailInfoRespVO SysEmployeeDetailDTOToRespVO(SysEmployeeDetailDTO sysEmployeeDetailDTO) {
        if (sysEmployeeDetailDTO == null) {
            return null;
        }

        EmployeeDetailInfoRespVO employeeDetailInfoRespVO = new EmployeeDetailInfoRespVO();

        employeeDetailInfoRespVO.setId(sysEmployeeDetailDTO.getId());
        employeeDetailInfoRespVO.setCreateTime(sysEmployeeDetailDTO.getCreateTime());
        employeeDetailInfoRespVO.setUserId(sysEmployeeDetailDTO.getUserId());
        employeeDetailInfoRespVO.setCode(sysEmployeeDetailDTO.getCode());
        employeeDetailInfoRespVO.setJoinTime(sysEmployeeDetailDTO.getJoinTime());
        employeeDetailInfoRespVO.setEnabled(sysEmployeeDetailDTO.getEnabled());
        employeeDetailInfoRespVO.setUsername(sysEmployeeDetailDTO.getUsername());
        employeeDetailInfoRespVO.setFullName(sysEmployeeDetailDTO.getFullName());
        employeeDetailInfoRespVO.setGender(sysEmployeeDetailDTO.getGender());
        employeeDetailInfoRespVO.setGenderName(sysEmployeeDetailDTO.getGenderName());
        employeeDetailInfoRespVO.setEmail(sysEmployeeDetailDTO.getEmail());
        employeeDetailInfoRespVO.setPhone(sysEmployeeDetailDTO.getPhone());
        employeeDetailInfoRespVO.setBirthDate(sysEmployeeDetailDTO.getBirthDate());
        employeeDetailInfoRespVO.setIdCard(sysEmployeeDetailDTO.getIdCard());
        employeeDetailInfoRespVO.setAreaVO(sysEmployeeDetailDTO.getAreaVO());
        employeeDetailInfoRespVO.setAddress(sysEmployeeDetailDTO.getAddress());

        // The org list is copied into a new list but holds the same EmployeeOrg objects, so it is
        // a shallow copy.
        List<SysEmployeeDetailDTO.EmployeeOrg> list = sysEmployeeDetailDTO.getOrgList();
        if (list != null) {
            employeeDetailInfoRespVO.setOrgList(new ArrayList<SysEmployeeDetailDTO.EmployeeOrg>(list));
        }

        return employeeDetailInfoRespVO;
    }

    @Override
    public List<EmployeeInfoRespVO> employeeUnderlingDTOToRespVO(List<EmployeeUnderlingDTO> employeeInfoRespVO) {
        if (employeeInfoRespVO == null) {
            return null;
        }

        List<EmployeeInfoRespVO> list = new ArrayList<EmployeeInfoRespVO>(employeeInfoRespVO.size());
        for (EmployeeUnderlingDTO employeeUnderlingDTO : employeeInfoRespVO) {
            list.add(employeeUnderlingDTOToEmployeeInfoRespVO(employeeUnderlingDTO));
        }

        return list;
    }

    @Override
    public List<SalesmanRegionVO> salesmanRegionDOToVo(List<ScpsmanRegionDO> scpsmanRegionDOS) {
        if (scpsmanRegionDOS == null) {
            return null;
        }

        List<SalesmanRegionVO> list = new ArrayList<SalesmanRegionVO>(scpsmanRegionDOS.size());
        for (ScpsmanRegionDO scpsmanRegionDO : scpsmanRegionDOS) {
            list.add(scpsmanRegionDOToSalesmanRegionVO(scpsmanRegionDO));
        }

        return list;
    }

    @Override
    public SalemanCustDTO salesmanCoverLevel(SalesmanLevelInfoDTO salesmanLevelInfoDTO) {
        if (salesmanLevelInfoDTO == null) {
            return null;
        }

        SalemanCustDTO salemanCustDTO = new SalemanCustDTO();

        salemanCustDTO.setId(salesmanLevelInfoDTO.getId());
        salemanCustDTO.setScpsmanNo(salesmanLevelInfoDTO.getScpsmanNo());
        salemanCustDTO.setSalesmanId(salesmanLevelInfoDTO.getSalesmanId());
        salemanCustDTO.setSalesmanName(salesmanLevelInfoDTO.getSalesmanName());
        salemanCustDTO.setRemanageNo(salesmanLevelInfoDTO.getRemanageNo());
        salemanCustDTO.setRemanageId(salesmanLevelInfoDTO.getRemanageId());
        salemanCustDTO.setRemanagerName(salesmanLevelInfoDTO.getRemanagerName());
        salemanCustDTO.setPrmanagerNo(salesmanLevelInfoDTO.getPrmanagerNo());
        salemanCustDTO.setPrmanagerId(salesmanLevelInfoDTO.getPrmanagerId());
        salemanCustDTO.setPrmanagerName(salesmanLevelInfoDTO.getPrmanagerName());
        salemanCustDTO.setChiefNo(salesmanLevelInfoDTO.getChiefNo());
        salemanCustDTO.setChiefId(salesmanLevelInfoDTO.getChiefId());
        salemanCustDTO.setChiefName(salesmanLevelInfoDTO.getChiefName());

        return salemanCustDTO;
    }

    @Override
    public SalesmanImportSaveVO toSalesmanImportSaveVO(StandardScpsmanImportEntity entity) {
        if (entity == null) {
            return null;
        }

        SalesmanImportSaveVO salesmanImportSaveVO = new SalesmanImportSaveVO();

        salesmanImportSaveVO.setScpsmanNo(entity.getScpsmanNo());
        salesmanImportSaveVO.setScpsmanType(entity.getScpsmanType());
        salesmanImportSaveVO.setJurisdiction(entity.getJurisdiction());
        salesmanImportSaveVO.setName(entity.getName());
        salesmanImportSaveVO.setPhone(entity.getPhone());
        salesmanImportSaveVO.setOuCode(entity.getOuCode());
        salesmanImportSaveVO.setBuCode(entity.getBuCode());
        salesmanImportSaveVO.setLoginAccount(entity.getLoginAccount());
        salesmanImportSaveVO.setEmail(entity.getEmail());
        salesmanImportSaveVO.setSex(entity.getSex());
        salesmanImportSaveVO.setIdCardNo(entity.getIdCardNo());
        salesmanImportSaveVO.setProvince(entity.getProvince());
        salesmanImportSaveVO.setCity(entity.getCity());
        salesmanImportSaveVO.setArea(entity.getArea());
        salesmanImportSaveVO.setDetailedAddress(entity.getDetailedAddress());
        salesmanImportSaveVO.setJoinTimeStr(entity.getJoinTimeStr());
        salesmanImportSaveVO.setLeaderUserCode(entity.getLeaderUserCode());

        return salesmanImportSaveVO;
    }

    @Override
    public List<SalesmanImportSaveVO> toSalesmanImportSaveVOS(List<StandardScpsmanImportEntity> entityList) {
        if (entityList == null) {
            return null;
        }

        List<SalesmanImportSaveVO> list = new ArrayList<SalesmanImportSaveVO>(entityList.size());
        for (StandardScpsmanImportEntity standardScpsmanImportEntity : entityList) {
            list.add(toSalesmanImportSaveVO(standardScpsmanImportEntity));
        }

        return list;
    }

    /**
     * Per-row helper for employeePageRespDTOToEmployeeInfoRespVO; it returns null for a null row
     * so the list mapper keeps its size.
     */
    protected EmployeeInfoRespVO employeePageRespDTOToEmployeeInfoRespVO1(EmployeePageRespDTO employeePageRespDTO) {
        if (employeePageRespDTO == null) {
            return null;
        }

        EmployeeInfoRespVO employeeInfoRespVO = new EmployeeInfoRespVO();

        employeeInfoRespVO.setId(employeePageRespDTO.getId());
        employeeInfoRespVO.setCode(employeePageRespDTO.getCode());
        employeeInfoRespVO.setUsername(employeePageRespDTO.getUsername());
        employeeInfoRespVO.setFullName(employeePageRespDTO.getFullName());
        employeeInfoRespVO.setGender(employeePageRespDTO.getGender());
        employeeInfoRespVO.setGenderName(employeePageRespDTO.getGenderName());
        employeeInfoRespVO.setEnabled(employeePageRespDTO.getEnabled());
        employeeInfoRespVO.setPhone(employeePageRespDTO.getPhone());
        employeeInfoRespVO.setEmail(employeePageRespDTO.getEmail());

        // Both the org list and the org names are shallow-copied into new lists; the underling
        // count is copied as it is.
        List<IdCodeNameParam> list = employeePageRespDTO.getOrgList();
        if (list != null) {
            employeeInfoRespVO.setOrgList(new ArrayList<IdCodeNameParam>(list));
        }

        List<String> list1 = employeePageRespDTO.getOrgNames();
        if (list1 != null) {
            employeeInfoRespVO.setOrgNames(new ArrayList<String>(list1));
        }
        employeeInfoRespVO.setUnderlingNum(employeePageRespDTO.getUnderlingNum());

        return employeeInfoRespVO;
    }

    /**
     * Per-element helper for employeeUnderlingDTOToRespVO, filling the same response type used for
     * page rows.
     */
    protected EmployeeInfoRespVO employeeUnderlingDTOToEmployeeInfoRespVO(EmployeeUnderlingDTO employeeUnderlingDTO) {
        if (employeeUnderlingDTO == null) {
            return null;
        }

        EmployeeInfoRespVO employeeInfoRespVO = new EmployeeInfoRespVO();

        employeeInfoRespVO.setId(employeeUnderlingDTO.getId());
        employeeInfoRespVO.setCode(employeeUnderlingDTO.getCode());
        employeeInfoRespVO.setUsername(employeeUnderlingDTO.getUsername());
        employeeInfoRespVO.setFullName(employeeUnderlingDTO.getFullName());
        employeeInfoRespVO.setGender(employeeUnderlingDTO.getGender());
        employeeInfoRespVO.setGenderName(employeeUnderlingDTO.getGenderName());
        employeeInfoRespVO.setEnabled(employeeUnderlingDTO.getEnabled());
        employeeInfoRespVO.setPhone(employeeUnderlingDTO.getPhone());
        employeeInfoRespVO.setEmail(employeeUnderlingDTO.getEmail());

        List<String> list = employeeUnderlingDTO.getOrgNames();
        if (list != null) {
            employeeInfoRespVO.setOrgNames(new ArrayList<String>(list));
        }

        // The underling list is shallow-copied and stays typed as EmployeeUnderlingDTO, so nested
        // levels are not converted and keep their DTO objects inside the response.
        List<EmployeeUnderlingDTO> list1 = employeeUnderlingDTO.getUnderlingList();
        if (list1 != null) {
            employeeInfoRespVO.setUnderlingList(new ArrayList<EmployeeUnderlingDTO>(list1));
        }

        return employeeInfoRespVO;
    }

    /**
     * Per-element helper for salesmanRegionDOToVo; it copies the owning master id and the region
     * id, code and name.
     */
    protected SalesmanRegionVO scpsmanRegionDOToSalesmanRegionVO(ScpsmanRegionDO scpsmanRegionDO) {
        if (scpsmanRegionDO == null) {
            return null;
        }

        SalesmanRegionVO salesmanRegionVO = new SalesmanRegionVO();

        salesmanRegionVO.setId(scpsmanRegionDO.getId());
        salesmanRegionVO.setMasId(scpsmanRegionDO.getMasId());
        salesmanRegionVO.setRegionId(scpsmanRegionDO.getRegionId());
        salesmanRegionVO.setRegionCode(scpsmanRegionDO.getRegionCode());
        salesmanRegionVO.setRegionName(scpsmanRegionDO.getRegionName());

        return salesmanRegionVO;
    }

    /**
     * Copies the planner fields the save VO has; the authority lines (scpManAuthorityDSaveVOS) are
     * not part of it.
     */
    @Override
    public SalesmanInfoSaveVO rpc2saveVO(SalesmanInfoRpcSaveVo saveVo) {
        // A null RPC object yields null, matching the other mappers.
        if (saveVo == null) {
            return null;
        }

        SalesmanInfoSaveVO salesmanInfoSaveVO = new SalesmanInfoSaveVO();

        salesmanInfoSaveVO.setId(saveVo.getId());
        salesmanInfoSaveVO.setUserId(saveVo.getUserId());
        salesmanInfoSaveVO.setScpsmanNo(saveVo.getScpsmanNo());
        salesmanInfoSaveVO.setScpsmanType(saveVo.getScpsmanType());
        salesmanInfoSaveVO.setName(saveVo.getName());
        salesmanInfoSaveVO.setLoginAccount(saveVo.getLoginAccount());
        salesmanInfoSaveVO.setPhone(saveVo.getPhone());
        salesmanInfoSaveVO.setEmail(saveVo.getEmail());
        salesmanInfoSaveVO.setSex(saveVo.getSex());
        salesmanInfoSaveVO.setIdCardNo(saveVo.getIdCardNo());
        salesmanInfoSaveVO.setDetailedAddress(saveVo.getDetailedAddress());
        // Org ids pass through here as they are; they are parsed to Long only when the result goes
        // through salesmanInfoSaveToDO, which is where malformed text would throw.
        salesmanInfoSaveVO.setOuId(saveVo.getOuId());
        salesmanInfoSaveVO.setOuCode(saveVo.getOuCode());
        salesmanInfoSaveVO.setOuName(saveVo.getOuName());
        salesmanInfoSaveVO.setOrgIdBelong(saveVo.getOrgIdBelong());
        salesmanInfoSaveVO.setEnableStatus(saveVo.getEnableStatus());
        salesmanInfoSaveVO.setSource(saveVo.getSource());
        // The outer key is carried so that salesmanInfoSaveVOToUpsertDTO can pass it on to the
        // employee request.
        salesmanInfoSaveVO.setOuterKey(saveVo.getOuterKey());

        return salesmanInfoSaveVO;
    }
}
