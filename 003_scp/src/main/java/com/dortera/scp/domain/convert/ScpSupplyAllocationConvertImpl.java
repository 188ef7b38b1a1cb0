/*
 * Maps supply allocation records between the save-request shape, the transfer object, the domain
 * object and the response shape, and turns supplier-per-operating-unit results into response
 * objects. Each method checks its argument for null and returns null. Otherwise it builds a fresh
 * target and copies fields one by one, passing each getter result straight to the matching setter
 * with no conversion or defaulting. The methods keep no state. Only the two supplier-unit methods
 * call each other: the list version maps each element through the single-object version. The
 * copied field sets differ by direction, as noted at each method.
 */
package com.dortera.scp.domain.convert;

import com.dortera.pur.dto.supp.PurSuppOuRespDTO;
import com.dortera.scp.application.facade.vo.supalloc.PurSuppOuRespVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocatioSaveVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocationRespVO;
import com.dortera.scp.domain.entity.supalloc.ScpSupplyAllocationDO;
import com.dortera.scp.infr.dto.supalloc.ScpSupplyAllocationDTO;

import java.util.ArrayList;
import java.util.List;

public class ScpSupplyAllocationConvertImpl implements ScpSupplyAllocationConvert {
    /**
     * This is the widest of the allocation mappings. Unlike doToRespVo and dtoToDo it also carries
     * typeName, so it is the only method here that writes that field.
     */
    @Override
    public ScpSupplyAllocationDTO saveVoToDto(ScpSupplyAllocatioSaveVO.ScpSupplyAllocatio scpSupplyAllocatio) {
        // A null line gives null rather than an empty DTO, so callers must check the result before
        // dereferencing it.
        if (scpSupplyAllocatio == null) {
            return null;
        }
        ScpSupplyAllocationDTO scpSupplyAllocationDTO = new ScpSupplyAllocationDTO();
        scpSupplyAllocationDTO.setId(scpSupplyAllocatio.getId());
        scpSupplyAllocationDTO.setTenantId(scpSupplyAllocatio.getTenantId());
        scpSupplyAllocationDTO.setRemark(scpSupplyAllocatio.getRemark());
        scpSupplyAllocationDTO.setCreateUserId(scpSupplyAllocatio.getCreateUserId());
        scpSupplyAllocationDTO.setCreator(scpSupplyAllocatio.getCreator());
        scpSupplyAllocationDTO.setCreateTime(scpSupplyAllocatio.getCreateTime());
        scpSupplyAllocationDTO.setModifyUserId(scpSupplyAllocatio.getModifyUserId());
        scpSupplyAllocationDTO.setUpdater(scpSupplyAllocatio.getUpdater());
        scpSupplyAllocationDTO.setModifyTime(scpSupplyAllocatio.getModifyTime());
        scpSupplyAllocationDTO.setDeleteFlag(scpSupplyAllocatio.getDeleteFlag());
        scpSupplyAllocationDTO.setAuditDataVersion(scpSupplyAllocatio.getAuditDataVersion());
        scpSupplyAllocationDTO.setSuppId(scpSupplyAllocatio.getSuppId());
        scpSupplyAllocationDTO.setSuppCode(scpSupplyAllocatio.getSuppCode());
        scpSupplyAllocationDTO.setSuppName(scpSupplyAllocatio.getSuppName());
        // The type code and its display name typeName are copied together here, but dtoToDo copies
        // only type, so typeName does not reach the domain object.
        scpSupplyAllocationDTO.setType(scpSupplyAllocatio.getType());
        scpSupplyAllocationDTO.setTypeName(scpSupplyAllocatio.getTypeName());
        scpSupplyAllocationDTO.setStoreWhId(scpSupplyAllocatio.getStoreWhId());
        scpSupplyAllocationDTO.setStoreWhCode(scpSupplyAllocatio.getStoreWhCode());
        scpSupplyAllocationDTO.setStoreWhName(scpSupplyAllocatio.getStoreWhName());
        scpSupplyAllocationDTO.setItemCateCode(scpSupplyAllocatio.getItemCateCode());
        scpSupplyAllocationDTO.setItemCateName(scpSupplyAllocatio.getItemCateName());
        scpSupplyAllocationDTO.setItemId(scpSupplyAllocatio.getItemId());
        scpSupplyAllocationDTO.setItemCode(scpSupplyAllocatio.getItemCode());
        scpSupplyAllocationDTO.setItemName(scpSupplyAllocatio.getItemName());
        // Allocation, minimum order quantity and purchase lead time are copied as they are. No
        // range or unit check is made in this mapping.
        scpSupplyAllocationDTO.setAllocation(scpSupplyAllocatio.getAllocation());
        scpSupplyAllocationDTO.setMinimumOrderQuantity(scpSupplyAllocatio.getMinimumOrderQuantity());
        scpSupplyAllocationDTO.setPurchaseLeadTime(scpSupplyAllocatio.getPurchaseLeadTime());
        // Start and end times are copied independently, and nothing here checks that the start
        // comes before the end.
        scpSupplyAllocationDTO.setStartTime(scpSupplyAllocatio.getStartTime());
        scpSupplyAllocationDTO.setEndTime(scpSupplyAllocatio.getEndTime());
        scpSupplyAllocationDTO.setStatus(scpSupplyAllocatio.getStatus());
        // The line number and the sale-side fields below pass into the DTO and then into the
        // domain object through dtoToDo, but doToRespVo never copies them back out.
        scpSupplyAllocationDTO.setLineNo(scpSupplyAllocatio.getLineNo());
        scpSupplyAllocationDTO.setOuId(scpSupplyAllocatio.getOuId());
        scpSupplyAllocationDTO.setOuCode(scpSupplyAllocatio.getOuCode());
        scpSupplyAllocationDTO.setOuName(scpSupplyAllocatio.getOuName());
        scpSupplyAllocationDTO.setSaleOuCode(scpSupplyAllocatio.getSaleOuCode());
        scpSupplyAllocationDTO.setSaleOuName(scpSupplyAllocatio.getSaleOuName());
        scpSupplyAllocationDTO.setSaleCustCode(scpSupplyAllocatio.getSaleCustCode());
        return scpSupplyAllocationDTO;
    }

    /**
     * Builds the response from a domain object with a narrower field set than the other two
     * allocation mappings. typeName, lineNo, saleOuCode, saleOuName and saleCustCode are not
     * copied, so those stay as a new response object leaves them.
     */
    @Override
    public ScpSupplyAllocationRespVO doToRespVo(ScpSupplyAllocationDO scpSupplyAllocationDO) {
        if (scpSupplyAllocationDO == null) {
            return null;
        }
        ScpSupplyAllocationRespVO scpSupplyAllocationRespVO = new ScpSupplyAllocationRespVO();
        scpSupplyAllocationRespVO.setId(scpSupplyAllocationDO.getId());
        scpSupplyAllocationRespVO.setTenantId(scpSupplyAllocationDO.getTenantId());
        scpSupplyAllocationRespVO.setRemark(scpSupplyAllocationDO.getRemark());
        scpSupplyAllocationRespVO.setCreateUserId(scpSupplyAllocationDO.getCreateUserId());
        scpSupplyAllocationRespVO.setCreator(scpSupplyAllocationDO.getCreator());
        scpSupplyAllocationRespVO.setCreateTime(scpSupplyAllocationDO.getCreateTime());
        scpSupplyAllocationRespVO.setModifyUserId(scpSupplyAllocationDO.getModifyUserId());
        scpSupplyAllocationRespVO.setUpdater(scpSupplyAllocationDO.getUpdater());
        scpSupplyAllocationRespVO.setModifyTime(scpSupplyAllocationDO.getModifyTime());
        scpSupplyAllocationRespVO.setDeleteFlag(scpSupplyAllocationDO.getDeleteFlag());
        scpSupplyAllocationRespVO.setAuditDataVersion(scpSupplyAllocationDO.getAuditDataVersion());
        scpSupplyAllocationRespVO.setSuppId(scpSupplyAllocationDO.getSuppId());
        scpSupplyAllocationRespVO.setSuppCode(scpSupplyAllocationDO.getSuppCode());
        scpSupplyAllocationRespVO.setSuppName(scpSupplyAllocationDO.getSuppName());
        scpSupplyAllocationRespVO.setOuId(scpSupplyAllocationDO.getOuId());
        scpSupplyAllocationRespVO.setOuCode(scpSupplyAllocationDO.getOuCode());
        scpSupplyAllocationRespVO.setOuName(scpSupplyAllocationDO.getOuName());
        scpSupplyAllocationRespVO.setType(scpSupplyAllocationDO.getType());
        scpSupplyAllocationRespVO.setStoreWhId(scpSupplyAllocationDO.getStoreWhId());
        scpSupplyAllocationRespVO.setStoreWhCode(scpSupplyAllocationDO.getStoreWhCode());
        scpSupplyAllocationRespVO.setStoreWhName(scpSupplyAllocationDO.getStoreWhName());
        scpSupplyAllocationRespVO.setItemCateCode(scpSupplyAllocationDO.getItemCateCode());
        scpSupplyAllocationRespVO.setItemCateName(scpSupplyAllocationDO.getItemCateName());
        scpSupplyAllocationRespVO.setItemId(scpSupplyAllocationDO.getItemId());
        scpSupplyAllocationRespVO.setItemCode(scpSupplyAllocationDO.getItemCode());
        scpSupplyAllocationRespVO.setItemName(scpSupplyAllocationDO.getItemName());
        scpSupplyAllocationRespVO.setAllocation(scpSupplyAllocationDO.getAllocation());
        scpSupplyAllocationRespVO.setMinimumOrderQuantity(scpSupplyAllocationDO.getMinimumOrderQuantity());
        scpSupplyAllocationRespVO.setPurchaseLeadTime(scpSupplyAllocationDO.getPurchaseLeadTime());
        scpSupplyAllocationRespVO.setStartTime(scpSupplyAllocationDO.getStartTime());
        scpSupplyAllocationRespVO.setEndTime(scpSupplyAllocationDO.getEndTime());
        scpSupplyAllocationRespVO.setStatus(scpSupplyAllocationDO.getStatus());
        return scpSupplyAllocationRespVO;
    }

    /**
     * Converts the transfer object into the domain object, copying every field that saveVoToDto
     * writes except typeName. A save request that reaches the domain through saveVoToDto and then
     * this method keeps its type code but loses its type name.
     */
    @Override
    public ScpSupplyAllocationDO dtoToDo(ScpSupplyAllocationDTO supplyAllocationDTO) {
        if (supplyAllocationDTO == null) {
            return null;
        }
        ScpSupplyAllocationDO scpSupplyAllocationDO = new ScpSupplyAllocationDO();
        scpSupplyAllocationDO.setId(supplyAllocationDTO.getId());
        scpSupplyAllocationDO.setSuppId(supplyAllocationDTO.getSuppId());
        scpSupplyAllocationDO.setSuppCode(supplyAllocationDTO.getSuppCode());
        scpSupplyAllocationDO.setSuppName(supplyAllocationDTO.getSuppName());
        scpSupplyAllocationDO.setOuId(supplyAllocationDTO.getOuId());
        scpSupplyAllocationDO.setOuCode(supplyAllocationDTO.getOuCode());
        scpSupplyAllocationDO.setOuName(supplyAllocationDTO.getOuName());
        scpSupplyAllocationDO.setType(supplyAllocationDTO.getType());
        scpSupplyAllocationDO.setStoreWhId(supplyAllocationDTO.getStoreWhId());
        scpSupplyAllocationDO.setStoreWhCode(supplyAllocationDTO.getStoreWhCode());
        scpSupplyAllocationDO.setStoreWhName(supplyAllocationDTO.getStoreWhName());
        scpSupplyAllocationDO.setItemCateCode(supplyAllocationDTO.getItemCateCode());
        scpSupplyAllocationDO.setItemCateName(supplyAllocationDTO.getItemCateName());
        scpSupplyAllocationDO.setItemId(supplyAllocationDTO.getItemId());
        scpSupplyAllocationDO.setItemCode(supplyAllocationDTO.getItemCode());
        scpSupplyAllocationDO.setItemName(supplyAllocationDTO.getItemName());
        scpSupplyAllocationDO.setAllocation(supplyAllocationDTO.getAllocation());
        scpSupplyAllocationDO.setMinimumOrderQuantity(supplyAllocationDTO.getMinimumOrderQuantity());
        scpSupplyAllocationDO.setPurchaseLeadTime(supplyAllocationDTO.getPurchaseLeadTime());
        scpSupplyAllocationDO.setStartTime(supplyAllocationDTO.getStartTime());
        scpSupplyAllocationDO.setEndTime(supplyAllocationDTO.getEndTime());
        scpSupplyAllocationDO.setStatus(supplyAllocationDTO.getStatus());
        scpSupplyAllocationDO.setLineNo(supplyAllocationDTO.getLineNo());
        scpSupplyAllocationDO.setSaleOuCode(supplyAllocationDTO.getSaleOuCode());
        scpSupplyAllocationDO.setSaleOuName(supplyAllocationDTO.getSaleOuName());
        scpSupplyAllocationDO.setSaleCustCode(supplyAllocationDTO.getSaleCustCode());
        // Tenant, creator and modifier ids, timestamps, delete flag and audit data version are
        // taken straight from the DTO. Whatever the caller put there is kept, because nothing here
        // stamps the current user or time.
        scpSupplyAllocationDO.setTenantId(supplyAllocationDTO.getTenantId());
        scpSupplyAllocationDO.setRemark(supplyAllocationDTO.getRemark());
        scpSupplyAllocationDO.setCreateUserId(supplyAllocationDTO.getCreateUserId());
        scpSupplyAllocationDO.setCreator(supplyAllocationDTO.getCreator());
        scpSupplyAllocationDO.setCreateTime(supplyAllocationDTO.getCreateTime());
        scpSupplyAllocationDO.setModifyUserId(supplyAllocationDTO.getModifyUserId());
        scpSupplyAllocationDO.setUpdater(supplyAllocationDTO.getUpdater());
        scpSupplyAllocationDO.setModifyTime(supplyAllocationDTO.getModifyTime());
        scpSupplyAllocationDO.setDeleteFlag(supplyAllocationDTO.getDeleteFlag());
        scpSupplyAllocationDO.setAuditDataVersion(supplyAllocationDTO.getAuditDataVersion());
        return scpSupplyAllocationDO;
    }

    /**
     * Maps one supplier-per-operating-unit record from the purchasing side into the response
     * shape. It copies the audit columns, the supplier id and code, and the operating-unit and
     * business-unit ids, codes and names. No supplier name is read from the DTO.
     */
    @Override
    public PurSuppOuRespVO dtoToPurSuppOuRespVO(PurSuppOuRespDTO dto) {
        if (dto == null) {
            return null;
        }
        PurSuppOuRespVO purSuppOuRespVO = new PurSuppOuRespVO();
        purSuppOuRespVO.setId(dto.getId());
        purSuppOuRespVO.setTenantId(dto.getTenantId());
        purSuppOuRespVO.setRemark(dto.getRemark());
        purSuppOuRespVO.setCreateUserId(dto.getCreateUserId());
        purSuppOuRespVO.setCreator(dto.getCreator());
        purSuppOuRespVO.setCreateTime(dto.getCreateTime());
        purSuppOuRespVO.setModifyUserId(dto.getModifyUserId());
        purSuppOuRespVO.setUpdater(dto.getUpdater());
        purSuppOuRespVO.setModifyTime(dto.getModifyTime());
        purSuppOuRespVO.setDeleteFlag(dto.getDeleteFlag());
        purSuppOuRespVO.setAuditDataVersion(dto.getAuditDataVersion());
        purSuppOuRespVO.setSuppId(dto.getSuppId());
        purSuppOuRespVO.setSuppCode(dto.getSuppCode());
        purSuppOuRespVO.setOuId(dto.getOuId());
        purSuppOuRespVO.setOuCode(dto.getOuCode());
        purSuppOuRespVO.setOuName(dto.getOuName());
        purSuppOuRespVO.setBuId(dto.getBuId());
        purSuppOuRespVO.setBuCode(dto.getBuCode());
        purSuppOuRespVO.setBuName(dto.getBuName());
        return purSuppOuRespVO;
    }

    /**
     * Maps a list element by element, keeping its order and length. A null list returns null
     * rather than an empty list, and an empty list returns an empty list. Null elements stay as
     * null entries, so [dtoA, null, dtoB] becomes [voA, null, voB].
     */
    @Override
    public List<PurSuppOuRespVO> dtosToPurSuppOuRespVOs(List<PurSuppOuRespDTO> dtos) {
        if (dtos == null) {
            return null;
        }
        // The new list is sized to the input, so adding the mapped elements does not need to grow
        // its backing array.
        List<PurSuppOuRespVO> list = new ArrayList<>(dtos.size());
        for (PurSuppOuRespDTO purSuppOuRespDTO : dtos) {
            // Each element goes through the single-object method, so any change to that mapping
            // also applies to list results.
            list.add(dtoToPurSuppOuRespVO(purSuppOuRespDTO));
        }
        return list;
    }
}
