/*
 * Declares the planner mappings across three sides: this module's save, import and query VOs, its
 * planner and region entities, and the platform employee DTOs. A planner save or an import row
 * maps both to the local entity and to an employee upsert DTO, so one input feeds the local record
 * and the platform employee record. Query VOs go out as employee page queries. Platform page,
 * detail and underling results come back as this module's response VOs.
 */
package com.dortera.scp.domain.convert.scpsman;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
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

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 计划员信息 转换
 */
@Mapper(config = BaseMapperConfig.class)
public interface SalesmanInfoConvert {

    /**
     * Shared instance loaded by Mappers.getMapper through the Impl naming rule.
     */
    SalesmanInfoConvert INSTANCE = Mappers.getMapper(SalesmanInfoConvert.class);

    ScpsmanInfoDO salesmanInfoSaveToDO(SalesmanInfoSaveVO salesmanInfoSaveVO);

    /**
     * Import counterpart of salesmanInfoSaveToDO; an import entity goes through
     * toSalesmanImportSaveVO first.
     */
    ScpsmanInfoDO salesmanImportSaveToDO(SalesmanImportSaveVO salesmanInfoSaveVO);

    SalesmanInfoDetailRespVO salesmanInfoDOToDetailRespVO(ScpsmanInfoDO scpsmanInfoDO);

    EmployeeUpsertDTO salesmanInfoSaveVOToUpsertDTO(SalesmanInfoSaveVO salesmanInfoSaveVO);

    EmployeeUpsertDTO salesmanImportSaveVOToUpsertDTO(SalesmanImportSaveVO salesmanInfoSaveVO);

    EmployeePageQueryDTO salesmanInfoQueryVOToQueryDTO(SalesmanInfoQueryVO salesmanInfoQueryVO);

    List<EmployeeInfoRespVO> employeePageRespDTOToEmployeeInfoRespVO(List<EmployeePageRespDTO> employeePageRespDTO);

    EmployeeDetailInfoRespVO SysEmployeeDetailDTOToRespVO(SysEmployeeDetailDTO sysEmployeeDetailDTO);

    /**
     * Underling results map to the same EmployeeInfoRespVO as page results, so both lists share
     * one response shape.
     */
    List<EmployeeInfoRespVO> employeeUnderlingDTOToRespVO(List<EmployeeUnderlingDTO> employeeInfoRespVO);

    List<SalesmanRegionVO> salesmanRegionDOToVo(List<ScpsmanRegionDO> scpsmanRegionDOS);

    SalemanCustDTO salesmanCoverLevel(SalesmanLevelInfoDTO salesmanLevelInfoDTO);

    SalesmanImportSaveVO toSalesmanImportSaveVO(StandardScpsmanImportEntity entity);

    /**
     * List form of toSalesmanImportSaveVO, for a batch of import entities.
     */
    List<SalesmanImportSaveVO> toSalesmanImportSaveVOS(List<StandardScpsmanImportEntity> entityList);

    /**
     * The planner part of an RPC save request; its authority lines are handled by the caller.
     */
    SalesmanInfoSaveVO rpc2saveVO(SalesmanInfoRpcSaveVo saveVo);
}
