/*
 * Copies warehouse network relation data between the nested save VO row, the entity, the DTO and
 * the response VO, one property at a time, with no validation or lookups. Each method returns null
 * for a null input and otherwise fills a new target object. The four methods do not copy the same
 * property sets: lineNo and custCode are each left out on some routes, so the route a caller picks
 * decides which of them reach the target. ScpWhNetRelationConvert.INSTANCE resolves to this class.
 */
package com.dortera.scp.domain.convert.inv;

import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationRespVO;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationSaveVO;
import com.dortera.scp.domain.entity.whnet.ScpWhNetRelationDO;
import com.dortera.scp.infr.dto.whnet.ScpWhNetRelationDTO;

public class ScpWhNetRelationConvertImpl implements ScpWhNetRelationConvert {

    @Override
    public ScpWhNetRelationDO saveVoTo(ScpWhNetRelationSaveVO.ScpWhNetRelation saveVO) {
        // A null row short-circuits to null instead of an empty entity, so callers must null-check
        // the result before using it.
        if ( saveVO == null ) {
            return null;
        }

        ScpWhNetRelationDO scpWhNetRelationDO = new ScpWhNetRelationDO();

        // id is taken from the VO as is: a row with id 42 yields an entity with id 42, and a row
        // without one yields an entity without one.
        scpWhNetRelationDO.setId( saveVO.getId() );
        scpWhNetRelationDO.setSupplyWhId( saveVO.getSupplyWhId() );
        scpWhNetRelationDO.setSupplyWhCode( saveVO.getSupplyWhCode() );
        scpWhNetRelationDO.setSupplyWhName( saveVO.getSupplyWhName() );
        scpWhNetRelationDO.setType( saveVO.getType() );
        scpWhNetRelationDO.setDemandWhStId( saveVO.getDemandWhStId() );
        scpWhNetRelationDO.setDemandWhStCode( saveVO.getDemandWhStCode() );
        scpWhNetRelationDO.setDemandWhStName( saveVO.getDemandWhStName() );
        scpWhNetRelationDO.setItemCateCode( saveVO.getItemCateCode() );
        scpWhNetRelationDO.setItemCateName( saveVO.getItemCateName() );
        scpWhNetRelationDO.setItemId( saveVO.getItemId() );
        scpWhNetRelationDO.setItemCode( saveVO.getItemCode() );
        scpWhNetRelationDO.setItemName( saveVO.getItemName() );
        scpWhNetRelationDO.setTransferLeadTime( saveVO.getTransferLeadTime() );
        // Nothing here adds up supplyPercentage across rows; supplyPercentageSum reaches the
        // entity only as the VO holds it, so rows of 60 and 40 give a sum of 100 only if the VO
        // already says 100.
        scpWhNetRelationDO.setSupplyPercentage( saveVO.getSupplyPercentage() );
        scpWhNetRelationDO.setSupplyPercentageSum( saveVO.getSupplyPercentageSum() );
        // startTime and endTime are copied without checking that the start comes before the end.
        scpWhNetRelationDO.setStartTime( saveVO.getStartTime() );
        scpWhNetRelationDO.setEndTime( saveVO.getEndTime() );
        scpWhNetRelationDO.setStatus( saveVO.getStatus() );
        scpWhNetRelationDO.setLineNo( saveVO.getLineNo() );
        scpWhNetRelationDO.setTenantId( saveVO.getTenantId() );
        scpWhNetRelationDO.setRemark( saveVO.getRemark() );
        // Audit properties, along with tenantId, deleteFlag and auditDataVersion, are also taken
        // from the VO, so whatever the incoming row holds for them is placed on the entity.
        scpWhNetRelationDO.setCreateUserId( saveVO.getCreateUserId() );
        scpWhNetRelationDO.setCreator( saveVO.getCreator() );
        scpWhNetRelationDO.setCreateTime( saveVO.getCreateTime() );
        scpWhNetRelationDO.setModifyUserId( saveVO.getModifyUserId() );
        scpWhNetRelationDO.setUpdater( saveVO.getUpdater() );
        scpWhNetRelationDO.setModifyTime( saveVO.getModifyTime() );
        scpWhNetRelationDO.setDeleteFlag( saveVO.getDeleteFlag() );
        scpWhNetRelationDO.setAuditDataVersion( saveVO.getAuditDataVersion() );
        // custCode is not copied on this route, unlike dtoToDo, so the entity's custCode keeps its
        // constructor value.
        scpWhNetRelationDO.setOuCode( saveVO.getOuCode() );
        scpWhNetRelationDO.setOuName( saveVO.getOuName() );

        return scpWhNetRelationDO;
    }

    @Override
    public ScpWhNetRelationRespVO doToRespVO(ScpWhNetRelationDO relationDO) {
        if ( relationDO == null ) {
            return null;
        }

        // The response VO receives custCode but not lineNo, so a relation's line number does not
        // appear in responses built here.
        ScpWhNetRelationRespVO scpWhNetRelationRespVO = new ScpWhNetRelationRespVO();

        scpWhNetRelationRespVO.setId( relationDO.getId() );
        scpWhNetRelationRespVO.setTenantId( relationDO.getTenantId() );
        scpWhNetRelationRespVO.setRemark( relationDO.getRemark() );
        scpWhNetRelationRespVO.setCreateUserId( relationDO.getCreateUserId() );
        scpWhNetRelationRespVO.setCreator( relationDO.getCreator() );
        scpWhNetRelationRespVO.setCreateTime( relationDO.getCreateTime() );
        scpWhNetRelationRespVO.setModifyUserId( relationDO.getModifyUserId() );
        scpWhNetRelationRespVO.setUpdater( relationDO.getUpdater() );
        scpWhNetRelationRespVO.setModifyTime( relationDO.getModifyTime() );
        scpWhNetRelationRespVO.setDeleteFlag( relationDO.getDeleteFlag() );
        scpWhNetRelationRespVO.setAuditDataVersion( relationDO.getAuditDataVersion() );
        scpWhNetRelationRespVO.setSupplyWhId( relationDO.getSupplyWhId() );
        scpWhNetRelationRespVO.setSupplyWhCode( relationDO.getSupplyWhCode() );
        scpWhNetRelationRespVO.setSupplyWhName( relationDO.getSupplyWhName() );
        scpWhNetRelationRespVO.setType( relationDO.getType() );
        scpWhNetRelationRespVO.setDemandWhStId( relationDO.getDemandWhStId() );
        scpWhNetRelationRespVO.setDemandWhStCode( relationDO.getDemandWhStCode() );
        scpWhNetRelationRespVO.setDemandWhStName( relationDO.getDemandWhStName() );
        scpWhNetRelationRespVO.setItemCateCode( relationDO.getItemCateCode() );
        scpWhNetRelationRespVO.setItemCateName( relationDO.getItemCateName() );
        scpWhNetRelationRespVO.setItemId( relationDO.getItemId() );
        scpWhNetRelationRespVO.setItemCode( relationDO.getItemCode() );
        scpWhNetRelationRespVO.setItemName( relationDO.getItemName() );
        scpWhNetRelationRespVO.setTransferLeadTime( relationDO.getTransferLeadTime() );
        scpWhNetRelationRespVO.setSupplyPercentage( relationDO.getSupplyPercentage() );
        scpWhNetRelationRespVO.setSupplyPercentageSum( relationDO.getSupplyPercentageSum() );
        scpWhNetRelationRespVO.setStartTime( relationDO.getStartTime() );
        scpWhNetRelationRespVO.setEndTime( relationDO.getEndTime() );
        scpWhNetRelationRespVO.setStatus( relationDO.getStatus() );
        scpWhNetRelationRespVO.setOuCode( relationDO.getOuCode() );
        scpWhNetRelationRespVO.setOuName( relationDO.getOuName() );
        // For an entity produced by saveVoTo, this custCode is whatever the entity's constructor
        // set, since saveVoTo does not copy it.
        scpWhNetRelationRespVO.setCustCode( relationDO.getCustCode() );

        return scpWhNetRelationRespVO;
    }

    @Override
    public ScpWhNetRelationDO dtoToDo(ScpWhNetRelationDTO relationDTO) {
        if ( relationDTO == null ) {
            return null;
        }

        ScpWhNetRelationDO scpWhNetRelationDO = new ScpWhNetRelationDO();

        // This is the fullest route: it is the only method here that carries both lineNo and
        // custCode onto the entity.
        scpWhNetRelationDO.setId( relationDTO.getId() );
        scpWhNetRelationDO.setSupplyWhId( relationDTO.getSupplyWhId() );
        scpWhNetRelationDO.setSupplyWhCode( relationDTO.getSupplyWhCode() );
        scpWhNetRelationDO.setSupplyWhName( relationDTO.getSupplyWhName() );
        scpWhNetRelationDO.setType( relationDTO.getType() );
        scpWhNetRelationDO.setDemandWhStId( relationDTO.getDemandWhStId() );
        scpWhNetRelationDO.setDemandWhStCode( relationDTO.getDemandWhStCode() );
        scpWhNetRelationDO.setDemandWhStName( relationDTO.getDemandWhStName() );
        scpWhNetRelationDO.setItemCateCode( relationDTO.getItemCateCode() );
        scpWhNetRelationDO.setItemCateName( relationDTO.getItemCateName() );
        scpWhNetRelationDO.setItemId( relationDTO.getItemId() );
        scpWhNetRelationDO.setItemCode( relationDTO.getItemCode() );
        scpWhNetRelationDO.setItemName( relationDTO.getItemName() );
        // transferLeadTime passes through without any unit conversion in this method.
        scpWhNetRelationDO.setTransferLeadTime( relationDTO.getTransferLeadTime() );
        scpWhNetRelationDO.setSupplyPercentage( relationDTO.getSupplyPercentage() );
        scpWhNetRelationDO.setSupplyPercentageSum( relationDTO.getSupplyPercentageSum() );
        scpWhNetRelationDO.setStartTime( relationDTO.getStartTime() );
        scpWhNetRelationDO.setEndTime( relationDTO.getEndTime() );
        scpWhNetRelationDO.setStatus( relationDTO.getStatus() );
        scpWhNetRelationDO.setLineNo( relationDTO.getLineNo() );
        scpWhNetRelationDO.setTenantId( relationDTO.getTenantId() );
        scpWhNetRelationDO.setRemark( relationDTO.getRemark() );
        scpWhNetRelationDO.setCreateUserId( relationDTO.getCreateUserId() );
        scpWhNetRelationDO.setCreator( relationDTO.getCreator() );
        scpWhNetRelationDO.setCreateTime( relationDTO.getCreateTime() );
        scpWhNetRelationDO.setModifyUserId( relationDTO.getModifyUserId() );
        scpWhNetRelationDO.setUpdater( relationDTO.getUpdater() );
        scpWhNetRelationDO.setModifyTime( relationDTO.getModifyTime() );
        scpWhNetRelationDO.setDeleteFlag( relationDTO.getDeleteFlag() );
        scpWhNetRelationDO.setAuditDataVersion( relationDTO.getAuditDataVersion() );
        scpWhNetRelationDO.setOuCode( relationDTO.getOuCode() );
        scpWhNetRelationDO.setOuName( relationDTO.getOuName() );
        // When the DTO came from saveVoDto, custCode was never set on it, so the entity receives
        // the DTO's constructor value.
        scpWhNetRelationDO.setCustCode( relationDTO.getCustCode() );

        return scpWhNetRelationDO;
    }

    @Override
    public ScpWhNetRelationDTO saveVoDto(ScpWhNetRelationSaveVO.ScpWhNetRelation saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        // The same properties as saveVoTo are set, only in a different order and onto a DTO, so
        // saveVoDto followed by dtoToDo fills the entity like saveVoTo and adds the DTO's
        // untouched custCode.
        ScpWhNetRelationDTO scpWhNetRelationDTO = new ScpWhNetRelationDTO();

        scpWhNetRelationDTO.setId( saveVO.getId() );
        scpWhNetRelationDTO.setTenantId( saveVO.getTenantId() );
        scpWhNetRelationDTO.setRemark( saveVO.getRemark() );
        scpWhNetRelationDTO.setCreateUserId( saveVO.getCreateUserId() );
        scpWhNetRelationDTO.setCreator( saveVO.getCreator() );
        scpWhNetRelationDTO.setCreateTime( saveVO.getCreateTime() );
        scpWhNetRelationDTO.setModifyUserId( saveVO.getModifyUserId() );
        scpWhNetRelationDTO.setUpdater( saveVO.getUpdater() );
        scpWhNetRelationDTO.setModifyTime( saveVO.getModifyTime() );
        scpWhNetRelationDTO.setDeleteFlag( saveVO.getDeleteFlag() );
        scpWhNetRelationDTO.setAuditDataVersion( saveVO.getAuditDataVersion() );
        scpWhNetRelationDTO.setSupplyWhId( saveVO.getSupplyWhId() );
        scpWhNetRelationDTO.setSupplyWhCode( saveVO.getSupplyWhCode() );
        scpWhNetRelationDTO.setSupplyWhName( saveVO.getSupplyWhName() );
        scpWhNetRelationDTO.setType( saveVO.getType() );
        scpWhNetRelationDTO.setDemandWhStId( saveVO.getDemandWhStId() );
        scpWhNetRelationDTO.setDemandWhStCode( saveVO.getDemandWhStCode() );
        scpWhNetRelationDTO.setDemandWhStName( saveVO.getDemandWhStName() );
        scpWhNetRelationDTO.setItemCateCode( saveVO.getItemCateCode() );
        scpWhNetRelationDTO.setItemCateName( saveVO.getItemCateName() );
        scpWhNetRelationDTO.setItemId( saveVO.getItemId() );
        scpWhNetRelationDTO.setItemCode( saveVO.getItemCode() );
        scpWhNetRelationDTO.setItemName( saveVO.getItemName() );
        scpWhNetRelationDTO.setTransferLeadTime( saveVO.getTransferLeadTime() );
        scpWhNetRelationDTO.setSupplyPercentage( saveVO.getSupplyPercentage() );
        scpWhNetRelationDTO.setSupplyPercentageSum( saveVO.getSupplyPercentageSum() );
        scpWhNetRelationDTO.setStartTime( saveVO.getStartTime() );
        scpWhNetRelationDTO.setEndTime( saveVO.getEndTime() );
        scpWhNetRelationDTO.setStatus( saveVO.getStatus() );
        // lineNo is carried into the DTO, so it reaches the entity when dtoToDo runs next, though
        // doToRespVO leaves it out of any later response.
        scpWhNetRelationDTO.setLineNo( saveVO.getLineNo() );
        scpWhNetRelationDTO.setOuCode( saveVO.getOuCode() );
        scpWhNetRelationDTO.setOuName( saveVO.getOuName() );

        return scpWhNetRelationDTO;
    }
}
