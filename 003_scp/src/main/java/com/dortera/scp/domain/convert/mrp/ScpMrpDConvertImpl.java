/*
 * Copies MRP detail entities into response view objects field by field, for one record or for a
 * list. The list method builds its result by calling the single-record method on each element, so
 * any change to the field mapping belongs in the single-record method. A null input yields null at
 * both levels.
 */
package com.dortera.scp.domain.convert.mrp;

import com.dortera.scp.application.facade.vo.resp.mrp.ScpMrpDRespVO;
import com.dortera.scp.domain.entity.mrp.ScpMrpDDO;

import java.util.ArrayList;
import java.util.List;

public class ScpMrpDConvertImpl implements ScpMrpDConvert {

	@Override
	public List<ScpMrpDRespVO> doToRespVO(List<ScpMrpDDO> scpMrpDDOList) {
		// A null list returns null rather than an empty list, while an empty list returns a new
		// empty list.
		if ( scpMrpDDOList == null ) {
			return null;
		}

		// The list is sized to the input, so a list of 40 entities fills without regrowth, and the
		// output keeps the input order.
		List<ScpMrpDRespVO> list = new ArrayList<ScpMrpDRespVO>( scpMrpDDOList.size() );
		for ( ScpMrpDDO scpMrpDDO : scpMrpDDOList ) {
			// A null element becomes a null entry, so the output has the same size and positions
			// as the input.
			list.add( doToRespVO( scpMrpDDO ) );
		}

		return list;
	}

	@Override
	public ScpMrpDRespVO doToRespVO(ScpMrpDDO scpMrpDDO) {
		if ( scpMrpDDO == null ) {
			return null;
		}

		// Each property is copied from the getter to the setter of the same name, with no
		// conversion or defaults, so a property not set below stays unset in the response.
		ScpMrpDRespVO scpMrpDRespVO = new ScpMrpDRespVO();

		scpMrpDRespVO.setId( scpMrpDDO.getId() );
		scpMrpDRespVO.setTenantId( scpMrpDDO.getTenantId() );
		scpMrpDRespVO.setRemark( scpMrpDDO.getRemark() );
		scpMrpDRespVO.setCreateUserId( scpMrpDDO.getCreateUserId() );
		scpMrpDRespVO.setCreator( scpMrpDDO.getCreator() );
		scpMrpDRespVO.setCreateTime( scpMrpDDO.getCreateTime() );
		scpMrpDRespVO.setModifyUserId( scpMrpDDO.getModifyUserId() );
		scpMrpDRespVO.setUpdater( scpMrpDDO.getUpdater() );
		scpMrpDRespVO.setModifyTime( scpMrpDDO.getModifyTime() );
		scpMrpDRespVO.setDeleteFlag( scpMrpDDO.getDeleteFlag() );
		scpMrpDRespVO.setAuditDataVersion( scpMrpDDO.getAuditDataVersion() );
		scpMrpDRespVO.setMasId( scpMrpDDO.getMasId() );
		scpMrpDRespVO.setOuId( scpMrpDDO.getOuId() );
		scpMrpDRespVO.setOuCode( scpMrpDDO.getOuCode() );
		scpMrpDRespVO.setOuName( scpMrpDDO.getOuName() );
		scpMrpDRespVO.setWhId( scpMrpDDO.getWhId() );
		scpMrpDRespVO.setWhCode( scpMrpDDO.getWhCode() );
		scpMrpDRespVO.setWhName( scpMrpDDO.getWhName() );
		scpMrpDRespVO.setItemId( scpMrpDDO.getItemId() );
		scpMrpDRespVO.setItemCode( scpMrpDDO.getItemCode() );
		scpMrpDRespVO.setItemName( scpMrpDDO.getItemName() );
		scpMrpDRespVO.setPredSafetyQty( scpMrpDDO.getPredSafetyQty() );
		scpMrpDRespVO.setPredTargetQty( scpMrpDDO.getPredTargetQty() );
		scpMrpDRespVO.setInvQty( scpMrpDDO.getInvQty() );
		scpMrpDRespVO.setGrossDemand( scpMrpDDO.getGrossDemand() );
		scpMrpDRespVO.setPurTransitQty( scpMrpDDO.getPurTransitQty() );
		scpMrpDRespVO.setMoq( scpMrpDDO.getMoq() );
		scpMrpDRespVO.setPurLeadTime( scpMrpDDO.getPurLeadTime() );
		scpMrpDRespVO.setExpectArriveDate( scpMrpDDO.getExpectArriveDate() );
		scpMrpDRespVO.setInvTurnover( scpMrpDDO.getInvTurnover() );
		scpMrpDRespVO.setStdInvTurnover( scpMrpDDO.getStdInvTurnover() );
		scpMrpDRespVO.setNetDemand( scpMrpDDO.getNetDemand() );
		scpMrpDRespVO.setUom( scpMrpDDO.getUom() );
		scpMrpDRespVO.setUomName( scpMrpDDO.getUomName() );
		scpMrpDRespVO.setRelateDocDid( scpMrpDDO.getRelateDocDid() );

		return scpMrpDRespVO;
	}
}
