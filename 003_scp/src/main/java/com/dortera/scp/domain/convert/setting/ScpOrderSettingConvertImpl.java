/*
 * Copies order-setting data field by field between the persistence object, its DTO, the save
 * request, the service query and response views, and the RPC query and response views. For a null
 * source, each method returns null, or does nothing in the case of the patch method. Otherwise it
 * builds a fresh target and copies only the properties whose names match. List and set properties
 * are copied into new collections, so a result never shares the source's container. The list
 * mapper hands each element to the single-item RPC response mapper, and the patch method writes
 * into an object the caller supplies instead of creating one.
 */
package com.dortera.scp.domain.convert.setting;

import com.elitescloud.cloudt.common.base.param.OrderItem;
import com.dortera.scp.application.facade.vo.param.setting.ScpOrderSettingParamVO;
import com.dortera.scp.application.facade.vo.resp.setting.ScpOrderSettingRespVO;
import com.dortera.scp.application.facade.vo.save.setting.ScpOrderSettingSaveVO;
import com.dortera.scp.domain.entity.setting.ScpOrderSettingDO;
import com.dortera.scp.infr.dto.setting.ScpOrderSettingDTO;
import com.dortera.scp.param.ScpOrderSettingRpcParamVO;
import com.dortera.scp.param.ScpOrderSettingRpcRespVO;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Has no fields; every method works only on its arguments and on the objects it creates.
 */
public class ScpOrderSettingConvertImpl implements ScpOrderSettingConvert {

    /**
     * Builds a response view from a DTO and carries over the display name fields (docTypeName,
     * trnTypeName, firstPriorityName, secPriorityName), which the DO-based mapper does not set;
     * purSceneName and type are not set here.
     */
    @Override
    public ScpOrderSettingRespVO dtoToRespVO(ScpOrderSettingDTO dto) {
        // A null input gives null rather than an empty view, so callers must check the result.
        if ( dto == null ) {
            return null;
        }

        ScpOrderSettingRespVO scpOrderSettingRespVO = new ScpOrderSettingRespVO();

        scpOrderSettingRespVO.setId( dto.getId() );
        scpOrderSettingRespVO.setTenantId( dto.getTenantId() );
        scpOrderSettingRespVO.setRemark( dto.getRemark() );
        scpOrderSettingRespVO.setCreateUserId( dto.getCreateUserId() );
        scpOrderSettingRespVO.setCreator( dto.getCreator() );
        scpOrderSettingRespVO.setCreateTime( dto.getCreateTime() );
        scpOrderSettingRespVO.setModifyUserId( dto.getModifyUserId() );
        scpOrderSettingRespVO.setUpdater( dto.getUpdater() );
        scpOrderSettingRespVO.setModifyTime( dto.getModifyTime() );
        scpOrderSettingRespVO.setDeleteFlag( dto.getDeleteFlag() );
        scpOrderSettingRespVO.setAuditDataVersion( dto.getAuditDataVersion() );
        scpOrderSettingRespVO.setDocType( dto.getDocType() );
        scpOrderSettingRespVO.setDocTypeName( dto.getDocTypeName() );
        scpOrderSettingRespVO.setItemCate( dto.getItemCate() );
        // itemCates is copied into a new ArrayList, so later changes to the DTO's list do not show
        // up in the response; when it is null, the setter is never called.
        List<String> list = dto.getItemCates();
        if ( list != null ) {
            scpOrderSettingRespVO.setItemCates( new ArrayList<String>( list ) );
        }
        scpOrderSettingRespVO.setPurScene( dto.getPurScene() );
        scpOrderSettingRespVO.setTrnType( dto.getTrnType() );
        scpOrderSettingRespVO.setTrnTypeName( dto.getTrnTypeName() );
        scpOrderSettingRespVO.setFirstPriority( dto.getFirstPriority() );
        scpOrderSettingRespVO.setFirstPriorityName( dto.getFirstPriorityName() );
        scpOrderSettingRespVO.setSecPriority( dto.getSecPriority() );
        scpOrderSettingRespVO.setSecPriorityName( dto.getSecPriorityName() );
        scpOrderSettingRespVO.setWhnetFreightFlag( dto.getWhnetFreightFlag() );
        scpOrderSettingRespVO.setSuppFreightFlag( dto.getSuppFreightFlag() );
        scpOrderSettingRespVO.setStatus( dto.getStatus() );

        return scpOrderSettingRespVO;
    }

    /**
     * Converts a DO to a DTO with the base audit fields and the setting codes. No name field is
     * set, and neither are purSceneName, type or itemCates, so only the codes reach the DTO.
     */
    @Override
    public ScpOrderSettingDTO doToDto(ScpOrderSettingDO param) {
        if ( param == null ) {
            return null;
        }

        ScpOrderSettingDTO scpOrderSettingDTO = new ScpOrderSettingDTO();

        scpOrderSettingDTO.setId( param.getId() );
        scpOrderSettingDTO.setTenantId( param.getTenantId() );
        scpOrderSettingDTO.setRemark( param.getRemark() );
        scpOrderSettingDTO.setCreateUserId( param.getCreateUserId() );
        scpOrderSettingDTO.setCreator( param.getCreator() );
        scpOrderSettingDTO.setCreateTime( param.getCreateTime() );
        scpOrderSettingDTO.setModifyUserId( param.getModifyUserId() );
        scpOrderSettingDTO.setUpdater( param.getUpdater() );
        scpOrderSettingDTO.setModifyTime( param.getModifyTime() );
        scpOrderSettingDTO.setDeleteFlag( param.getDeleteFlag() );
        scpOrderSettingDTO.setAuditDataVersion( param.getAuditDataVersion() );
        scpOrderSettingDTO.setDocType( param.getDocType() );
        scpOrderSettingDTO.setItemCate( param.getItemCate() );
        scpOrderSettingDTO.setPurScene( param.getPurScene() );
        scpOrderSettingDTO.setTrnType( param.getTrnType() );
        scpOrderSettingDTO.setFirstPriority( param.getFirstPriority() );
        scpOrderSettingDTO.setSecPriority( param.getSecPriority() );
        scpOrderSettingDTO.setWhnetFreightFlag( param.getWhnetFreightFlag() );
        scpOrderSettingDTO.setSuppFreightFlag( param.getSuppFreightFlag() );
        scpOrderSettingDTO.setStatus( param.getStatus() );

        return scpOrderSettingDTO;
    }

    /**
     * Creates a new DO from a save request using only the editable fields. tenantId, creator, the
     * timestamps, deleteFlag, auditDataVersion and itemCate are not copied, so they keep whatever
     * value the new DO starts with.
     */
    @Override
    public ScpOrderSettingDO saveVoToDO(ScpOrderSettingSaveVO param) {
        if ( param == null ) {
            return null;
        }

        ScpOrderSettingDO scpOrderSettingDO = new ScpOrderSettingDO();

        // id is copied too, so a save request that carries an id yields a DO holding that key.
        scpOrderSettingDO.setId( param.getId() );
        scpOrderSettingDO.setRemark( param.getRemark() );
        scpOrderSettingDO.setDocType( param.getDocType() );
        scpOrderSettingDO.setPurScene( param.getPurScene() );
        scpOrderSettingDO.setPurSceneName( param.getPurSceneName() );
        scpOrderSettingDO.setTrnType( param.getTrnType() );
        scpOrderSettingDO.setFirstPriority( param.getFirstPriority() );
        scpOrderSettingDO.setSecPriority( param.getSecPriority() );
        scpOrderSettingDO.setWhnetFreightFlag( param.getWhnetFreightFlag() );
        scpOrderSettingDO.setSuppFreightFlag( param.getSuppFreightFlag() );
        scpOrderSettingDO.setStatus( param.getStatus() );
        scpOrderSettingDO.setType( param.getType() );

        return scpOrderSettingDO;
    }

    /**
     * Patches an existing DO in place: each property is written only when the request value is
     * non-null, so a null means keep the current value. For example, if doObj holds remark A and
     * the request holds remark null and docType B, remark stays A and docType becomes B. A null
     * request returns before doObj is touched. Only the fields that saveVoToDO copies are covered
     * here, so tenant and audit fields are never changed.
     */
    @Override
    public void copySaveParamToDo(ScpOrderSettingSaveVO param, ScpOrderSettingDO doObj) {
        if ( param == null ) {
            return;
        }

        // id is patched as well when present, so a request whose id differs from doObj's
        // overwrites the DO's key.
        if ( param.getId() != null ) {
            doObj.setId( param.getId() );
        }
        if ( param.getRemark() != null ) {
            doObj.setRemark( param.getRemark() );
        }
        if ( param.getDocType() != null ) {
            doObj.setDocType( param.getDocType() );
        }
        if ( param.getPurScene() != null ) {
            doObj.setPurScene( param.getPurScene() );
        }
        if ( param.getPurSceneName() != null ) {
            doObj.setPurSceneName( param.getPurSceneName() );
        }
        if ( param.getTrnType() != null ) {
            doObj.setTrnType( param.getTrnType() );
        }
        if ( param.getFirstPriority() != null ) {
            doObj.setFirstPriority( param.getFirstPriority() );
        }
        if ( param.getSecPriority() != null ) {
            doObj.setSecPriority( param.getSecPriority() );
        }
        if ( param.getWhnetFreightFlag() != null ) {
            doObj.setWhnetFreightFlag( param.getWhnetFreightFlag() );
        }
        if ( param.getSuppFreightFlag() != null ) {
            doObj.setSuppFreightFlag( param.getSuppFreightFlag() );
        }
        if ( param.getStatus() != null ) {
            doObj.setStatus( param.getStatus() );
        }
        if ( param.getType() != null ) {
            doObj.setType( param.getType() );
        }
    }

    /**
     * Maps a DO straight to the response view without the DTO step. It sets purSceneName and type
     * but none of docTypeName, trnTypeName or the priority name fields, which the DTO-based mapper
     * fills.
     */
    @Override
    public ScpOrderSettingRespVO doToRespVO(ScpOrderSettingDO param) {
        if ( param == null ) {
            return null;
        }

        ScpOrderSettingRespVO scpOrderSettingRespVO = new ScpOrderSettingRespVO();

        scpOrderSettingRespVO.setId( param.getId() );
        scpOrderSettingRespVO.setTenantId( param.getTenantId() );
        scpOrderSettingRespVO.setRemark( param.getRemark() );
        scpOrderSettingRespVO.setCreateUserId( param.getCreateUserId() );
        scpOrderSettingRespVO.setCreator( param.getCreator() );
        scpOrderSettingRespVO.setCreateTime( param.getCreateTime() );
        scpOrderSettingRespVO.setModifyUserId( param.getModifyUserId() );
        scpOrderSettingRespVO.setUpdater( param.getUpdater() );
        scpOrderSettingRespVO.setModifyTime( param.getModifyTime() );
        scpOrderSettingRespVO.setDeleteFlag( param.getDeleteFlag() );
        scpOrderSettingRespVO.setAuditDataVersion( param.getAuditDataVersion() );
        scpOrderSettingRespVO.setDocType( param.getDocType() );
        scpOrderSettingRespVO.setItemCate( param.getItemCate() );
        scpOrderSettingRespVO.setPurScene( param.getPurScene() );
        scpOrderSettingRespVO.setPurSceneName( param.getPurSceneName() );
        scpOrderSettingRespVO.setTrnType( param.getTrnType() );
        scpOrderSettingRespVO.setFirstPriority( param.getFirstPriority() );
        scpOrderSettingRespVO.setSecPriority( param.getSecPriority() );
        scpOrderSettingRespVO.setWhnetFreightFlag( param.getWhnetFreightFlag() );
        scpOrderSettingRespVO.setSuppFreightFlag( param.getSuppFreightFlag() );
        scpOrderSettingRespVO.setStatus( param.getStatus() );
        scpOrderSettingRespVO.setType( param.getType() );

        return scpOrderSettingRespVO;
    }

    /**
     * Turns an RPC query into the service query, carrying over the keyword, paging (current,
     * size), ordering and the filter fields docType, itemCate, itemCates, status and trnType.
     */
    @Override
    public ScpOrderSettingParamVO apiParmToServiceParam(ScpOrderSettingRpcParamVO param) {
        if ( param == null ) {
            return null;
        }

        ScpOrderSettingParamVO scpOrderSettingParamVO = new ScpOrderSettingParamVO();

        scpOrderSettingParamVO.setKeyword( param.getKeyword() );
        // The id set is copied into a new LinkedHashSet, which keeps the caller's iteration order
        // of ids; a null set leaves idSet unset.
        LinkedHashSet<Long> linkedHashSet = param.getIdSet();
        if ( linkedHashSet != null ) {
            scpOrderSettingParamVO.setIdSet( new LinkedHashSet<Long>( linkedHashSet ) );
        }
        scpOrderSettingParamVO.setCurrent( param.getCurrent() );
        scpOrderSettingParamVO.setSize( param.getSize() );
        // Only the orders list itself is copied; the OrderItem objects inside it are shared with
        // the RPC parameter.
        List<OrderItem> list = param.getOrders();
        if ( list != null ) {
            scpOrderSettingParamVO.setOrders( new ArrayList<OrderItem>( list ) );
        }
        scpOrderSettingParamVO.setDocType( param.getDocType() );
        scpOrderSettingParamVO.setItemCate( param.getItemCate() );
        // itemCates gets its own ArrayList copy in the same way, while the element strings are
        // shared.
        List<String> list1 = param.getItemCates();
        if ( list1 != null ) {
            scpOrderSettingParamVO.setItemCates( new ArrayList<String>( list1 ) );
        }
        scpOrderSettingParamVO.setStatus( param.getStatus() );
        scpOrderSettingParamVO.setTrnType( param.getTrnType() );

        return scpOrderSettingParamVO;
    }

    /**
     * Maps a list by calling ServiceRespToApiResp on each element in order. A null list returns
     * null, an empty list returns an empty list, and null elements become null entries, so three
     * inputs with the middle one null give three outputs with null at index 1.
     */
    @Override
    public List<ScpOrderSettingRpcRespVO> ServiceRespToApiRespList(List<ScpOrderSettingRespVO> dataList) {
        if ( dataList == null ) {
            return null;
        }

        // The list is presized to the input size because exactly one output is added per input.
        List<ScpOrderSettingRpcRespVO> list = new ArrayList<ScpOrderSettingRpcRespVO>( dataList.size() );
        for ( ScpOrderSettingRespVO scpOrderSettingRespVO : dataList ) {
            list.add( ServiceRespToApiResp( scpOrderSettingRespVO ) );
        }

        return list;
    }

    /**
     * Builds the RPC response from the service response, copying every name field, purSceneName
     * included; type is not among the copied properties.
     */
    @Override
    public ScpOrderSettingRpcRespVO ServiceRespToApiResp(ScpOrderSettingRespVO data) {
        if ( data == null ) {
            return null;
        }

        ScpOrderSettingRpcRespVO scpOrderSettingRpcRespVO = new ScpOrderSettingRpcRespVO();

        scpOrderSettingRpcRespVO.setId( data.getId() );
        scpOrderSettingRpcRespVO.setTenantId( data.getTenantId() );
        scpOrderSettingRpcRespVO.setRemark( data.getRemark() );
        scpOrderSettingRpcRespVO.setCreateUserId( data.getCreateUserId() );
        scpOrderSettingRpcRespVO.setCreator( data.getCreator() );
        scpOrderSettingRpcRespVO.setCreateTime( data.getCreateTime() );
        scpOrderSettingRpcRespVO.setModifyUserId( data.getModifyUserId() );
        scpOrderSettingRpcRespVO.setUpdater( data.getUpdater() );
        scpOrderSettingRpcRespVO.setModifyTime( data.getModifyTime() );
        scpOrderSettingRpcRespVO.setDeleteFlag( data.getDeleteFlag() );
        scpOrderSettingRpcRespVO.setAuditDataVersion( data.getAuditDataVersion() );
        scpOrderSettingRpcRespVO.setDocType( data.getDocType() );
        scpOrderSettingRpcRespVO.setDocTypeName( data.getDocTypeName() );
        scpOrderSettingRpcRespVO.setItemCate( data.getItemCate() );
        // itemCates is copied into a fresh list, so the RPC response and the service response
        // never hold the same list object.
        List<String> list = data.getItemCates();
        if ( list != null ) {
            scpOrderSettingRpcRespVO.setItemCates( new ArrayList<String>( list ) );
        }
        scpOrderSettingRpcRespVO.setPurScene( data.getPurScene() );
        scpOrderSettingRpcRespVO.setPurSceneName( data.getPurSceneName() );
        scpOrderSettingRpcRespVO.setTrnType( data.getTrnType() );
        scpOrderSettingRpcRespVO.setTrnTypeName( data.getTrnTypeName() );
        scpOrderSettingRpcRespVO.setFirstPriority( data.getFirstPriority() );
        scpOrderSettingRpcRespVO.setFirstPriorityName( data.getFirstPriorityName() );
        scpOrderSettingRpcRespVO.setSecPriority( data.getSecPriority() );
        scpOrderSettingRpcRespVO.setSecPriorityName( data.getSecPriorityName() );
        scpOrderSettingRpcRespVO.setWhnetFreightFlag( data.getWhnetFreightFlag() );
        scpOrderSettingRpcRespVO.setSuppFreightFlag( data.getSuppFreightFlag() );
        scpOrderSettingRpcRespVO.setStatus( data.getStatus() );

        return scpOrderSettingRpcRespVO;
    }
}
