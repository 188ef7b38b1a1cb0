package com.dortera.scp.domain.convert.mrp;

import com.dortera.scp.application.facade.vo.param.mrp.ScpThousandUseRefParam;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpThousandUseRefVO;
import com.dortera.scp.domain.entity.mrp.ScpThousandUseRefDO;

/**
 * Keeps no state, so the shared INSTANCE can be called concurrently.
 */
public class ScpThousandUseRefConvertImpl implements ScpThousandUseRefConvert {
    /**
     * Sets only the 15 business fields. The tenant, remark and audit fields of the new DO are not
     * assigned here.
     */
    @Override
    public ScpThousandUseRefDO toDo(ScpThousandUseRefParam param) {
        if ( param == null ) {
            return null;
        }

        ScpThousandUseRefDO scpThousandUseRefDO = new ScpThousandUseRefDO();

        scpThousandUseRefDO.setId( param.getId() );
        // masId is copied as given. It is the only field here that ties the row to another record.
        scpThousandUseRefDO.setMasId( param.getMasId() );
        scpThousandUseRefDO.setItemId( param.getItemId() );
        scpThousandUseRefDO.setItemType( param.getItemType() );
        scpThousandUseRefDO.setItemCode( param.getItemCode() );
        scpThousandUseRefDO.setItemName( param.getItemName() );
        scpThousandUseRefDO.setItemAttr( param.getItemAttr() );
        scpThousandUseRefDO.setItemStatus( param.getItemStatus() );
        scpThousandUseRefDO.setUom( param.getUom() );
        scpThousandUseRefDO.setUom2( param.getUom2() );
        // Both quantities are copied unchanged. No arithmetic or comparison between the estimated
        // and adjusted values happens here.
        scpThousandUseRefDO.setEstimateThousNum( param.getEstimateThousNum() );
        scpThousandUseRefDO.setAdjustThousNum( param.getAdjustThousNum() );
        scpThousandUseRefDO.setExt1( param.getExt1() );
        scpThousandUseRefDO.setExt2( param.getExt2() );
        scpThousandUseRefDO.setExt3( param.getExt3() );

        return scpThousandUseRefDO;
    }

    @Override
    public ScpThousandUseRefVO toVo(ScpThousandUseRefDO ado) {
        if ( ado == null ) {
            return null;
        }

        ScpThousandUseRefVO scpThousandUseRefVO = new ScpThousandUseRefVO();

        scpThousandUseRefVO.setId( ado.getId() );
        scpThousandUseRefVO.setTenantId( ado.getTenantId() );
        scpThousandUseRefVO.setRemark( ado.getRemark() );
        scpThousandUseRefVO.setCreateUserId( ado.getCreateUserId() );
        scpThousandUseRefVO.setCreator( ado.getCreator() );
        scpThousandUseRefVO.setCreateTime( ado.getCreateTime() );
        scpThousandUseRefVO.setModifyUserId( ado.getModifyUserId() );
        scpThousandUseRefVO.setUpdater( ado.getUpdater() );
        scpThousandUseRefVO.setModifyTime( ado.getModifyTime() );
        scpThousandUseRefVO.setDeleteFlag( ado.getDeleteFlag() );
        scpThousandUseRefVO.setAuditDataVersion( ado.getAuditDataVersion() );
        scpThousandUseRefVO.setMasId( ado.getMasId() );
        scpThousandUseRefVO.setItemId( ado.getItemId() );
        scpThousandUseRefVO.setItemType( ado.getItemType() );
        scpThousandUseRefVO.setItemCode( ado.getItemCode() );
        scpThousandUseRefVO.setItemName( ado.getItemName() );
        scpThousandUseRefVO.setItemAttr( ado.getItemAttr() );
        scpThousandUseRefVO.setItemStatus( ado.getItemStatus() );
        scpThousandUseRefVO.setUom( ado.getUom() );
        scpThousandUseRefVO.setUom2( ado.getUom2() );
        scpThousandUseRefVO.setEstimateThousNum( ado.getEstimateThousNum() );
        scpThousandUseRefVO.setAdjustThousNum( ado.getAdjustThousNum() );
        scpThousandUseRefVO.setExt1( ado.getExt1() );
        scpThousandUseRefVO.setExt2( ado.getExt2() );
        scpThousandUseRefVO.setExt3( ado.getExt3() );

        return scpThousandUseRefVO;
    }

    @Override
    public ScpThousandUseRefParam toParam(ScpThousandUseRefVO vo) {
        if ( vo == null ) {
            return null;
        }

        ScpThousandUseRefParam scpThousandUseRefParam = new ScpThousandUseRefParam();

        scpThousandUseRefParam.setId( vo.getId() );
        scpThousandUseRefParam.setMasId( vo.getMasId() );
        scpThousandUseRefParam.setItemId( vo.getItemId() );
        scpThousandUseRefParam.setItemType( vo.getItemType() );
        scpThousandUseRefParam.setItemCode( vo.getItemCode() );
        scpThousandUseRefParam.setItemName( vo.getItemName() );
        scpThousandUseRefParam.setItemAttr( vo.getItemAttr() );
        scpThousandUseRefParam.setItemStatus( vo.getItemStatus() );
        scpThousandUseRefParam.setUom( vo.getUom() );
        scpThousandUseRefParam.setUom2( vo.getUom2() );
        scpThousandUseRefParam.setEstimateThousNum( vo.getEstimateThousNum() );
        scpThousandUseRefParam.setAdjustThousNum( vo.getAdjustThousNum() );
        scpThousandUseRefParam.setExt1( vo.getExt1() );
        scpThousandUseRefParam.setExt2( vo.getExt2() );
        scpThousandUseRefParam.setExt3( vo.getExt3() );

        return scpThousandUseRefParam;
    }
}
