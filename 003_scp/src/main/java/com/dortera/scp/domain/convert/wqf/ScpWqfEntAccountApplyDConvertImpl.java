/*
 * Implements each conversion by creating a fresh target and copying values over with setters,
 * field by field, returning null for a null source instead of throwing. doToRespVo, dtoToDo and
 * saveVoToDto copy the same twenty fields: eleven base columns (id, tenant, remark, creator and
 * modifier ids and names, both timestamps, delete flag, audit version) and nine line fields
 * (master id, line number, account type, store id and code, four bank fields). importVoToRespVo
 * copies only seven business fields, so the identity and audit fields of its result stay unset.
 */
package com.dortera.scp.domain.convert.wqf;

import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplyDImportVO;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplyDRespVO;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplyDSaveVO;
import com.dortera.scp.domain.entity.wqf.ScpWqfEntAccountApplyDDO;
import com.dortera.scp.infr.dto.wqf.ScpWqfEntAccountApplyDDTO;

/**
 * <p>Title: ScpWqfEntAccountApplyDConvertImpl</p>
 * <p>Description: 微企付对公账户开户申请明细 转换</p>
 */
public class ScpWqfEntAccountApplyDConvertImpl implements ScpWqfEntAccountApplyDConvert {

    /**
     * storeName, accountTypeName and openBankCode are filled by the caller.
     */
    @Override
    public ScpWqfEntAccountApplyDRespVO doToRespVo(ScpWqfEntAccountApplyDDO applyDDO) {
        // A null entity yields a null response rather than an empty one, so callers must
        // null-check the result before filling the extra names.
        if (applyDDO == null) {
            return null;
        }

        ScpWqfEntAccountApplyDRespVO scpWqfEntAccountApplyDRespVO = new ScpWqfEntAccountApplyDRespVO();

        // The first eleven setters carry the base columns and the rest carry the line's own
        // fields, in the same order as dtoToDo and saveVoToDto, so the three methods can be
        // compared line by line when a field is added.
        scpWqfEntAccountApplyDRespVO.setId(applyDDO.getId());
        scpWqfEntAccountApplyDRespVO.setTenantId(applyDDO.getTenantId());
        scpWqfEntAccountApplyDRespVO.setRemark(applyDDO.getRemark());
        scpWqfEntAccountApplyDRespVO.setCreateUserId(applyDDO.getCreateUserId());
        scpWqfEntAccountApplyDRespVO.setCreator(applyDDO.getCreator());
        scpWqfEntAccountApplyDRespVO.setCreateTime(applyDDO.getCreateTime());
        scpWqfEntAccountApplyDRespVO.setModifyUserId(applyDDO.getModifyUserId());
        scpWqfEntAccountApplyDRespVO.setUpdater(applyDDO.getUpdater());
        scpWqfEntAccountApplyDRespVO.setModifyTime(applyDDO.getModifyTime());
        scpWqfEntAccountApplyDRespVO.setDeleteFlag(applyDDO.getDeleteFlag());
        scpWqfEntAccountApplyDRespVO.setAuditDataVersion(applyDDO.getAuditDataVersion());
        // masId and lineNo are passed through as stored, with no renumbering, so the response
        // keeps the line's header link and position.
        scpWqfEntAccountApplyDRespVO.setMasId(applyDDO.getMasId());
        scpWqfEntAccountApplyDRespVO.setLineNo(applyDDO.getLineNo());
        scpWqfEntAccountApplyDRespVO.setAccountType(applyDDO.getAccountType());
        scpWqfEntAccountApplyDRespVO.setStoreId(applyDDO.getStoreId());
        scpWqfEntAccountApplyDRespVO.setStoreCode(applyDDO.getStoreCode());
        scpWqfEntAccountApplyDRespVO.setBankAccount(applyDDO.getBankAccount());
        scpWqfEntAccountApplyDRespVO.setOpenBank(applyDDO.getOpenBank());
        scpWqfEntAccountApplyDRespVO.setBranchName(applyDDO.getBranchName());
        scpWqfEntAccountApplyDRespVO.setBankBranchCode(applyDDO.getBankBranchCode());

        return scpWqfEntAccountApplyDRespVO;
    }

    /**
     * ouId and ouCode of the DTO have no column on the line.
     */
    @Override
    public ScpWqfEntAccountApplyDDO dtoToDo(ScpWqfEntAccountApplyDDTO applyDDTO) {
        // A null DTO gives a null entity, so a caller that persists the result must check it
        // first.
        if (applyDDTO == null) {
            return null;
        }

        ScpWqfEntAccountApplyDDO scpWqfEntAccountApplyDDO = new ScpWqfEntAccountApplyDDO();

        // Audit fields such as createTime, creator and deleteFlag are taken from the DTO as they
        // are, so whatever the DTO holds, including null, lands on the entity.
        scpWqfEntAccountApplyDDO.setId(applyDDTO.getId());
        scpWqfEntAccountApplyDDO.setTenantId(applyDDTO.getTenantId());
        scpWqfEntAccountApplyDDO.setRemark(applyDDTO.getRemark());
        scpWqfEntAccountApplyDDO.setCreateUserId(applyDDTO.getCreateUserId());
        scpWqfEntAccountApplyDDO.setCreator(applyDDTO.getCreator());
        scpWqfEntAccountApplyDDO.setCreateTime(applyDDTO.getCreateTime());
        scpWqfEntAccountApplyDDO.setModifyUserId(applyDDTO.getModifyUserId());
        scpWqfEntAccountApplyDDO.setUpdater(applyDDTO.getUpdater());
        scpWqfEntAccountApplyDDO.setModifyTime(applyDDTO.getModifyTime());
        scpWqfEntAccountApplyDDO.setDeleteFlag(applyDDTO.getDeleteFlag());
        scpWqfEntAccountApplyDDO.setAuditDataVersion(applyDDTO.getAuditDataVersion());
        scpWqfEntAccountApplyDDO.setMasId(applyDDTO.getMasId());
        scpWqfEntAccountApplyDDO.setLineNo(applyDDTO.getLineNo());
        scpWqfEntAccountApplyDDO.setAccountType(applyDDTO.getAccountType());
        scpWqfEntAccountApplyDDO.setStoreId(applyDDTO.getStoreId());
        scpWqfEntAccountApplyDDO.setStoreCode(applyDDTO.getStoreCode());
        scpWqfEntAccountApplyDDO.setBankAccount(applyDDTO.getBankAccount());
        scpWqfEntAccountApplyDDO.setOpenBank(applyDDTO.getOpenBank());
        scpWqfEntAccountApplyDDO.setBranchName(applyDDTO.getBranchName());
        scpWqfEntAccountApplyDDO.setBankBranchCode(applyDDTO.getBankBranchCode());

        return scpWqfEntAccountApplyDDO;
    }

    /**
     * Builds a response row from one import row: accountType, accountTypeName, storeCode and the
     * four bank fields are copied, while id, masId, lineNo, storeId and every audit field stay
     * null; for example, an import row with storeCode S01 gives a response with storeCode S01 and
     * storeId null.
     */
    @Override
    public ScpWqfEntAccountApplyDRespVO importVoToRespVo(ScpWqfEntAccountApplyDImportVO importVO) {
        if (importVO == null) {
            return null;
        }

        ScpWqfEntAccountApplyDRespVO scpWqfEntAccountApplyDRespVO = new ScpWqfEntAccountApplyDRespVO();

        // Unlike doToRespVo, this path fills accountTypeName straight from the source, because the
        // import VO carries that name.
        scpWqfEntAccountApplyDRespVO.setAccountType(importVO.getAccountType());
        scpWqfEntAccountApplyDRespVO.setAccountTypeName(importVO.getAccountTypeName());
        scpWqfEntAccountApplyDRespVO.setStoreCode(importVO.getStoreCode());
        scpWqfEntAccountApplyDRespVO.setBankAccount(importVO.getBankAccount());
        scpWqfEntAccountApplyDRespVO.setOpenBank(importVO.getOpenBank());
        scpWqfEntAccountApplyDRespVO.setBranchName(importVO.getBranchName());
        scpWqfEntAccountApplyDRespVO.setBankBranchCode(importVO.getBankBranchCode());

        return scpWqfEntAccountApplyDRespVO;
    }

    /**
     * storeName of the save VO is not kept.
     */
    @Override
    public ScpWqfEntAccountApplyDDTO saveVoToDto(ScpWqfEntAccountApplyDSaveVO saveVO) {
        // A null save VO returns null, and dtoToDo also returns null for that, so chaining the two
        // on a null input ends in null rather than an exception.
        if (saveVO == null) {
            return null;
        }

        ScpWqfEntAccountApplyDDTO scpWqfEntAccountApplyDDTO = new ScpWqfEntAccountApplyDDTO();

        // Copies the same twenty fields in the same order as dtoToDo, so a save VO passed through
        // saveVoToDto and then dtoToDo reaches the entity with all twenty values unchanged.
        scpWqfEntAccountApplyDDTO.setId(saveVO.getId());
        scpWqfEntAccountApplyDDTO.setTenantId(saveVO.getTenantId());
        scpWqfEntAccountApplyDDTO.setRemark(saveVO.getRemark());
        scpWqfEntAccountApplyDDTO.setCreateUserId(saveVO.getCreateUserId());
        scpWqfEntAccountApplyDDTO.setCreator(saveVO.getCreator());
        scpWqfEntAccountApplyDDTO.setCreateTime(saveVO.getCreateTime());
        scpWqfEntAccountApplyDDTO.setModifyUserId(saveVO.getModifyUserId());
        scpWqfEntAccountApplyDDTO.setUpdater(saveVO.getUpdater());
        scpWqfEntAccountApplyDDTO.setModifyTime(saveVO.getModifyTime());
        scpWqfEntAccountApplyDDTO.setDeleteFlag(saveVO.getDeleteFlag());
        scpWqfEntAccountApplyDDTO.setAuditDataVersion(saveVO.getAuditDataVersion());
        scpWqfEntAccountApplyDDTO.setMasId(saveVO.getMasId());
        scpWqfEntAccountApplyDDTO.setLineNo(saveVO.getLineNo());
        scpWqfEntAccountApplyDDTO.setAccountType(saveVO.getAccountType());
        scpWqfEntAccountApplyDDTO.setStoreId(saveVO.getStoreId());
        scpWqfEntAccountApplyDDTO.setStoreCode(saveVO.getStoreCode());
        scpWqfEntAccountApplyDDTO.setBankAccount(saveVO.getBankAccount());
        scpWqfEntAccountApplyDDTO.setOpenBank(saveVO.getOpenBank());
        scpWqfEntAccountApplyDDTO.setBranchName(saveVO.getBranchName());
        scpWqfEntAccountApplyDDTO.setBankBranchCode(saveVO.getBankBranchCode());

        return scpWqfEntAccountApplyDDTO;
    }
}
