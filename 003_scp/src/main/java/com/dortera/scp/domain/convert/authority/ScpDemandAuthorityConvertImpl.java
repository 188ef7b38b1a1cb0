/*
 * Implements the demand authority conversions by copying matching properties from a source into a
 * new target, returning null for a null source. doToVO and voToDo move the same twelve fields in
 * opposite directions, so a save VO turned into an entity and then into a response VO keeps those
 * twelve values. The two page-row conversions share one source type and differ only in reach: the
 * export VO also receives region and regionName, which the component VO does not.
 */
package com.dortera.scp.domain.convert.authority;

import com.dortera.scp.application.facade.vo.resp.authority.ScpManAuthorityPageRespVO;
import com.dortera.scp.application.facade.vo.resp.authority.ScpsmanAuthorityComponentVO;
import com.dortera.scp.application.facade.vo.resp.authority.ScpsmanAuthorityExportVO;
import com.dortera.scp.application.facade.vo.resp.authority.ScpsmanAuthorityRespVO;
import com.dortera.scp.application.facade.vo.save.authority.ScpManAuthoritySaveVO;
import com.dortera.scp.domain.entity.authority.ScpsmanAuthorityDO;

public class ScpDemandAuthorityConvertImpl implements ScpDemandAuthorityConvert {

    /**
     * Copies the twelve stored fields: id, scpsmanId, scpsmanNo, the three company values,
     * enableStatus, tenantId, belongOrgId, tenantOrgId, remark and orgIdBelong; no display name
     * such as enableStatusName is set by this method.
     */
    @Override
    public ScpsmanAuthorityRespVO doToVO(ScpsmanAuthorityDO param) {
        // Null in gives null out, so a caller converting a lookup that found nothing gets null
        // back rather than an empty VO.
        if ( param == null ) {
            return null;
        }

        // A new response VO is built on each call, so the entity and the VO share field values but
        // not the object itself.
        ScpsmanAuthorityRespVO scpsmanAuthorityRespVO = new ScpsmanAuthorityRespVO();

        scpsmanAuthorityRespVO.setId( param.getId() );
        scpsmanAuthorityRespVO.setScpsmanId( param.getScpsmanId() );
        scpsmanAuthorityRespVO.setScpsmanNo( param.getScpsmanNo() );
        scpsmanAuthorityRespVO.setOuId( param.getOuId() );
        scpsmanAuthorityRespVO.setOuName( param.getOuName() );
        scpsmanAuthorityRespVO.setOuCode( param.getOuCode() );
        scpsmanAuthorityRespVO.setEnableStatus( param.getEnableStatus() );
        scpsmanAuthorityRespVO.setTenantId( param.getTenantId() );
        scpsmanAuthorityRespVO.setBelongOrgId( param.getBelongOrgId() );
        scpsmanAuthorityRespVO.setTenantOrgId( param.getTenantOrgId() );
        scpsmanAuthorityRespVO.setRemark( param.getRemark() );
        scpsmanAuthorityRespVO.setOrgIdBelong( param.getOrgIdBelong() );

        return scpsmanAuthorityRespVO;
    }

    /**
     * Mirror of doToVO over the same twelve fields; id is copied too, so a save VO carrying an id
     * yields an entity with that id, and a null id yields an entity without one.
     */
    @Override
    public ScpsmanAuthorityDO voToDo(ScpManAuthoritySaveVO param) {
        if ( param == null ) {
            return null;
        }

        ScpsmanAuthorityDO scpsmanAuthorityDO = new ScpsmanAuthorityDO();

        scpsmanAuthorityDO.setId( param.getId() );
        scpsmanAuthorityDO.setScpsmanId( param.getScpsmanId() );
        scpsmanAuthorityDO.setScpsmanNo( param.getScpsmanNo() );
        scpsmanAuthorityDO.setOuId( param.getOuId() );
        scpsmanAuthorityDO.setOuName( param.getOuName() );
        scpsmanAuthorityDO.setOuCode( param.getOuCode() );
        scpsmanAuthorityDO.setEnableStatus( param.getEnableStatus() );
        scpsmanAuthorityDO.setTenantId( param.getTenantId() );
        scpsmanAuthorityDO.setBelongOrgId( param.getBelongOrgId() );
        scpsmanAuthorityDO.setTenantOrgId( param.getTenantOrgId() );
        scpsmanAuthorityDO.setRemark( param.getRemark() );
        scpsmanAuthorityDO.setOrgIdBelong( param.getOrgIdBelong() );

        return scpsmanAuthorityDO;
    }

    /**
     * Copies the page row's stored fields plus its joined and display values: scpsman,
     * enableStatusName, masId, type with typeName, the stWh id, code and name, and region with
     * regionName, twenty-two fields in all.
     */
    @Override
    public ScpsmanAuthorityExportVO pageVoToExport(ScpManAuthorityPageRespVO param) {
        if ( param == null ) {
            return null;
        }

        ScpsmanAuthorityExportVO scpsmanAuthorityExportVO = new ScpsmanAuthorityExportVO();

        scpsmanAuthorityExportVO.setId( param.getId() );
        scpsmanAuthorityExportVO.setScpsmanId( param.getScpsmanId() );
        scpsmanAuthorityExportVO.setScpsmanNo( param.getScpsmanNo() );
        scpsmanAuthorityExportVO.setScpsman( param.getScpsman() );
        scpsmanAuthorityExportVO.setOuId( param.getOuId() );
        scpsmanAuthorityExportVO.setOuName( param.getOuName() );
        scpsmanAuthorityExportVO.setOuCode( param.getOuCode() );
        scpsmanAuthorityExportVO.setEnableStatus( param.getEnableStatus() );
        // enableStatusName and typeName are taken as the row holds them; this method derives no
        // name from enableStatus or type.
        scpsmanAuthorityExportVO.setEnableStatusName( param.getEnableStatusName() );
        scpsmanAuthorityExportVO.setTenantId( param.getTenantId() );
        scpsmanAuthorityExportVO.setBelongOrgId( param.getBelongOrgId() );
        scpsmanAuthorityExportVO.setTenantOrgId( param.getTenantOrgId() );
        scpsmanAuthorityExportVO.setRemark( param.getRemark() );
        scpsmanAuthorityExportVO.setOrgIdBelong( param.getOrgIdBelong() );
        scpsmanAuthorityExportVO.setMasId( param.getMasId() );
        scpsmanAuthorityExportVO.setType( param.getType() );
        scpsmanAuthorityExportVO.setTypeName( param.getTypeName() );
        scpsmanAuthorityExportVO.setStWhId( param.getStWhId() );
        scpsmanAuthorityExportVO.setStWhCode( param.getStWhCode() );
        scpsmanAuthorityExportVO.setStWhName( param.getStWhName() );
        // Region and regionName are the two fields that pageVoToComponentVo does not copy.
        scpsmanAuthorityExportVO.setRegion( param.getRegion() );
        scpsmanAuthorityExportVO.setRegionName( param.getRegionName() );

        return scpsmanAuthorityExportVO;
    }

    /**
     * Copies the same fields as pageVoToExport except region and regionName, twenty in all, so a
     * component VO built from a row never carries its region.
     */
    @Override
    public ScpsmanAuthorityComponentVO pageVoToComponentVo(ScpManAuthorityPageRespVO param) {
        if ( param == null ) {
            return null;
        }

        ScpsmanAuthorityComponentVO scpsmanAuthorityComponentVO = new ScpsmanAuthorityComponentVO();

        scpsmanAuthorityComponentVO.setId( param.getId() );
        scpsmanAuthorityComponentVO.setScpsmanId( param.getScpsmanId() );
        scpsmanAuthorityComponentVO.setScpsmanNo( param.getScpsmanNo() );
        scpsmanAuthorityComponentVO.setScpsman( param.getScpsman() );
        scpsmanAuthorityComponentVO.setOuId( param.getOuId() );
        scpsmanAuthorityComponentVO.setOuName( param.getOuName() );
        scpsmanAuthorityComponentVO.setOuCode( param.getOuCode() );
        scpsmanAuthorityComponentVO.setEnableStatus( param.getEnableStatus() );
        scpsmanAuthorityComponentVO.setEnableStatusName( param.getEnableStatusName() );
        scpsmanAuthorityComponentVO.setTenantId( param.getTenantId() );
        scpsmanAuthorityComponentVO.setBelongOrgId( param.getBelongOrgId() );
        scpsmanAuthorityComponentVO.setTenantOrgId( param.getTenantOrgId() );
        scpsmanAuthorityComponentVO.setRemark( param.getRemark() );
        scpsmanAuthorityComponentVO.setOrgIdBelong( param.getOrgIdBelong() );
        scpsmanAuthorityComponentVO.setMasId( param.getMasId() );
        scpsmanAuthorityComponentVO.setType( param.getType() );
        scpsmanAuthorityComponentVO.setTypeName( param.getTypeName() );
        scpsmanAuthorityComponentVO.setStWhId( param.getStWhId() );
        scpsmanAuthorityComponentVO.setStWhCode( param.getStWhCode() );
        scpsmanAuthorityComponentVO.setStWhName( param.getStWhName() );

        return scpsmanAuthorityComponentVO;
    }
}
