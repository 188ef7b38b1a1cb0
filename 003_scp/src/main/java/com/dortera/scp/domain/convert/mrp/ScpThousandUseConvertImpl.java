package com.dortera.scp.domain.convert.mrp;

import com.dortera.scp.application.facade.vo.param.mrp.ScpThousandUseParam;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpThousandUseVO;
import com.dortera.scp.domain.entity.mrp.ScpThousandUseDO;

/**
 * Keeps no state, so the shared INSTANCE can be used from any thread.
 */
public class ScpThousandUseConvertImpl implements ScpThousandUseConvert {
    /**
     * Unlike a patch copy, every field is assigned, so a null in the param becomes a null in the
     * new DO.
     */
    @Override
    public ScpThousandUseDO toDo(ScpThousandUseParam param) {
        if ( param == null ) {
            return null;
        }

        ScpThousandUseDO scpThousandUseDO = new ScpThousandUseDO();

        // Tenant, organisation and security ids come from the param as given. Values are carried
        // across, not derived.
        scpThousandUseDO.setTenantId( param.getTenantId() );
        scpThousandUseDO.setBelongOrgId( param.getBelongOrgId() );
        scpThousandUseDO.setTenantOrgId( param.getTenantOrgId() );
        scpThousandUseDO.setDeleteFlag( param.getDeleteFlag() );
        scpThousandUseDO.setAuditDataVersion( param.getAuditDataVersion() );
        scpThousandUseDO.setSecBuId( param.getSecBuId() );
        scpThousandUseDO.setSecUserId( param.getSecUserId() );
        scpThousandUseDO.setSecOuId( param.getSecOuId() );
        // The id is copied too, so a param with an id produces a DO that refers to that existing
        // record.
        scpThousandUseDO.setId( param.getId() );
        scpThousandUseDO.setStWhId( param.getStWhId() );
        scpThousandUseDO.setStWhCode( param.getStWhCode() );
        scpThousandUseDO.setStWhName( param.getStWhName() );
        scpThousandUseDO.setStWhType( param.getStWhType() );
        // Each start and end value is copied on its own. No ordering between a start and its end
        // is checked here.
        scpThousandUseDO.setReferenceDataStart( param.getReferenceDataStart() );
        scpThousandUseDO.setReferenceDataEnd( param.getReferenceDataEnd() );
        scpThousandUseDO.setValidDataStart( param.getValidDataStart() );
        scpThousandUseDO.setValidDataEnd( param.getValidDataEnd() );
        scpThousandUseDO.setRemark( param.getRemark() );
        // The audit fields pass through unchanged. A caller that wants fresh creator or modifyTime
        // values would have to set them after this call.
        scpThousandUseDO.setCreateUserId( param.getCreateUserId() );
        scpThousandUseDO.setCreator( param.getCreator() );
        scpThousandUseDO.setCreateTime( param.getCreateTime() );
        scpThousandUseDO.setModifyUserId( param.getModifyUserId() );
        scpThousandUseDO.setUpdater( param.getUpdater() );
        scpThousandUseDO.setModifyTime( param.getModifyTime() );
        scpThousandUseDO.setExt1( param.getExt1() );
        scpThousandUseDO.setExt2( param.getExt2() );
        scpThousandUseDO.setExt3( param.getExt3() );

        return scpThousandUseDO;
    }

    @Override
    public ScpThousandUseVO toVo(ScpThousandUseDO ado) {
        if ( ado == null ) {
            return null;
        }

        ScpThousandUseVO scpThousandUseVO = new ScpThousandUseVO();

        scpThousandUseVO.setId( ado.getId() );
        scpThousandUseVO.setStWhId( ado.getStWhId() );
        scpThousandUseVO.setStWhCode( ado.getStWhCode() );
        scpThousandUseVO.setStWhName( ado.getStWhName() );
        scpThousandUseVO.setStWhType( ado.getStWhType() );
        // The date range fields are passed along without conversion, so the VO holds the same
        // values as the DO.
        scpThousandUseVO.setReferenceDataStart( ado.getReferenceDataStart() );
        scpThousandUseVO.setReferenceDataEnd( ado.getReferenceDataEnd() );
        scpThousandUseVO.setValidDataStart( ado.getValidDataStart() );
        scpThousandUseVO.setValidDataEnd( ado.getValidDataEnd() );
        scpThousandUseVO.setTenantId( ado.getTenantId() );
        scpThousandUseVO.setRemark( ado.getRemark() );
        scpThousandUseVO.setCreateUserId( ado.getCreateUserId() );
        scpThousandUseVO.setCreator( ado.getCreator() );
        scpThousandUseVO.setCreateTime( ado.getCreateTime() );
        scpThousandUseVO.setModifyUserId( ado.getModifyUserId() );
        scpThousandUseVO.setUpdater( ado.getUpdater() );
        scpThousandUseVO.setModifyTime( ado.getModifyTime() );
        scpThousandUseVO.setDeleteFlag( ado.getDeleteFlag() );
        scpThousandUseVO.setAuditDataVersion( ado.getAuditDataVersion() );
        scpThousandUseVO.setSecBuId( ado.getSecBuId() );
        scpThousandUseVO.setSecUserId( ado.getSecUserId() );
        scpThousandUseVO.setSecOuId( ado.getSecOuId() );
        scpThousandUseVO.setBelongOrgId( ado.getBelongOrgId() );
        scpThousandUseVO.setTenantOrgId( ado.getTenantOrgId() );
        scpThousandUseVO.setExt1( ado.getExt1() );
        scpThousandUseVO.setExt2( ado.getExt2() );
        scpThousandUseVO.setExt3( ado.getExt3() );

        return scpThousandUseVO;
    }

    /**
     * Reverses toVo field for field. This lets a displayed VO be sent back as a param without
     * losing tenant or audit values.
     */
    @Override
    public ScpThousandUseParam toParam(ScpThousandUseVO vo) {
        if ( vo == null ) {
            return null;
        }

        ScpThousandUseParam scpThousandUseParam = new ScpThousandUseParam();

        scpThousandUseParam.setId( vo.getId() );
        scpThousandUseParam.setStWhId( vo.getStWhId() );
        scpThousandUseParam.setStWhCode( vo.getStWhCode() );
        scpThousandUseParam.setStWhName( vo.getStWhName() );
        scpThousandUseParam.setStWhType( vo.getStWhType() );
        scpThousandUseParam.setReferenceDataStart( vo.getReferenceDataStart() );
        scpThousandUseParam.setReferenceDataEnd( vo.getReferenceDataEnd() );
        scpThousandUseParam.setValidDataStart( vo.getValidDataStart() );
        scpThousandUseParam.setValidDataEnd( vo.getValidDataEnd() );
        scpThousandUseParam.setTenantId( vo.getTenantId() );
        scpThousandUseParam.setRemark( vo.getRemark() );
        scpThousandUseParam.setCreateUserId( vo.getCreateUserId() );
        scpThousandUseParam.setCreator( vo.getCreator() );
        scpThousandUseParam.setCreateTime( vo.getCreateTime() );
        scpThousandUseParam.setModifyUserId( vo.getModifyUserId() );
        scpThousandUseParam.setUpdater( vo.getUpdater() );
        scpThousandUseParam.setModifyTime( vo.getModifyTime() );
        scpThousandUseParam.setDeleteFlag( vo.getDeleteFlag() );
        scpThousandUseParam.setAuditDataVersion( vo.getAuditDataVersion() );
        scpThousandUseParam.setSecBuId( vo.getSecBuId() );
        scpThousandUseParam.setSecUserId( vo.getSecUserId() );
        scpThousandUseParam.setSecOuId( vo.getSecOuId() );
        scpThousandUseParam.setBelongOrgId( vo.getBelongOrgId() );
        scpThousandUseParam.setTenantOrgId( vo.getTenantOrgId() );
        scpThousandUseParam.setExt1( vo.getExt1() );
        scpThousandUseParam.setExt2( vo.getExt2() );
        scpThousandUseParam.setExt3( vo.getExt3() );

        return scpThousandUseParam;
    }
}
