/*
 * Copies service-fee configuration data field by field between the save VO, import rows, the DO
 * entity, the response VO and the RPC DTO. A record enters either from a save VO carrying all
 * columns or from an import row carrying only business columns. It is stored as a DO, read back as
 * a response VO, and may then be passed on as an RPC DTO. Each list method delegates to a
 * single-item method and keeps element order and nulls. The paths differ in which fields they
 * carry, so a field added to the DO must be added to every path that should keep it.
 */
package com.dortera.scp.domain.convert.serviceconifg;

import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigImportVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigRespVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigSaveVO;
import com.dortera.scp.domain.entity.serviceconfig.ScpServiceConfigDO;
import com.dortera.scp.dto.ScpServiceConfigRpcDTO;

import java.util.ArrayList;
import java.util.List;

public class ScpServiceConfigConvertImpl implements ScpServiceConfigConvert {

    /**
     * A null input gives a null output. Every column, including tenant, audit fields and id, is
     * copied, so whatever the caller put in those save VO fields reaches the DO.
     */
    public ScpServiceConfigDO saveVoDO(ScpServiceConfigSaveVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        ScpServiceConfigDO scpServiceConfigDO = new ScpServiceConfigDO();

        scpServiceConfigDO.setTenantId( saveVO.getTenantId() );
        scpServiceConfigDO.setRemark( saveVO.getRemark() );
        scpServiceConfigDO.setCreateUserId( saveVO.getCreateUserId() );
        scpServiceConfigDO.setCreator( saveVO.getCreator() );
        scpServiceConfigDO.setCreateTime( saveVO.getCreateTime() );
        scpServiceConfigDO.setModifyUserId( saveVO.getModifyUserId() );
        scpServiceConfigDO.setUpdater( saveVO.getUpdater() );
        scpServiceConfigDO.setModifyTime( saveVO.getModifyTime() );
        scpServiceConfigDO.setDeleteFlag( saveVO.getDeleteFlag() );
        scpServiceConfigDO.setAuditDataVersion( saveVO.getAuditDataVersion() );
        scpServiceConfigDO.setId( saveVO.getId() );
        scpServiceConfigDO.setFeeType( saveVO.getFeeType() );
        scpServiceConfigDO.setOuId( saveVO.getOuId() );
        scpServiceConfigDO.setOuCode( saveVO.getOuCode() );
        scpServiceConfigDO.setOuName( saveVO.getOuName() );
        scpServiceConfigDO.setType( saveVO.getType() );
        scpServiceConfigDO.setRegionStoreId( saveVO.getRegionStoreId() );
        scpServiceConfigDO.setRegionStoreCode( saveVO.getRegionStoreCode() );
        scpServiceConfigDO.setRegionStoreName( saveVO.getRegionStoreName() );
        scpServiceConfigDO.setStoreLevel( saveVO.getStoreLevel() );
        scpServiceConfigDO.setFeePercentage( saveVO.getFeePercentage() );
        // businessKey is set here and in importToDO, but doToRespVO does not read it back.
        scpServiceConfigDO.setBusinessKey( saveVO.getBusinessKey() );

        return scpServiceConfigDO;
    }

    /**
     * The list overload of saveVoDO produces one DO per element in order, and a null element maps
     * to a null entry.
     */
    public List<ScpServiceConfigDO> saveVoDO(List<ScpServiceConfigSaveVO> saveVOS) {
        if ( saveVOS == null ) {
            return null;
        }

        List<ScpServiceConfigDO> list = new ArrayList<ScpServiceConfigDO>( saveVOS.size() );
        for ( ScpServiceConfigSaveVO scpServiceConfigSaveVO : saveVOS ) {
            list.add( saveVoDO( scpServiceConfigSaveVO ) );
        }

        return list;
    }

    /**
     * Copies the stored columns except businessKey. It sets none of the feeTypeName, typeName,
     * storeLevelName, itemCode or itemName fields that respVoToRpcDto reads.
     */
    public ScpServiceConfigRespVO doToRespVO(ScpServiceConfigDO scpServiceConfigDO) {
        if ( scpServiceConfigDO == null ) {
            return null;
        }

        ScpServiceConfigRespVO scpServiceConfigRespVO = new ScpServiceConfigRespVO();

        scpServiceConfigRespVO.setTenantId( scpServiceConfigDO.getTenantId() );
        scpServiceConfigRespVO.setRemark( scpServiceConfigDO.getRemark() );
        scpServiceConfigRespVO.setCreateUserId( scpServiceConfigDO.getCreateUserId() );
        scpServiceConfigRespVO.setCreator( scpServiceConfigDO.getCreator() );
        scpServiceConfigRespVO.setCreateTime( scpServiceConfigDO.getCreateTime() );
        scpServiceConfigRespVO.setModifyUserId( scpServiceConfigDO.getModifyUserId() );
        scpServiceConfigRespVO.setUpdater( scpServiceConfigDO.getUpdater() );
        scpServiceConfigRespVO.setModifyTime( scpServiceConfigDO.getModifyTime() );
        scpServiceConfigRespVO.setDeleteFlag( scpServiceConfigDO.getDeleteFlag() );
        scpServiceConfigRespVO.setAuditDataVersion( scpServiceConfigDO.getAuditDataVersion() );
        scpServiceConfigRespVO.setId( scpServiceConfigDO.getId() );
        scpServiceConfigRespVO.setFeeType( scpServiceConfigDO.getFeeType() );
        scpServiceConfigRespVO.setOuId( scpServiceConfigDO.getOuId() );
        scpServiceConfigRespVO.setOuCode( scpServiceConfigDO.getOuCode() );
        scpServiceConfigRespVO.setOuName( scpServiceConfigDO.getOuName() );
        scpServiceConfigRespVO.setType( scpServiceConfigDO.getType() );
        scpServiceConfigRespVO.setRegionStoreId( scpServiceConfigDO.getRegionStoreId() );
        scpServiceConfigRespVO.setRegionStoreCode( scpServiceConfigDO.getRegionStoreCode() );
        scpServiceConfigRespVO.setRegionStoreName( scpServiceConfigDO.getRegionStoreName() );
        scpServiceConfigRespVO.setStoreLevel( scpServiceConfigDO.getStoreLevel() );
        scpServiceConfigRespVO.setFeePercentage( scpServiceConfigDO.getFeePercentage() );

        return scpServiceConfigRespVO;
    }

    /**
     * The list is sized to the input, and each row goes through importToDO. A null row becomes a
     * null entry, and an empty list gives an empty list.
     */
    public List<ScpServiceConfigDO> importToDOList(List<ScpServiceConfigImportVO> importVOs) {
        if (importVOs == null) {
            return null;
        }

        List<ScpServiceConfigDO> list = new ArrayList<ScpServiceConfigDO>(importVOs.size());
        for (ScpServiceConfigImportVO scpServiceConfigImportVO : importVOs) {
            list.add(importToDO(scpServiceConfigImportVO));
        }

        return list;
    }

    /**
     * Import rows carry only business columns. Id, tenant, remark, audit fields and feePercentage
     * are left unset on the new DO.
     */
    public ScpServiceConfigDO importToDO(ScpServiceConfigImportVO importVO) {
        if (importVO == null) {
            return null;
        }

        ScpServiceConfigDO scpServiceConfigDO = new ScpServiceConfigDO();

        scpServiceConfigDO.setFeeType(importVO.getFeeType());
        scpServiceConfigDO.setOuId(importVO.getOuId());
        scpServiceConfigDO.setOuCode(importVO.getOuCode());
        scpServiceConfigDO.setOuName(importVO.getOuName());
        scpServiceConfigDO.setType(importVO.getType());
        scpServiceConfigDO.setRegionStoreId(importVO.getRegionStoreId());
        scpServiceConfigDO.setRegionStoreCode(importVO.getRegionStoreCode());
        scpServiceConfigDO.setRegionStoreName(importVO.getRegionStoreName());
        scpServiceConfigDO.setStoreLevel(importVO.getStoreLevel());
        scpServiceConfigDO.setBusinessKey(importVO.getBusinessKey());

        return scpServiceConfigDO;
    }

    /**
     * Builds the DTO from the response VO. It drops tenant, remark and audit fields, and adds the
     * name and item fields.
     */
    @Override
    public ScpServiceConfigRpcDTO respVoToRpcDto(ScpServiceConfigRespVO respVO) {
        if ( respVO == null ) {
            return null;
        }

        ScpServiceConfigRpcDTO scpServiceConfigRpcDTO = new ScpServiceConfigRpcDTO();

        scpServiceConfigRpcDTO.setId( respVO.getId() );
        scpServiceConfigRpcDTO.setFeeType( respVO.getFeeType() );
        // The name fields are copied as they stand on the response VO. doToRespVO does not fill
        // them, so they hold whatever the response VO received after that mapping.
        scpServiceConfigRpcDTO.setFeeTypeName( respVO.getFeeTypeName() );
        scpServiceConfigRpcDTO.setOuId( respVO.getOuId() );
        scpServiceConfigRpcDTO.setOuCode( respVO.getOuCode() );
        scpServiceConfigRpcDTO.setOuName( respVO.getOuName() );
        scpServiceConfigRpcDTO.setType( respVO.getType() );
        scpServiceConfigRpcDTO.setTypeName( respVO.getTypeName() );
        scpServiceConfigRpcDTO.setRegionStoreId( respVO.getRegionStoreId() );
        scpServiceConfigRpcDTO.setRegionStoreCode( respVO.getRegionStoreCode() );
        scpServiceConfigRpcDTO.setRegionStoreName( respVO.getRegionStoreName() );
        scpServiceConfigRpcDTO.setStoreLevel( respVO.getStoreLevel() );
        scpServiceConfigRpcDTO.setStoreLevelName( respVO.getStoreLevelName() );
        scpServiceConfigRpcDTO.setFeePercentage( respVO.getFeePercentage() );
        // itemCode and itemName appear in no other mapping of this class, so they come only from
        // the response VO.
        scpServiceConfigRpcDTO.setItemCode( respVO.getItemCode() );
        scpServiceConfigRpcDTO.setItemName( respVO.getItemName() );

        return scpServiceConfigRpcDTO;
    }
}
