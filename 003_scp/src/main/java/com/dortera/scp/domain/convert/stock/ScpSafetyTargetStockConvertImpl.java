/*
 * Implements the safety/target stock conversions by hand as getter-to-setter copies, with no state
 * kept between calls. doToDto, saveVoToDto and dtoToDo each allocate a fresh object and copy their
 * properties unconditionally, nulls included, and return null for a null source.
 * copySaveParamToDto and copyPageVoToDownloadVo instead write into a target the caller supplies
 * and copy only non-null values, so they act as partial updates. doToDto and dtoToDo cover the
 * same property set, uom and limit1 included, so an entity taken to a DTO and back keeps the same
 * values for all of them.
 */
package com.dortera.scp.domain.convert.stock;

import com.dortera.scp.application.facade.vo.stock.ScpSafetyTargetStockDownloadVO;
import com.dortera.scp.application.facade.vo.stock.ScpSafetyTargetStockPageVO;
import com.dortera.scp.application.facade.vo.stock.ScpSafetyTargetStockSaveVO;
import com.dortera.scp.domain.entity.stock.ScpSafetyTargetStockDO;
import com.dortera.scp.infr.dto.stock.ScpSafetyTargetStockDTO;

/**
 * 安全库存、目标库存 转换
 */
public class ScpSafetyTargetStockConvertImpl implements ScpSafetyTargetStockConvert {

    /**
     * Builds a new DTO from an entity by copying 29 properties one to one. A null property on the
     * entity becomes null on the DTO, so the result is a full snapshot rather than a merge.
     */
    @Override
    public ScpSafetyTargetStockDTO doToDto(ScpSafetyTargetStockDO scpSafetyTargetStockDO) {
        // A null entity maps to null rather than to an empty DTO, so callers must check the result
        // before using it.
        if(scpSafetyTargetStockDO == null) {
            return null;
        }

        ScpSafetyTargetStockDTO scpSafetyTargetStockDTO = new ScpSafetyTargetStockDTO();
        scpSafetyTargetStockDTO.setId(scpSafetyTargetStockDO.getId());
        scpSafetyTargetStockDTO.setTenantId(scpSafetyTargetStockDO.getTenantId());
        scpSafetyTargetStockDTO.setRemark(scpSafetyTargetStockDO.getRemark());
        scpSafetyTargetStockDTO.setCreateUserId(scpSafetyTargetStockDO.getCreateUserId());
        scpSafetyTargetStockDTO.setCreator(scpSafetyTargetStockDO.getCreator());
        scpSafetyTargetStockDTO.setCreateTime(scpSafetyTargetStockDO.getCreateTime());
        scpSafetyTargetStockDTO.setModifyUserId(scpSafetyTargetStockDO.getModifyUserId());
        scpSafetyTargetStockDTO.setUpdater(scpSafetyTargetStockDO.getUpdater());
        scpSafetyTargetStockDTO.setModifyTime(scpSafetyTargetStockDO.getModifyTime());
        // Soft-delete and audit-version columns pass through unchanged, so the DTO shows the
        // entity's stored deletion state and version.
        scpSafetyTargetStockDTO.setDeleteFlag(scpSafetyTargetStockDO.getDeleteFlag());
        scpSafetyTargetStockDTO.setAuditDataVersion(scpSafetyTargetStockDO.getAuditDataVersion());
        scpSafetyTargetStockDTO.setOuId(scpSafetyTargetStockDO.getOuId());
        scpSafetyTargetStockDTO.setOuCode(scpSafetyTargetStockDO.getOuCode());
        scpSafetyTargetStockDTO.setOuName(scpSafetyTargetStockDO.getOuName());
        scpSafetyTargetStockDTO.setWhId(scpSafetyTargetStockDO.getWhId());
        scpSafetyTargetStockDTO.setWhCode(scpSafetyTargetStockDO.getWhCode());
        scpSafetyTargetStockDTO.setWhName(scpSafetyTargetStockDO.getWhName());
        scpSafetyTargetStockDTO.setItemId(scpSafetyTargetStockDO.getItemId());
        scpSafetyTargetStockDTO.setItemCode(scpSafetyTargetStockDO.getItemCode());
        scpSafetyTargetStockDTO.setItemName(scpSafetyTargetStockDO.getItemName());
        scpSafetyTargetStockDTO.setSafetyQty(scpSafetyTargetStockDO.getSafetyQty());
        scpSafetyTargetStockDTO.setTargetQty(scpSafetyTargetStockDO.getTargetQty());
        scpSafetyTargetStockDTO.setPlanUom(scpSafetyTargetStockDO.getPlanUom());
        scpSafetyTargetStockDTO.setLimit1(scpSafetyTargetStockDO.getLimit1());
        scpSafetyTargetStockDTO.setItemType2(scpSafetyTargetStockDO.getItemType2());
        scpSafetyTargetStockDTO.setItemCateCode(scpSafetyTargetStockDO.getItemCateCode());
        scpSafetyTargetStockDTO.setBrand(scpSafetyTargetStockDO.getBrand());
        scpSafetyTargetStockDTO.setBusinessId(scpSafetyTargetStockDO.getBusinessId());
        // uom is copied alongside planUom. The two are separate properties, and neither is derived
        // from the other here.
        scpSafetyTargetStockDTO.setUom(scpSafetyTargetStockDO.getUom());
        return scpSafetyTargetStockDTO;
    }

    /**
     * Creates a DTO from a save request by copying 28 properties unconditionally. uom is not among
     * them, so this method never takes a uom value from the request.
     */
    @Override
    public ScpSafetyTargetStockDTO saveVoToDto(ScpSafetyTargetStockSaveVO safetyTargetStockSaveVO) {
        // A null request yields null, the same as doToDto does for a null entity.
        if(safetyTargetStockSaveVO == null) {
            return null;
        }

        ScpSafetyTargetStockDTO scpSafetyTargetStockDTO = new ScpSafetyTargetStockDTO();
        // Absent values are transferred too. A request with id = null produces a DTO with id =
        // null, whereas copySaveParamToDto would leave an existing id in place.
        scpSafetyTargetStockDTO.setId(safetyTargetStockSaveVO.getId());
        scpSafetyTargetStockDTO.setTenantId(safetyTargetStockSaveVO.getTenantId());
        scpSafetyTargetStockDTO.setRemark(safetyTargetStockSaveVO.getRemark());
        scpSafetyTargetStockDTO.setCreateUserId(safetyTargetStockSaveVO.getCreateUserId());
        scpSafetyTargetStockDTO.setCreator(safetyTargetStockSaveVO.getCreator());
        scpSafetyTargetStockDTO.setCreateTime(safetyTargetStockSaveVO.getCreateTime());
        scpSafetyTargetStockDTO.setModifyUserId(safetyTargetStockSaveVO.getModifyUserId());
        scpSafetyTargetStockDTO.setUpdater(safetyTargetStockSaveVO.getUpdater());
        scpSafetyTargetStockDTO.setModifyTime(safetyTargetStockSaveVO.getModifyTime());
        scpSafetyTargetStockDTO.setDeleteFlag(safetyTargetStockSaveVO.getDeleteFlag());
        scpSafetyTargetStockDTO.setAuditDataVersion(safetyTargetStockSaveVO.getAuditDataVersion());
        scpSafetyTargetStockDTO.setOuId(safetyTargetStockSaveVO.getOuId());
        scpSafetyTargetStockDTO.setOuCode(safetyTargetStockSaveVO.getOuCode());
        scpSafetyTargetStockDTO.setOuName(safetyTargetStockSaveVO.getOuName());
        scpSafetyTargetStockDTO.setWhId(safetyTargetStockSaveVO.getWhId());
        scpSafetyTargetStockDTO.setWhCode(safetyTargetStockSaveVO.getWhCode());
        scpSafetyTargetStockDTO.setWhName(safetyTargetStockSaveVO.getWhName());
        scpSafetyTargetStockDTO.setItemId(safetyTargetStockSaveVO.getItemId());
        scpSafetyTargetStockDTO.setItemCode(safetyTargetStockSaveVO.getItemCode());
        scpSafetyTargetStockDTO.setItemName(safetyTargetStockSaveVO.getItemName());
        scpSafetyTargetStockDTO.setSafetyQty(safetyTargetStockSaveVO.getSafetyQty());
        scpSafetyTargetStockDTO.setTargetQty(safetyTargetStockSaveVO.getTargetQty());
        scpSafetyTargetStockDTO.setPlanUom(safetyTargetStockSaveVO.getPlanUom());
        scpSafetyTargetStockDTO.setLimit1(safetyTargetStockSaveVO.getLimit1());
        scpSafetyTargetStockDTO.setItemType2(safetyTargetStockSaveVO.getItemType2());
        scpSafetyTargetStockDTO.setItemCateCode(safetyTargetStockSaveVO.getItemCateCode());
        scpSafetyTargetStockDTO.setBrand(safetyTargetStockSaveVO.getBrand());
        scpSafetyTargetStockDTO.setBusinessId(safetyTargetStockSaveVO.getBusinessId());
        return scpSafetyTargetStockDTO;
    }

    /**
     * Builds a new entity from a DTO by the same unconditional one-to-one copying. It covers
     * exactly the 29 properties that doToDto reads, so a DO to DTO to DO round trip returns an
     * entity with the same values for all of them.
     */
    @Override
    public ScpSafetyTargetStockDO dtoToDo(ScpSafetyTargetStockDTO scpSafetyTargetStockDTO) {
        // A null DTO maps to null, so no empty entity is produced.
        if ( scpSafetyTargetStockDTO == null ) {
            return null;
        }

        ScpSafetyTargetStockDO scpAlertDO = new ScpSafetyTargetStockDO();

        scpAlertDO.setId( scpSafetyTargetStockDTO.getId() );
        scpAlertDO.setTenantId( scpSafetyTargetStockDTO.getTenantId() );
        scpAlertDO.setRemark( scpSafetyTargetStockDTO.getRemark() );
        scpAlertDO.setCreateUserId( scpSafetyTargetStockDTO.getCreateUserId() );
        scpAlertDO.setCreator( scpSafetyTargetStockDTO.getCreator() );
        scpAlertDO.setCreateTime( scpSafetyTargetStockDTO.getCreateTime() );
        scpAlertDO.setModifyUserId( scpSafetyTargetStockDTO.getModifyUserId() );
        scpAlertDO.setUpdater( scpSafetyTargetStockDTO.getUpdater() );
        scpAlertDO.setModifyTime( scpSafetyTargetStockDTO.getModifyTime() );
        // deleteFlag and auditDataVersion are written straight from the DTO, so the version the
        // DTO carries is the version the entity ends up with.
        scpAlertDO.setDeleteFlag( scpSafetyTargetStockDTO.getDeleteFlag() );
        scpAlertDO.setAuditDataVersion( scpSafetyTargetStockDTO.getAuditDataVersion() );
        scpAlertDO.setOuId( scpSafetyTargetStockDTO.getOuId() );
        scpAlertDO.setOuCode( scpSafetyTargetStockDTO.getOuCode() );
        scpAlertDO.setOuName( scpSafetyTargetStockDTO.getOuName() );
        scpAlertDO.setWhId( scpSafetyTargetStockDTO.getWhId() );
        scpAlertDO.setWhCode( scpSafetyTargetStockDTO.getWhCode() );
        scpAlertDO.setWhName( scpSafetyTargetStockDTO.getWhName() );
        scpAlertDO.setItemId( scpSafetyTargetStockDTO.getItemId() );
        scpAlertDO.setItemCode( scpSafetyTargetStockDTO.getItemCode() );
        scpAlertDO.setItemName( scpSafetyTargetStockDTO.getItemName() );
        scpAlertDO.setSafetyQty( scpSafetyTargetStockDTO.getSafetyQty() );
        scpAlertDO.setTargetQty( scpSafetyTargetStockDTO.getTargetQty() );
        scpAlertDO.setPlanUom( scpSafetyTargetStockDTO.getPlanUom() );
        // uom is set from the DTO here. For a DTO produced by saveVoToDto, that value did not come
        // from the request, because saveVoToDto does not copy uom.
        scpAlertDO.setUom( scpSafetyTargetStockDTO.getUom() );
        scpAlertDO.setLimit1( scpSafetyTargetStockDTO.getLimit1() );
        scpAlertDO.setItemType2( scpSafetyTargetStockDTO.getItemType2() );
        scpAlertDO.setItemCateCode( scpSafetyTargetStockDTO.getItemCateCode() );
        scpAlertDO.setBrand( scpSafetyTargetStockDTO.getBrand() );
        scpAlertDO.setBusinessId( scpSafetyTargetStockDTO.getBusinessId() );

        return scpAlertDO;
    }

    /**
     * Merges a save request into an existing DTO: each non-null request property overwrites the
     * DTO, and each null one is skipped. Example: a DTO with safetyQty 50 and targetQty 80, given
     * a request with safetyQty 60 and targetQty null, ends with safetyQty 60 and targetQty 80.
     */
    @Override
    public void copySaveParamToDto(ScpSafetyTargetStockSaveVO saveVO, ScpSafetyTargetStockDTO scpSafetyTargetStockDTO) {
        // A null request leaves the DTO untouched. The DTO must be non-null whenever the request
        // is, because setters are called on it without a check.
        if(saveVO == null) {
            return;
        }

        // id is merged like the other fields, so a request id replaces the DTO's id and a missing
        // one keeps it.
        if(saveVO.getId() != null) {
            scpSafetyTargetStockDTO.setId(saveVO.getId());
        }
        if(saveVO.getTenantId() != null) {
            scpSafetyTargetStockDTO.setTenantId(saveVO.getTenantId());
        }
        if(saveVO.getRemark() != null) {
            scpSafetyTargetStockDTO.setRemark(saveVO.getRemark());
        }
        if(saveVO.getCreateUserId() != null) {
            scpSafetyTargetStockDTO.setCreateUserId(saveVO.getCreateUserId());
        }
        if(saveVO.getCreator() != null) {
            scpSafetyTargetStockDTO.setCreator(saveVO.getCreator());
        }
        if(saveVO.getCreateTime() != null) {
            scpSafetyTargetStockDTO.setCreateTime(saveVO.getCreateTime());
        }
        if(saveVO.getModifyUserId() != null) {
            scpSafetyTargetStockDTO.setModifyUserId(saveVO.getModifyUserId());
        }
        if(saveVO.getUpdater() != null) {
            scpSafetyTargetStockDTO.setUpdater(saveVO.getUpdater());
        }
        if(saveVO.getModifyTime() != null) {
            scpSafetyTargetStockDTO.setModifyTime(saveVO.getModifyTime());
        }
        if(saveVO.getDeleteFlag() != null) {
            scpSafetyTargetStockDTO.setDeleteFlag(saveVO.getDeleteFlag());
        }
        // A non-null audit version in the request replaces the version on the DTO. A null one
        // keeps the DTO's version.
        if(saveVO.getAuditDataVersion() != null) {
            scpSafetyTargetStockDTO.setAuditDataVersion(saveVO.getAuditDataVersion());
        }
        if(saveVO.getOuId() != null) {
            scpSafetyTargetStockDTO.setOuId(saveVO.getOuId());
        }
        if(saveVO.getOuCode() != null) {
            scpSafetyTargetStockDTO.setOuCode(saveVO.getOuCode());
        }
        if(saveVO.getOuName() != null) {
            scpSafetyTargetStockDTO.setOuName(saveVO.getOuName());
        }
        if(saveVO.getWhId() != null) {
            scpSafetyTargetStockDTO.setWhId(saveVO.getWhId());
        }
        if(saveVO.getWhCode() != null) {
            scpSafetyTargetStockDTO.setWhCode(saveVO.getWhCode());
        }
        if(saveVO.getWhName() != null) {
            scpSafetyTargetStockDTO.setWhName(saveVO.getWhName());
        }
        if(saveVO.getItemId() != null) {
            scpSafetyTargetStockDTO.setItemId(saveVO.getItemId());
        }
        if(saveVO.getItemCode() != null) {
            scpSafetyTargetStockDTO.setItemCode(saveVO.getItemCode());
        }
        if(saveVO.getItemName() != null) {
            scpSafetyTargetStockDTO.setItemName(saveVO.getItemName());
        }
        // Each quantity is judged on its own, so a request may update the safety quantity alone
        // while the target quantity keeps its prior value.
        if(saveVO.getSafetyQty() != null) {
            scpSafetyTargetStockDTO.setSafetyQty(saveVO.getSafetyQty());
        }
        if(saveVO.getTargetQty() != null) {
            scpSafetyTargetStockDTO.setTargetQty(saveVO.getTargetQty());
        }
        if(saveVO.getPlanUom() != null) {
            scpSafetyTargetStockDTO.setPlanUom(saveVO.getPlanUom());
        }
        if(saveVO.getLimit1() != null) {
            scpSafetyTargetStockDTO.setLimit1(saveVO.getLimit1());
        }
        if(saveVO.getItemType2() != null) {
            scpSafetyTargetStockDTO.setItemType2(saveVO.getItemType2());
        }
        if(saveVO.getItemCateCode() != null) {
            scpSafetyTargetStockDTO.setItemCateCode(saveVO.getItemCateCode());
        }
        if(saveVO.getBrand() != null) {
            scpSafetyTargetStockDTO.setBrand(saveVO.getBrand());
        }
        // businessId is the last merged field. This merge covers the same 28 properties as
        // saveVoToDto and never writes the DTO's uom.
        if(saveVO.getBusinessId() != null) {
            scpSafetyTargetStockDTO.setBusinessId(saveVO.getBusinessId());
        }
    }

    /**
     * Fills an export row from a page row by copying ten display fields when they are non-null.
     * These are the org, warehouse and item codes and names, the two quantities, and the plan unit
     * with its name. Other properties of the download object keep whatever values they already
     * had.
     */
    @Override
    public void copyPageVoToDownloadVo(ScpSafetyTargetStockPageVO scpSafetyTargetStockPageVO, ScpSafetyTargetStockDownloadVO safetyTargetStockDownloadVO) {
        // A null page row is a no-op. The download row must already exist, because this method
        // never allocates it.
        if(scpSafetyTargetStockPageVO == null) {
            return;
        }

        if(scpSafetyTargetStockPageVO.getOuCode() != null) {
            safetyTargetStockDownloadVO.setOuCode(scpSafetyTargetStockPageVO.getOuCode());
        }

        if(scpSafetyTargetStockPageVO.getOuName() != null) {
            safetyTargetStockDownloadVO.setOuName(scpSafetyTargetStockPageVO.getOuName());
        }

        if(scpSafetyTargetStockPageVO.getWhCode() != null) {
            safetyTargetStockDownloadVO.setWhCode(scpSafetyTargetStockPageVO.getWhCode());
        }

        if(scpSafetyTargetStockPageVO.getWhName() != null) {
            safetyTargetStockDownloadVO.setWhName(scpSafetyTargetStockPageVO.getWhName());
        }

        if(scpSafetyTargetStockPageVO.getItemCode() != null) {
            safetyTargetStockDownloadVO.setItemCode(scpSafetyTargetStockPageVO.getItemCode());
        }

        if(scpSafetyTargetStockPageVO.getItemName() != null) {
            safetyTargetStockDownloadVO.setItemName(scpSafetyTargetStockPageVO.getItemName());
        }

        // A null quantity in the page row leaves the export's quantity as it was rather than
        // blanking it. With safetyQty null and targetQty 100, only targetQty is written.
        if(scpSafetyTargetStockPageVO.getSafetyQty() != null) {
            safetyTargetStockDownloadVO.setSafetyQty(scpSafetyTargetStockPageVO.getSafetyQty());
        }

        if(scpSafetyTargetStockPageVO.getTargetQty() != null) {
            safetyTargetStockDownloadVO.setTargetQty(scpSafetyTargetStockPageVO.getTargetQty());
        }

        if(scpSafetyTargetStockPageVO.getPlanUom() != null) {
            safetyTargetStockDownloadVO.setPlanUom(scpSafetyTargetStockPageVO.getPlanUom());
        }

        // No other method in this class reads or writes planUomName. The entity and DTO
        // conversions handle only the unit code planUom.
        if(scpSafetyTargetStockPageVO.getPlanUomName() != null) {
            safetyTargetStockDownloadVO.setPlanUomName(scpSafetyTargetStockPageVO.getPlanUomName());
        }
    }
}
