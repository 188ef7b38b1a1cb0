/*
 * Maps MRP plan lines between the persisted entity and two view objects: entities to response
 * objects for reads, and save requests to entities for writes. Each public list method walks its
 * input in order and hands every element to a protected single-item helper. Each helper copies the
 * properties from the getter to the setter of the same name. Null lists and null elements both
 * pass through as null.
 */
package com.dortera.scp.domain.convert.mrp;

import com.dortera.scp.application.facade.vo.resp.mrp.ScpMrpDPlanRespVO;
import com.dortera.scp.application.facade.vo.save.mrp.ScpMrpDPlanSaveVO;
import com.dortera.scp.domain.entity.mrp.ScpMrpDPlanDO;

import java.util.ArrayList;
import java.util.List;

public class ScpMrpDPlanConvertImpl implements ScpMrpDPlanConvert {

	@Override
	public List<ScpMrpDPlanRespVO> doToRespVO(List<ScpMrpDPlanDO> scpMrpDPlanDOList) {
		// A null list gives null, not an empty list, so callers must check the result before
		// iterating.
		if ( scpMrpDPlanDOList == null ) {
			return null;
		}

		List<ScpMrpDPlanRespVO> list = new ArrayList<ScpMrpDPlanRespVO>( scpMrpDPlanDOList.size() );
		for ( ScpMrpDPlanDO scpMrpDPlanDO : scpMrpDPlanDOList ) {
			// A null entity in the list becomes a null entry, which keeps output positions aligned
			// with the input.
			list.add( scpMrpDPlanDOToScpMrpDPlanRespVO( scpMrpDPlanDO ) );
		}

		return list;
	}

	@Override
	public List<ScpMrpDPlanDO> saveVoToDo(List<ScpMrpDPlanSaveVO> saveVOS) {
		// The write direction follows the same null rule as the read direction: null in, null out.
		if ( saveVOS == null ) {
			return null;
		}

		List<ScpMrpDPlanDO> list = new ArrayList<ScpMrpDPlanDO>( saveVOS.size() );
		for ( ScpMrpDPlanSaveVO scpMrpDPlanSaveVO : saveVOS ) {
			// The method delegates per element, so a list of three save objects yields three
			// entities in the same order.
			list.add( scpMrpDPlanSaveVOToScpMrpDPlanDO( scpMrpDPlanSaveVO ) );
		}

		return list;
	}

	/**
	 * This helper is protected, so a subclass can override it to change how each item is mapped in
	 * the list method.
	 */
	protected ScpMrpDPlanRespVO scpMrpDPlanDOToScpMrpDPlanRespVO(ScpMrpDPlanDO scpMrpDPlanDO) {
		if ( scpMrpDPlanDO == null ) {
			return null;
		}

		ScpMrpDPlanRespVO scpMrpDPlanRespVO = new ScpMrpDPlanRespVO();

		// Tenant and audit fields are copied as the entity holds them, with no adjustment for the
		// response.
		scpMrpDPlanRespVO.setId( scpMrpDPlanDO.getId() );
		scpMrpDPlanRespVO.setTenantId( scpMrpDPlanDO.getTenantId() );
		scpMrpDPlanRespVO.setRemark( scpMrpDPlanDO.getRemark() );
		scpMrpDPlanRespVO.setCreateUserId( scpMrpDPlanDO.getCreateUserId() );
		scpMrpDPlanRespVO.setCreator( scpMrpDPlanDO.getCreator() );
		scpMrpDPlanRespVO.setCreateTime( scpMrpDPlanDO.getCreateTime() );
		scpMrpDPlanRespVO.setModifyUserId( scpMrpDPlanDO.getModifyUserId() );
		scpMrpDPlanRespVO.setUpdater( scpMrpDPlanDO.getUpdater() );
		scpMrpDPlanRespVO.setModifyTime( scpMrpDPlanDO.getModifyTime() );
		scpMrpDPlanRespVO.setDeleteFlag( scpMrpDPlanDO.getDeleteFlag() );
		scpMrpDPlanRespVO.setAuditDataVersion( scpMrpDPlanDO.getAuditDataVersion() );
		// The mrpId and masId links are copied as plain values, with no lookup or check that the
		// records exist.
		scpMrpDPlanRespVO.setMrpId( scpMrpDPlanDO.getMrpId() );
		scpMrpDPlanRespVO.setMasId( scpMrpDPlanDO.getMasId() );
		scpMrpDPlanRespVO.setOuId( scpMrpDPlanDO.getOuId() );
		scpMrpDPlanRespVO.setOuCode( scpMrpDPlanDO.getOuCode() );
		scpMrpDPlanRespVO.setOuName( scpMrpDPlanDO.getOuName() );
		scpMrpDPlanRespVO.setSuppId( scpMrpDPlanDO.getSuppId() );
		scpMrpDPlanRespVO.setSuppCode( scpMrpDPlanDO.getSuppCode() );
		scpMrpDPlanRespVO.setSuppName( scpMrpDPlanDO.getSuppName() );
		scpMrpDPlanRespVO.setQty( scpMrpDPlanDO.getQty() );
		// The purchase order number, detail id and line number pass through unchanged and may be
		// null if no order is linked yet.
		scpMrpDPlanRespVO.setPoNo( scpMrpDPlanDO.getPoNo() );
		scpMrpDPlanRespVO.setPoDId( scpMrpDPlanDO.getPoDId() );
		scpMrpDPlanRespVO.setPoLineNo( scpMrpDPlanDO.getPoLineNo() );
		scpMrpDPlanRespVO.setPushStatus( scpMrpDPlanDO.getPushStatus() );

		return scpMrpDPlanRespVO;
	}

	/**
	 * This helper builds an entity straight from the save object, including the id and audit
	 * fields, so whatever the caller sends for these reaches the entity unchanged.
	 */
	protected ScpMrpDPlanDO scpMrpDPlanSaveVOToScpMrpDPlanDO(ScpMrpDPlanSaveVO scpMrpDPlanSaveVO) {
		if ( scpMrpDPlanSaveVO == null ) {
			return null;
		}

		ScpMrpDPlanDO scpMrpDPlanDO = new ScpMrpDPlanDO();

		// The id is taken as sent, so a null id stays null on the entity.
		scpMrpDPlanDO.setId( scpMrpDPlanSaveVO.getId() );
		scpMrpDPlanDO.setTenantId( scpMrpDPlanSaveVO.getTenantId() );
		scpMrpDPlanDO.setRemark( scpMrpDPlanSaveVO.getRemark() );
		scpMrpDPlanDO.setCreateUserId( scpMrpDPlanSaveVO.getCreateUserId() );
		scpMrpDPlanDO.setCreator( scpMrpDPlanSaveVO.getCreator() );
		scpMrpDPlanDO.setCreateTime( scpMrpDPlanSaveVO.getCreateTime() );
		scpMrpDPlanDO.setModifyUserId( scpMrpDPlanSaveVO.getModifyUserId() );
		scpMrpDPlanDO.setUpdater( scpMrpDPlanSaveVO.getUpdater() );
		scpMrpDPlanDO.setModifyTime( scpMrpDPlanSaveVO.getModifyTime() );
		scpMrpDPlanDO.setDeleteFlag( scpMrpDPlanSaveVO.getDeleteFlag() );
		scpMrpDPlanDO.setAuditDataVersion( scpMrpDPlanSaveVO.getAuditDataVersion() );
		scpMrpDPlanDO.setMrpId( scpMrpDPlanSaveVO.getMrpId() );
		scpMrpDPlanDO.setMasId( scpMrpDPlanSaveVO.getMasId() );
		scpMrpDPlanDO.setOuId( scpMrpDPlanSaveVO.getOuId() );
		scpMrpDPlanDO.setOuCode( scpMrpDPlanSaveVO.getOuCode() );
		scpMrpDPlanDO.setOuName( scpMrpDPlanSaveVO.getOuName() );
		scpMrpDPlanDO.setSuppId( scpMrpDPlanSaveVO.getSuppId() );
		scpMrpDPlanDO.setSuppCode( scpMrpDPlanSaveVO.getSuppCode() );
		scpMrpDPlanDO.setSuppName( scpMrpDPlanSaveVO.getSuppName() );
		// The quantity is copied without range checks, so zero or negative values pass through.
		scpMrpDPlanDO.setQty( scpMrpDPlanSaveVO.getQty() );
		scpMrpDPlanDO.setPoNo( scpMrpDPlanSaveVO.getPoNo() );
		scpMrpDPlanDO.setPoDId( scpMrpDPlanSaveVO.getPoDId() );
		scpMrpDPlanDO.setPoLineNo( scpMrpDPlanSaveVO.getPoLineNo() );
		// The push status is copied as sent, so saving through this mapping does not reset it.
		scpMrpDPlanDO.setPushStatus( scpMrpDPlanSaveVO.getPushStatus() );

		return scpMrpDPlanDO;
	}
}
