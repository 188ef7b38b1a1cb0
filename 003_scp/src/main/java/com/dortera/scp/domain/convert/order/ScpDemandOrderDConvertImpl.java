/*
 * Maps one demand-order line between the layers of the program: request save objects, the
 * persisted entity, the internal DTO, and the flat and management-view response objects. Each
 * method builds a fresh target with a new object and one setter call per field, passing values
 * straight from getter to setter with no conversion, rounding or validation. The one exception is
 * copySaveParamToDo, which writes into an existing entity and skips null fields, so it acts as a
 * partial update. The list methods reuse the single-item methods element by element. Entity data
 * reaches the flat response in two hops: doToDto, then dtoToRespVO.
 */
package com.dortera.scp.domain.convert.order;

import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderDMgmtRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderDRespVO;
import com.dortera.scp.application.facade.vo.save.order.ScpDemandOrderDMgmtSaveVO;
import com.dortera.scp.application.facade.vo.save.order.ScpDemandOrderDSaveVO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDDO;
import com.dortera.scp.dto.order.ScpDemandOrderDRpcDTO;
import com.dortera.scp.infr.dto.order.ScpDemandOrderDDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so one instance can serve many callers at once. Each conversion reads only its
 * argument, apart from copySaveParamToDo, which also writes to its second argument. Fields a
 * method does not list keep whatever value a newly built target object starts with. So adding a
 * property to any of these types needs a matching setter line in every method that should carry
 * it.
 */
public class ScpDemandOrderDConvertImpl implements ScpDemandOrderDConvert {

    /**
     * Builds the flat response for one line from the internal DTO. It copies the audit fields
     * (tenant, creator, modifier, times, delete flag, audit version) along with the item,
     * quantity, unit, supply, source-document, freight, sales, activity and display fields. The
     * DTO's lineNo, recvQty, payStatus, freightLineFlag, onlinePayFlag and payerName are not read
     * here, so those values do not reach this response even when doToDto has filled them.
     */
    @Override
    public ScpDemandOrderDRespVO dtoToRespVO(ScpDemandOrderDDTO orderDDTO) {
        // A null input gives a null result instead of an empty response object, so callers must
        // check for null before reading fields.
        if ( orderDDTO == null ) {
            return null;
        }

        ScpDemandOrderDRespVO scpDemandOrderDRespVO = new ScpDemandOrderDRespVO();

        scpDemandOrderDRespVO.setId( orderDDTO.getId() );
        scpDemandOrderDRespVO.setTenantId( orderDDTO.getTenantId() );
        scpDemandOrderDRespVO.setRemark( orderDDTO.getRemark() );
        scpDemandOrderDRespVO.setCreateUserId( orderDDTO.getCreateUserId() );
        scpDemandOrderDRespVO.setCreator( orderDDTO.getCreator() );
        scpDemandOrderDRespVO.setCreateTime( orderDDTO.getCreateTime() );
        scpDemandOrderDRespVO.setModifyUserId( orderDDTO.getModifyUserId() );
        scpDemandOrderDRespVO.setUpdater( orderDDTO.getUpdater() );
        scpDemandOrderDRespVO.setModifyTime( orderDDTO.getModifyTime() );
        scpDemandOrderDRespVO.setDeleteFlag( orderDDTO.getDeleteFlag() );
        scpDemandOrderDRespVO.setAuditDataVersion( orderDDTO.getAuditDataVersion() );
        // masId and sourceId link the line to other records. They are copied as plain values, and
        // no lookup or existence check is made.
        scpDemandOrderDRespVO.setMasId( orderDDTO.getMasId() );
        scpDemandOrderDRespVO.setSourceId( orderDDTO.getSourceId() );
        scpDemandOrderDRespVO.setSpuItemCode( orderDDTO.getSpuItemCode() );
        scpDemandOrderDRespVO.setSpuItemName( orderDDTO.getSpuItemName() );
        scpDemandOrderDRespVO.setItemId( orderDDTO.getItemId() );
        scpDemandOrderDRespVO.setItemCode( orderDDTO.getItemCode() );
        scpDemandOrderDRespVO.setItemName( orderDDTO.getItemName() );
        // itemTypeName is read from the DTO here, but doToDto never sets it. On the doToRespVO
        // path it therefore holds whatever a new DTO starts with.
        scpDemandOrderDRespVO.setItemType( orderDDTO.getItemType() );
        scpDemandOrderDRespVO.setItemTypeName( orderDDTO.getItemTypeName() );
        // Demand, allocation, planned and plain quantities are separate fields and are copied one
        // to one; none is derived from another here. For example, demandQuantity 10 with
        // allocationQuantity 4 arrives as 10 and 4, and nothing computes the 6 still open.
        scpDemandOrderDRespVO.setDemandQuantity( orderDDTO.getDemandQuantity() );
        scpDemandOrderDRespVO.setAllocationDeQuantity( orderDDTO.getAllocationDeQuantity() );
        scpDemandOrderDRespVO.setUnit( orderDDTO.getUnit() );
        scpDemandOrderDRespVO.setUnitName( orderDDTO.getUnitName() );
        scpDemandOrderDRespVO.setPrice( orderDDTO.getPrice() );
        scpDemandOrderDRespVO.setCurrency( orderDDTO.getCurrency() );
        scpDemandOrderDRespVO.setAllocationQuantity( orderDDTO.getAllocationQuantity() );
        scpDemandOrderDRespVO.setSupplyType( orderDDTO.getSupplyType() );
        scpDemandOrderDRespVO.setSuppWhId( orderDDTO.getSuppWhId() );
        scpDemandOrderDRespVO.setSuppWhCode( orderDDTO.getSuppWhCode() );
        scpDemandOrderDRespVO.setSuppWhName( orderDDTO.getSuppWhName() );
        scpDemandOrderDRespVO.setOuId( orderDDTO.getOuId() );
        scpDemandOrderDRespVO.setOuCode( orderDDTO.getOuCode() );
        scpDemandOrderDRespVO.setOuName( orderDDTO.getOuName() );
        scpDemandOrderDRespVO.setSrcDocId( orderDDTO.getSrcDocId() );
        scpDemandOrderDRespVO.setSrcDocNo( orderDDTO.getSrcDocNo() );
        scpDemandOrderDRespVO.setSrcDocCls( orderDDTO.getSrcDocCls() );
        scpDemandOrderDRespVO.setSrcDocLineNo( orderDDTO.getSrcDocLineNo() );
        scpDemandOrderDRespVO.setQuantity( orderDDTO.getQuantity() );
        scpDemandOrderDRespVO.setRatio( orderDDTO.getRatio() );
        scpDemandOrderDRespVO.setPlanQuantity( orderDDTO.getPlanQuantity() );
        scpDemandOrderDRespVO.setIsCalculated( orderDDTO.getIsCalculated() );
        scpDemandOrderDRespVO.setIsPushed( orderDDTO.getIsPushed() );
        scpDemandOrderDRespVO.setSyncMsg( orderDDTO.getSyncMsg() );
        // The second unit of measure (qty2, uom2, uom2Name, uomRatio) is copied alongside the main
        // unit without being recomputed. A qty2 that disagrees with quantity times uomRatio is
        // passed on unchanged.
        scpDemandOrderDRespVO.setQty2( orderDDTO.getQty2() );
        scpDemandOrderDRespVO.setUom2( orderDDTO.getUom2() );
        scpDemandOrderDRespVO.setUom2Name( orderDDTO.getUom2Name() );
        scpDemandOrderDRespVO.setUomRatio( orderDDTO.getUomRatio() );
        scpDemandOrderDRespVO.setDecimalPlaces( orderDDTO.getDecimalPlaces() );
        scpDemandOrderDRespVO.setFreightFlag( orderDDTO.getFreightFlag() );
        scpDemandOrderDRespVO.setFreightRatio( orderDDTO.getFreightRatio() );
        scpDemandOrderDRespVO.setSaleOuCode( orderDDTO.getSaleOuCode() );
        scpDemandOrderDRespVO.setSaleOuName( orderDDTO.getSaleOuName() );
        scpDemandOrderDRespVO.setSaleCustCode( orderDDTO.getSaleCustCode() );
        scpDemandOrderDRespVO.setPlanAmt( orderDDTO.getPlanAmt() );
        scpDemandOrderDRespVO.setImgUrl( orderDDTO.getImgUrl() );
        // minNum and the activity fields come last here but first in dtoToMgmtRespVO. Setter order
        // has no effect on the result, because each setter touches only its own field.
        scpDemandOrderDRespVO.setMinNum( orderDDTO.getMinNum() );
        scpDemandOrderDRespVO.setActivityId( orderDDTO.getActivityId() );
        scpDemandOrderDRespVO.setActivityCode( orderDDTO.getActivityCode() );

        return scpDemandOrderDRespVO;
    }

    /**
     * Converts persisted entities to flat responses by passing each one through doToDto and then
     * dtoToRespVO. A field reaches the response only if both hops copy it, so the result carries
     * the fields the two methods share. Order and size are kept: three entities give three
     * responses at the same indexes.
     */
    @Override
    public List<ScpDemandOrderDRespVO> doToRespVO(List<ScpDemandOrderDDO> orderDDOS) {
        // A null list gives null, not an empty list. An empty list gives a new empty list.
        if ( orderDDOS == null ) {
            return null;
        }

        // The list is sized to the input, since exactly one output is added per input element.
        List<ScpDemandOrderDRespVO> list = new ArrayList<ScpDemandOrderDRespVO>( orderDDOS.size() );
        for ( ScpDemandOrderDDO scpDemandOrderDDO : orderDDOS ) {
            // A null element passes through both converters as null. So [a, null, b] gives [respA,
            // null, respB] rather than throwing or shortening the list.
            list.add( dtoToRespVO( doToDto( scpDemandOrderDDO ) ) );
        }

        return list;
    }

    /**
     * Builds a new entity from a save request for insert or full replacement. Audit fields
     * (tenant, creator, modifier, times, delete flag, audit version) are not read from the
     * request, and neither are syncMsg, recvQty, onlinePayFlag or payerName. Those stay at the new
     * entity's starting values, so the request cannot set them through this path. To update an
     * entity that already has those values, use copySaveParamToDo instead.
     */
    @Override
    public ScpDemandOrderDDO saveVoToDO(ScpDemandOrderDSaveVO saveVO) {
        // A null request gives a null entity, so persisting the result without a check would pass
        // null on.
        if ( saveVO == null ) {
            return null;
        }

        ScpDemandOrderDDO scpDemandOrderDDO = new ScpDemandOrderDDO();

        // The id is copied as given. A request with an id yields an entity carrying that id, and a
        // request without one yields a null id. Code outside this class decides whether that means
        // insert or update.
        scpDemandOrderDDO.setId( saveVO.getId() );
        scpDemandOrderDDO.setRemark( saveVO.getRemark() );
        scpDemandOrderDDO.setMasId( saveVO.getMasId() );
        scpDemandOrderDDO.setSourceId( saveVO.getSourceId() );
        // lineNo is carried from the request here, but respVoToSaveVo and mgmtSaveVoToSaveVo never
        // set it. Requests built by those two methods therefore reach the entity without a lineNo.
        scpDemandOrderDDO.setLineNo( saveVO.getLineNo() );
        scpDemandOrderDDO.setSpuItemCode( saveVO.getSpuItemCode() );
        scpDemandOrderDDO.setSpuItemName( saveVO.getSpuItemName() );
        scpDemandOrderDDO.setItemId( saveVO.getItemId() );
        scpDemandOrderDDO.setItemCode( saveVO.getItemCode() );
        scpDemandOrderDDO.setItemName( saveVO.getItemName() );
        scpDemandOrderDDO.setItemType( saveVO.getItemType() );
        scpDemandOrderDDO.setDemandQuantity( saveVO.getDemandQuantity() );
        scpDemandOrderDDO.setAllocationDeQuantity( saveVO.getAllocationDeQuantity() );
        scpDemandOrderDDO.setUnit( saveVO.getUnit() );
        scpDemandOrderDDO.setUnitName( saveVO.getUnitName() );
        scpDemandOrderDDO.setPrice( saveVO.getPrice() );
        scpDemandOrderDDO.setCurrency( saveVO.getCurrency() );
        scpDemandOrderDDO.setAllocationQuantity( saveVO.getAllocationQuantity() );
        scpDemandOrderDDO.setPlanQuantity( saveVO.getPlanQuantity() );
        scpDemandOrderDDO.setSupplyType( saveVO.getSupplyType() );
        scpDemandOrderDDO.setSuppWhId( saveVO.getSuppWhId() );
        scpDemandOrderDDO.setSuppWhCode( saveVO.getSuppWhCode() );
        scpDemandOrderDDO.setSuppWhName( saveVO.getSuppWhName() );
        scpDemandOrderDDO.setOuId( saveVO.getOuId() );
        scpDemandOrderDDO.setOuCode( saveVO.getOuCode() );
        scpDemandOrderDDO.setOuName( saveVO.getOuName() );
        scpDemandOrderDDO.setSrcDocId( saveVO.getSrcDocId() );
        scpDemandOrderDDO.setSrcDocNo( saveVO.getSrcDocNo() );
        scpDemandOrderDDO.setSrcDocCls( saveVO.getSrcDocCls() );
        scpDemandOrderDDO.setSrcDocLineNo( saveVO.getSrcDocLineNo() );
        scpDemandOrderDDO.setQuantity( saveVO.getQuantity() );
        scpDemandOrderDDO.setIsCalculated( saveVO.getIsCalculated() );
        scpDemandOrderDDO.setIsPushed( saveVO.getIsPushed() );
        scpDemandOrderDDO.setPlanAmt( saveVO.getPlanAmt() );
        scpDemandOrderDDO.setRatio( saveVO.getRatio() );
        // preRootUuid and payStatus pass from the request to the entity only here and in
        // copySaveParamToDo. No response conversion in this class reads preRootUuid back out.
        scpDemandOrderDDO.setPreRootUuid( saveVO.getPreRootUuid() );
        scpDemandOrderDDO.setUom2( saveVO.getUom2() );
        scpDemandOrderDDO.setUom2Name( saveVO.getUom2Name() );
        scpDemandOrderDDO.setUomRatio( saveVO.getUomRatio() );
        scpDemandOrderDDO.setQty2( saveVO.getQty2() );
        scpDemandOrderDDO.setDecimalPlaces( saveVO.getDecimalPlaces() );
        scpDemandOrderDDO.setFreightFlag( saveVO.getFreightFlag() );
        scpDemandOrderDDO.setFreightRatio( saveVO.getFreightRatio() );
        scpDemandOrderDDO.setSaleOuCode( saveVO.getSaleOuCode() );
        scpDemandOrderDDO.setSaleOuName( saveVO.getSaleOuName() );
        scpDemandOrderDDO.setSaleCustCode( saveVO.getSaleCustCode() );
        scpDemandOrderDDO.setPayStatus( saveVO.getPayStatus() );
        // freightLineFlag is stored separately from freightFlag and freightRatio; the three are
        // copied independently, with no check that they agree.
        scpDemandOrderDDO.setFreightLineFlag( saveVO.getFreightLineFlag() );
        scpDemandOrderDDO.setImgUrl( saveVO.getImgUrl() );
        scpDemandOrderDDO.setActivityCode( saveVO.getActivityCode() );
        scpDemandOrderDDO.setActivityId( saveVO.getActivityId() );
        scpDemandOrderDDO.setMinNum( saveVO.getMinNum() );

        return scpDemandOrderDDO;
    }

    /**
     * Converts a batch of save requests with saveVoToDO, keeping order and size. A null list gives
     * null, and a null element becomes a null entity at the same index. Callers that persist the
     * whole list must handle those null entries.
     */
    @Override
    public List<ScpDemandOrderDDO> saveVoListToDOList(List<ScpDemandOrderDSaveVO> saveVOList) {
        if ( saveVOList == null ) {
            return null;
        }

        List<ScpDemandOrderDDO> list = new ArrayList<ScpDemandOrderDDO>( saveVOList.size() );
        for ( ScpDemandOrderDSaveVO scpDemandOrderDSaveVO : saveVOList ) {
            list.add( saveVoToDO( scpDemandOrderDSaveVO ) );
        }

        return list;
    }

    /**
     * Builds a save request from an RPC payload using only nine fields: id, masId,
     * allocationQuantity, the four source-document fields, quantity and remark. All other request
     * fields start unset. If this request later reaches saveVoToDO, the new entity has null item,
     * unit, price and supply fields. Passing it to copySaveParamToDo instead leaves those entity
     * fields untouched.
     */
    @Override
    public ScpDemandOrderDSaveVO rpcDtoToSaveVO(ScpDemandOrderDRpcDTO rpcDTO) {
        if ( rpcDTO == null ) {
            return null;
        }

        ScpDemandOrderDSaveVO scpDemandOrderDSaveVO = new ScpDemandOrderDSaveVO();

        scpDemandOrderDSaveVO.setId( rpcDTO.getId() );
        scpDemandOrderDSaveVO.setMasId( rpcDTO.getMasId() );
        scpDemandOrderDSaveVO.setAllocationQuantity( rpcDTO.getAllocationQuantity() );
        scpDemandOrderDSaveVO.setSrcDocId( rpcDTO.getSrcDocId() );
        scpDemandOrderDSaveVO.setSrcDocNo( rpcDTO.getSrcDocNo() );
        scpDemandOrderDSaveVO.setSrcDocCls( rpcDTO.getSrcDocCls() );
        scpDemandOrderDSaveVO.setSrcDocLineNo( rpcDTO.getSrcDocLineNo() );
        scpDemandOrderDSaveVO.setQuantity( rpcDTO.getQuantity() );
        scpDemandOrderDSaveVO.setRemark( rpcDTO.getRemark() );

        return scpDemandOrderDSaveVO;
    }

    /**
     * Turns a persisted entity into the internal DTO and is the widest mapping here. It carries
     * the audit fields, lineNo, syncMsg, recvQty, payStatus, freightLineFlag, onlinePayFlag and
     * payerName, which several other targets omit. dtoToRespVO, dtoToSupplyItem and
     * dtoToMgmtRespVO each read a different subset of this DTO, so a field added here still needs
     * adding to each view that should show it.
     */
    @Override
    public ScpDemandOrderDDTO doToDto(ScpDemandOrderDDO orderDO) {
        // A null entity gives a null DTO. doToRespVO relies on this so that null list elements
        // flow through as nulls.
        if ( orderDO == null ) {
            return null;
        }

        ScpDemandOrderDDTO scpDemandOrderDDTO = new ScpDemandOrderDDTO();

        // Audit fields are copied only on this read path; saveVoToDO does not set them, so they
        // come from the stored entity.
        scpDemandOrderDDTO.setId( orderDO.getId() );
        scpDemandOrderDDTO.setTenantId( orderDO.getTenantId() );
        scpDemandOrderDDTO.setRemark( orderDO.getRemark() );
        scpDemandOrderDDTO.setCreateUserId( orderDO.getCreateUserId() );
        scpDemandOrderDDTO.setCreator( orderDO.getCreator() );
        scpDemandOrderDDTO.setCreateTime( orderDO.getCreateTime() );
        scpDemandOrderDDTO.setModifyUserId( orderDO.getModifyUserId() );
        scpDemandOrderDDTO.setUpdater( orderDO.getUpdater() );
        scpDemandOrderDDTO.setModifyTime( orderDO.getModifyTime() );
        scpDemandOrderDDTO.setDeleteFlag( orderDO.getDeleteFlag() );
        scpDemandOrderDDTO.setAuditDataVersion( orderDO.getAuditDataVersion() );
        scpDemandOrderDDTO.setMasId( orderDO.getMasId() );
        scpDemandOrderDDTO.setSourceId( orderDO.getSourceId() );
        scpDemandOrderDDTO.setLineNo( orderDO.getLineNo() );
        scpDemandOrderDDTO.setSpuItemCode( orderDO.getSpuItemCode() );
        scpDemandOrderDDTO.setSpuItemName( orderDO.getSpuItemName() );
        scpDemandOrderDDTO.setItemId( orderDO.getItemId() );
        scpDemandOrderDDTO.setItemCode( orderDO.getItemCode() );
        scpDemandOrderDDTO.setItemName( orderDO.getItemName() );
        scpDemandOrderDDTO.setItemType( orderDO.getItemType() );
        scpDemandOrderDDTO.setDemandQuantity( orderDO.getDemandQuantity() );
        scpDemandOrderDDTO.setAllocationDeQuantity( orderDO.getAllocationDeQuantity() );
        scpDemandOrderDDTO.setUnit( orderDO.getUnit() );
        scpDemandOrderDDTO.setUnitName( orderDO.getUnitName() );
        scpDemandOrderDDTO.setPrice( orderDO.getPrice() );
        scpDemandOrderDDTO.setCurrency( orderDO.getCurrency() );
        scpDemandOrderDDTO.setAllocationQuantity( orderDO.getAllocationQuantity() );
        scpDemandOrderDDTO.setSupplyType( orderDO.getSupplyType() );
        scpDemandOrderDDTO.setSuppWhId( orderDO.getSuppWhId() );
        scpDemandOrderDDTO.setSuppWhCode( orderDO.getSuppWhCode() );
        scpDemandOrderDDTO.setSuppWhName( orderDO.getSuppWhName() );
        scpDemandOrderDDTO.setOuId( orderDO.getOuId() );
        scpDemandOrderDDTO.setOuCode( orderDO.getOuCode() );
        scpDemandOrderDDTO.setOuName( orderDO.getOuName() );
        scpDemandOrderDDTO.setSrcDocId( orderDO.getSrcDocId() );
        scpDemandOrderDDTO.setSrcDocNo( orderDO.getSrcDocNo() );
        scpDemandOrderDDTO.setSrcDocCls( orderDO.getSrcDocCls() );
        scpDemandOrderDDTO.setSrcDocLineNo( orderDO.getSrcDocLineNo() );
        scpDemandOrderDDTO.setQuantity( orderDO.getQuantity() );
        scpDemandOrderDDTO.setIsCalculated( orderDO.getIsCalculated() );
        scpDemandOrderDDTO.setIsPushed( orderDO.getIsPushed() );
        scpDemandOrderDDTO.setPlanAmt( orderDO.getPlanAmt() );
        scpDemandOrderDDTO.setPlanQuantity( orderDO.getPlanQuantity() );
        scpDemandOrderDDTO.setRatio( orderDO.getRatio() );
        // syncMsg is set here from the entity, but no save mapping in this class writes it. It
        // reaches the entity only through code outside this class.
        scpDemandOrderDDTO.setSyncMsg( orderDO.getSyncMsg() );
        scpDemandOrderDDTO.setQty2( orderDO.getQty2() );
        scpDemandOrderDDTO.setUom2( orderDO.getUom2() );
        scpDemandOrderDDTO.setUom2Name( orderDO.getUom2Name() );
        scpDemandOrderDDTO.setUomRatio( orderDO.getUomRatio() );
        scpDemandOrderDDTO.setDecimalPlaces( orderDO.getDecimalPlaces() );
        scpDemandOrderDDTO.setFreightFlag( orderDO.getFreightFlag() );
        scpDemandOrderDDTO.setFreightRatio( orderDO.getFreightRatio() );
        scpDemandOrderDDTO.setSaleOuCode( orderDO.getSaleOuCode() );
        scpDemandOrderDDTO.setSaleOuName( orderDO.getSaleOuName() );
        scpDemandOrderDDTO.setFreightLineFlag( orderDO.getFreightLineFlag() );
        // recvQty is copied to the DTO and later to SupplyItem, but not to the flat response.
        scpDemandOrderDDTO.setRecvQty( orderDO.getRecvQty() );
        scpDemandOrderDDTO.setPayStatus( orderDO.getPayStatus() );
        scpDemandOrderDDTO.setSaleCustCode( orderDO.getSaleCustCode() );
        scpDemandOrderDDTO.setImgUrl( orderDO.getImgUrl() );
        scpDemandOrderDDTO.setMinNum( orderDO.getMinNum() );
        scpDemandOrderDDTO.setActivityCode( orderDO.getActivityCode() );
        scpDemandOrderDDTO.setActivityId( orderDO.getActivityId() );
        // onlinePayFlag and payerName reach the DTO only; none of the response mappings here reads
        // them.
        scpDemandOrderDDTO.setOnlinePayFlag( orderDO.getOnlinePayFlag() );
        scpDemandOrderDDTO.setPayerName( orderDO.getPayerName() );

        return scpDemandOrderDDTO;
    }

    /**
     * Builds the nested supply-line object of the management view from the DTO. It takes the
     * supply-side fields (allocation quantities, supply type, warehouse, organisation, source
     * document, units, price, freight, sales, plan, pay status and received quantity). It leaves
     * out the item identity, audit and activity fields, which dtoToMgmtRespVO sets on the outer
     * object, so the two methods together cover a line in that view.
     */
    @Override
    public ScpDemandOrderDMgmtRespVO.SupplyItem dtoToSupplyItem(ScpDemandOrderDDTO orderDDTO) {
        // A null DTO gives a null SupplyItem, as in the other converters.
        if ( orderDDTO == null ) {
            return null;
        }

        ScpDemandOrderDMgmtRespVO.SupplyItem supplyItem = new ScpDemandOrderDMgmtRespVO.SupplyItem();

        supplyItem.setId( orderDDTO.getId() );
        // Unlike the flat response, SupplyItem takes lineNo, payStatus and recvQty, so these
        // appear only in the management view.
        supplyItem.setLineNo( orderDDTO.getLineNo() );
        supplyItem.setAllocationQuantity( orderDDTO.getAllocationQuantity() );
        supplyItem.setAllocationDeQuantity( orderDDTO.getAllocationDeQuantity() );
        supplyItem.setSupplyType( orderDDTO.getSupplyType() );
        supplyItem.setSuppWhId( orderDDTO.getSuppWhId() );
        supplyItem.setSuppWhCode( orderDDTO.getSuppWhCode() );
        supplyItem.setSuppWhName( orderDDTO.getSuppWhName() );
        supplyItem.setOuId( orderDDTO.getOuId() );
        supplyItem.setOuCode( orderDDTO.getOuCode() );
        supplyItem.setOuName( orderDDTO.getOuName() );
        supplyItem.setSrcDocId( orderDDTO.getSrcDocId() );
        supplyItem.setSrcDocNo( orderDDTO.getSrcDocNo() );
        supplyItem.setSrcDocCls( orderDDTO.getSrcDocCls() );
        supplyItem.setSrcDocLineNo( orderDDTO.getSrcDocLineNo() );
        supplyItem.setQuantity( orderDDTO.getQuantity() );
        supplyItem.setRatio( orderDDTO.getRatio() );
        supplyItem.setPlanQuantity( orderDDTO.getPlanQuantity() );
        supplyItem.setIsCalculated( orderDDTO.getIsCalculated() );
        supplyItem.setIsPushed( orderDDTO.getIsPushed() );
        supplyItem.setSyncMsg( orderDDTO.getSyncMsg() );
        supplyItem.setUnit( orderDDTO.getUnit() );
        supplyItem.setUnitName( orderDDTO.getUnitName() );
        supplyItem.setQty2( orderDDTO.getQty2() );
        supplyItem.setUom2( orderDDTO.getUom2() );
        supplyItem.setUom2Name( orderDDTO.getUom2Name() );
        supplyItem.setUomRatio( orderDDTO.getUomRatio() );
        // price is copied, but currency is not. A SupplyItem shows a price without its currency,
        // which sits on the outer management response instead.
        supplyItem.setPrice( orderDDTO.getPrice() );
        supplyItem.setDecimalPlaces( orderDDTO.getDecimalPlaces() );
        supplyItem.setFreightFlag( orderDDTO.getFreightFlag() );
        supplyItem.setFreightRatio( orderDDTO.getFreightRatio() );
        supplyItem.setSaleOuCode( orderDDTO.getSaleOuCode() );
        supplyItem.setSaleOuName( orderDDTO.getSaleOuName() );
        supplyItem.setSaleCustCode( orderDDTO.getSaleCustCode() );
        supplyItem.setPlanAmt( orderDDTO.getPlanAmt() );
        supplyItem.setPayStatus( orderDDTO.getPayStatus() );
        supplyItem.setRecvQty( orderDDTO.getRecvQty() );
        supplyItem.setImgUrl( orderDDTO.getImgUrl() );

        return supplyItem;
    }

    /**
     * Fills the outer management response with the audit fields, item identity, main unit, demand
     * quantity, currency, remark, freightLineFlag, minNum and activityCode. No supply, allocation,
     * price or source-document field is set here, and activityId is not copied. Callers needing
     * those values build them with dtoToSupplyItem.
     */
    @Override
    public ScpDemandOrderDMgmtRespVO dtoToMgmtRespVO(ScpDemandOrderDDTO orderDDTO) {
        // A null DTO gives a null response, so dtosToMgmtRespVOS places null at that index.
        if ( orderDDTO == null ) {
            return null;
        }

        ScpDemandOrderDMgmtRespVO scpDemandOrderDMgmtRespVO = new ScpDemandOrderDMgmtRespVO();

        scpDemandOrderDMgmtRespVO.setId( orderDDTO.getId() );
        scpDemandOrderDMgmtRespVO.setTenantId( orderDDTO.getTenantId() );
        scpDemandOrderDMgmtRespVO.setCreateUserId( orderDDTO.getCreateUserId() );
        scpDemandOrderDMgmtRespVO.setCreator( orderDDTO.getCreator() );
        scpDemandOrderDMgmtRespVO.setCreateTime( orderDDTO.getCreateTime() );
        scpDemandOrderDMgmtRespVO.setModifyUserId( orderDDTO.getModifyUserId() );
        scpDemandOrderDMgmtRespVO.setUpdater( orderDDTO.getUpdater() );
        scpDemandOrderDMgmtRespVO.setModifyTime( orderDDTO.getModifyTime() );
        scpDemandOrderDMgmtRespVO.setDeleteFlag( orderDDTO.getDeleteFlag() );
        scpDemandOrderDMgmtRespVO.setAuditDataVersion( orderDDTO.getAuditDataVersion() );
        scpDemandOrderDMgmtRespVO.setMasId( orderDDTO.getMasId() );
        scpDemandOrderDMgmtRespVO.setSourceId( orderDDTO.getSourceId() );
        scpDemandOrderDMgmtRespVO.setSpuItemCode( orderDDTO.getSpuItemCode() );
        scpDemandOrderDMgmtRespVO.setSpuItemName( orderDDTO.getSpuItemName() );
        scpDemandOrderDMgmtRespVO.setItemId( orderDDTO.getItemId() );
        scpDemandOrderDMgmtRespVO.setItemCode( orderDDTO.getItemCode() );
        scpDemandOrderDMgmtRespVO.setItemName( orderDDTO.getItemName() );
        scpDemandOrderDMgmtRespVO.setItemType( orderDDTO.getItemType() );
        scpDemandOrderDMgmtRespVO.setItemTypeName( orderDDTO.getItemTypeName() );
        scpDemandOrderDMgmtRespVO.setUnit( orderDDTO.getUnit() );
        scpDemandOrderDMgmtRespVO.setUnitName( orderDDTO.getUnitName() );
        scpDemandOrderDMgmtRespVO.setDemandQuantity( orderDDTO.getDemandQuantity() );
        scpDemandOrderDMgmtRespVO.setCurrency( orderDDTO.getCurrency() );
        scpDemandOrderDMgmtRespVO.setRemark( orderDDTO.getRemark() );
        // freightLineFlag goes to the outer object, while freightFlag and freightRatio go to
        // SupplyItem. Reading both flags needs both objects.
        scpDemandOrderDMgmtRespVO.setFreightLineFlag( orderDDTO.getFreightLineFlag() );
        scpDemandOrderDMgmtRespVO.setMinNum( orderDDTO.getMinNum() );
        scpDemandOrderDMgmtRespVO.setActivityCode( orderDDTO.getActivityCode() );

        return scpDemandOrderDMgmtRespVO;
    }

    /**
     * Maps each DTO with dtoToMgmtRespVO, keeping order and size. A null list gives null, an empty
     * list gives an empty list, and a null element gives a null entry.
     */
    @Override
    public List<ScpDemandOrderDMgmtRespVO> dtosToMgmtRespVOS(List<ScpDemandOrderDDTO> orderDDTOS) {
        if ( orderDDTOS == null ) {
            return null;
        }

        // Sized to the input, since exactly one result is added per DTO.
        List<ScpDemandOrderDMgmtRespVO> list = new ArrayList<ScpDemandOrderDMgmtRespVO>( orderDDTOS.size() );
        for ( ScpDemandOrderDDTO scpDemandOrderDDTO : orderDDTOS ) {
            list.add( dtoToMgmtRespVO( scpDemandOrderDDTO ) );
        }

        return list;
    }

    /**
     * Turns one supply line from a management save request into the ordinary save request. Only
     * supply-side fields are carried. masId, sourceId, lineNo, item identity, demandQuantity,
     * currency, remark, preRootUuid, payStatus, freightLineFlag and the activity fields stay
     * unset. Sent through copySaveParamToDo, the result therefore updates only the supply fields
     * of an existing entity and keeps its item and header values.
     */
    @Override
    public ScpDemandOrderDSaveVO mgmtSaveVoToSaveVo(ScpDemandOrderDMgmtSaveVO.SupplyItem mgmtSaveVO) {
        // A null supply line gives a null save request.
        if ( mgmtSaveVO == null ) {
            return null;
        }

        ScpDemandOrderDSaveVO scpDemandOrderDSaveVO = new ScpDemandOrderDSaveVO();

        // The id passes through unchanged, so a supply line with an id is matched to that existing
        // line.
        scpDemandOrderDSaveVO.setId( mgmtSaveVO.getId() );
        scpDemandOrderDSaveVO.setAllocationDeQuantity( mgmtSaveVO.getAllocationDeQuantity() );
        scpDemandOrderDSaveVO.setRatio( mgmtSaveVO.getRatio() );
        scpDemandOrderDSaveVO.setUnit( mgmtSaveVO.getUnit() );
        scpDemandOrderDSaveVO.setUnitName( mgmtSaveVO.getUnitName() );
        scpDemandOrderDSaveVO.setUom2( mgmtSaveVO.getUom2() );
        scpDemandOrderDSaveVO.setUom2Name( mgmtSaveVO.getUom2Name() );
        scpDemandOrderDSaveVO.setFreightFlag( mgmtSaveVO.getFreightFlag() );
        scpDemandOrderDSaveVO.setFreightRatio( mgmtSaveVO.getFreightRatio() );
        scpDemandOrderDSaveVO.setQty2( mgmtSaveVO.getQty2() );
        scpDemandOrderDSaveVO.setUomRatio( mgmtSaveVO.getUomRatio() );
        scpDemandOrderDSaveVO.setDecimalPlaces( mgmtSaveVO.getDecimalPlaces() );
        scpDemandOrderDSaveVO.setPrice( mgmtSaveVO.getPrice() );
        // allocationQuantity and allocationDeQuantity are copied separately, with no check that
        // they agree.
        scpDemandOrderDSaveVO.setAllocationQuantity( mgmtSaveVO.getAllocationQuantity() );
        scpDemandOrderDSaveVO.setSupplyType( mgmtSaveVO.getSupplyType() );
        scpDemandOrderDSaveVO.setSuppWhId( mgmtSaveVO.getSuppWhId() );
        scpDemandOrderDSaveVO.setSuppWhCode( mgmtSaveVO.getSuppWhCode() );
        scpDemandOrderDSaveVO.setSuppWhName( mgmtSaveVO.getSuppWhName() );
        scpDemandOrderDSaveVO.setOuId( mgmtSaveVO.getOuId() );
        scpDemandOrderDSaveVO.setOuCode( mgmtSaveVO.getOuCode() );
        scpDemandOrderDSaveVO.setOuName( mgmtSaveVO.getOuName() );
        scpDemandOrderDSaveVO.setSrcDocId( mgmtSaveVO.getSrcDocId() );
        scpDemandOrderDSaveVO.setSrcDocNo( mgmtSaveVO.getSrcDocNo() );
        scpDemandOrderDSaveVO.setSrcDocCls( mgmtSaveVO.getSrcDocCls() );
        scpDemandOrderDSaveVO.setSrcDocLineNo( mgmtSaveVO.getSrcDocLineNo() );
        scpDemandOrderDSaveVO.setQuantity( mgmtSaveVO.getQuantity() );
        scpDemandOrderDSaveVO.setIsCalculated( mgmtSaveVO.getIsCalculated() );
        scpDemandOrderDSaveVO.setIsPushed( mgmtSaveVO.getIsPushed() );
        scpDemandOrderDSaveVO.setPlanAmt( mgmtSaveVO.getPlanAmt() );
        scpDemandOrderDSaveVO.setPlanQuantity( mgmtSaveVO.getPlanQuantity() );
        scpDemandOrderDSaveVO.setSaleOuCode( mgmtSaveVO.getSaleOuCode() );
        scpDemandOrderDSaveVO.setSaleOuName( mgmtSaveVO.getSaleOuName() );
        scpDemandOrderDSaveVO.setSaleCustCode( mgmtSaveVO.getSaleCustCode() );
        scpDemandOrderDSaveVO.setImgUrl( mgmtSaveVO.getImgUrl() );

        return scpDemandOrderDSaveVO;
    }

    /**
     * Rebuilds a save request from a flat response, for example to write back a line that was read
     * out. Audit fields are not carried. lineNo, preRootUuid, payStatus and freightLineFlag are
     * not set either, because the flat response does not take them from the DTO in dtoToRespVO. A
     * read followed by this method followed by saveVoToDO therefore produces an entity without
     * those values.
     */
    @Override
    public ScpDemandOrderDSaveVO respVoToSaveVo(ScpDemandOrderDRespVO respVO) {
        // A null response gives a null save request.
        if ( respVO == null ) {
            return null;
        }

        ScpDemandOrderDSaveVO scpDemandOrderDSaveVO = new ScpDemandOrderDSaveVO();

        // The id is kept, so the rebuilt request points at the same line it was read from.
        scpDemandOrderDSaveVO.setId( respVO.getId() );
        scpDemandOrderDSaveVO.setMasId( respVO.getMasId() );
        scpDemandOrderDSaveVO.setSourceId( respVO.getSourceId() );
        scpDemandOrderDSaveVO.setSpuItemCode( respVO.getSpuItemCode() );
        scpDemandOrderDSaveVO.setSpuItemName( respVO.getSpuItemName() );
        scpDemandOrderDSaveVO.setItemId( respVO.getItemId() );
        scpDemandOrderDSaveVO.setItemCode( respVO.getItemCode() );
        scpDemandOrderDSaveVO.setItemName( respVO.getItemName() );
        scpDemandOrderDSaveVO.setItemType( respVO.getItemType() );
        scpDemandOrderDSaveVO.setDemandQuantity( respVO.getDemandQuantity() );
        scpDemandOrderDSaveVO.setAllocationDeQuantity( respVO.getAllocationDeQuantity() );
        scpDemandOrderDSaveVO.setRatio( respVO.getRatio() );
        scpDemandOrderDSaveVO.setUnit( respVO.getUnit() );
        scpDemandOrderDSaveVO.setUnitName( respVO.getUnitName() );
        scpDemandOrderDSaveVO.setUom2( respVO.getUom2() );
        scpDemandOrderDSaveVO.setUom2Name( respVO.getUom2Name() );
        scpDemandOrderDSaveVO.setFreightFlag( respVO.getFreightFlag() );
        scpDemandOrderDSaveVO.setFreightRatio( respVO.getFreightRatio() );
        scpDemandOrderDSaveVO.setQty2( respVO.getQty2() );
        scpDemandOrderDSaveVO.setUomRatio( respVO.getUomRatio() );
        scpDemandOrderDSaveVO.setDecimalPlaces( respVO.getDecimalPlaces() );
        scpDemandOrderDSaveVO.setPrice( respVO.getPrice() );
        scpDemandOrderDSaveVO.setCurrency( respVO.getCurrency() );
        scpDemandOrderDSaveVO.setAllocationQuantity( respVO.getAllocationQuantity() );
        scpDemandOrderDSaveVO.setSupplyType( respVO.getSupplyType() );
        scpDemandOrderDSaveVO.setSuppWhId( respVO.getSuppWhId() );
        scpDemandOrderDSaveVO.setSuppWhCode( respVO.getSuppWhCode() );
        scpDemandOrderDSaveVO.setSuppWhName( respVO.getSuppWhName() );
        scpDemandOrderDSaveVO.setOuId( respVO.getOuId() );
        scpDemandOrderDSaveVO.setOuCode( respVO.getOuCode() );
        scpDemandOrderDSaveVO.setOuName( respVO.getOuName() );
        scpDemandOrderDSaveVO.setSrcDocId( respVO.getSrcDocId() );
        scpDemandOrderDSaveVO.setSrcDocNo( respVO.getSrcDocNo() );
        scpDemandOrderDSaveVO.setSrcDocCls( respVO.getSrcDocCls() );
        scpDemandOrderDSaveVO.setSrcDocLineNo( respVO.getSrcDocLineNo() );
        scpDemandOrderDSaveVO.setQuantity( respVO.getQuantity() );
        scpDemandOrderDSaveVO.setIsCalculated( respVO.getIsCalculated() );
        scpDemandOrderDSaveVO.setIsPushed( respVO.getIsPushed() );
        scpDemandOrderDSaveVO.setPlanAmt( respVO.getPlanAmt() );
        // remark comes across, but itemTypeName, syncMsg and the audit fields on the response are
        // not copied, because the save request is not given them here.
        scpDemandOrderDSaveVO.setRemark( respVO.getRemark() );
        scpDemandOrderDSaveVO.setPlanQuantity( respVO.getPlanQuantity() );
        scpDemandOrderDSaveVO.setSaleOuCode( respVO.getSaleOuCode() );
        scpDemandOrderDSaveVO.setSaleOuName( respVO.getSaleOuName() );
        scpDemandOrderDSaveVO.setSaleCustCode( respVO.getSaleCustCode() );
        scpDemandOrderDSaveVO.setImgUrl( respVO.getImgUrl() );
        scpDemandOrderDSaveVO.setActivityId( respVO.getActivityId() );
        scpDemandOrderDSaveVO.setActivityCode( respVO.getActivityCode() );
        scpDemandOrderDSaveVO.setMinNum( respVO.getMinNum() );

        return scpDemandOrderDSaveVO;
    }

    /**
     * Applies respVoToSaveVo to each element, keeping order and size. A null list gives null, and
     * a null element gives a null entry at the same index.
     */
    @Override
    public List<ScpDemandOrderDSaveVO> respsVosToSaveVos(List<ScpDemandOrderDRespVO> respVOS) {
        if ( respVOS == null ) {
            return null;
        }

        // Sized to the input, since each response yields exactly one save request.
        List<ScpDemandOrderDSaveVO> list = new ArrayList<ScpDemandOrderDSaveVO>( respVOS.size() );
        for ( ScpDemandOrderDRespVO scpDemandOrderDRespVO : respVOS ) {
            list.add( respVoToSaveVo( scpDemandOrderDRespVO ) );
        }

        return list;
    }

    /**
     * Applies a save request to an existing entity as a partial update. A field is written only
     * when the request's value is non-null, so null means keep the current value. For example, an
     * entity with price 10 and quantity 3, given a request with price null and quantity 5, ends
     * with price 10 and quantity 5. Because null is skipped, this method cannot clear a field.
     * Audit fields, syncMsg, recvQty, onlinePayFlag and payerName are never touched.
     */
    @Override
    public void copySaveParamToDo(ScpDemandOrderDSaveVO saveVO, ScpDemandOrderDDO intentDO) {
        // A null request leaves the entity unchanged and returns without reading it. intentDO must
        // be non-null whenever the request has any non-null field, because the first setter call
        // would otherwise throw a NullPointerException.
        if ( saveVO == null ) {
            return;
        }

        // A non-null id in the request overwrites the entity's id. Passing a request whose id
        // differs from the entity's changes which record the entity refers to.
        if ( saveVO.getId() != null ) {
            intentDO.setId( saveVO.getId() );
        }
        if ( saveVO.getRemark() != null ) {
            intentDO.setRemark( saveVO.getRemark() );
        }
        if ( saveVO.getMasId() != null ) {
            intentDO.setMasId( saveVO.getMasId() );
        }
        if ( saveVO.getSourceId() != null ) {
            intentDO.setSourceId( saveVO.getSourceId() );
        }
        // lineNo is written only when supplied. Requests from mgmtSaveVoToSaveVo or respVoToSaveVo
        // leave it null, so the entity keeps its existing line number.
        if ( saveVO.getLineNo() != null ) {
            intentDO.setLineNo( saveVO.getLineNo() );
        }
        if ( saveVO.getSpuItemCode() != null ) {
            intentDO.setSpuItemCode( saveVO.getSpuItemCode() );
        }
        if ( saveVO.getSpuItemName() != null ) {
            intentDO.setSpuItemName( saveVO.getSpuItemName() );
        }
        if ( saveVO.getItemId() != null ) {
            intentDO.setItemId( saveVO.getItemId() );
        }
        if ( saveVO.getItemCode() != null ) {
            intentDO.setItemCode( saveVO.getItemCode() );
        }
        if ( saveVO.getItemName() != null ) {
            intentDO.setItemName( saveVO.getItemName() );
        }
        if ( saveVO.getItemType() != null ) {
            intentDO.setItemType( saveVO.getItemType() );
        }
        if ( saveVO.getDemandQuantity() != null ) {
            intentDO.setDemandQuantity( saveVO.getDemandQuantity() );
        }
        if ( saveVO.getAllocationDeQuantity() != null ) {
            intentDO.setAllocationDeQuantity( saveVO.getAllocationDeQuantity() );
        }
        if ( saveVO.getUnit() != null ) {
            intentDO.setUnit( saveVO.getUnit() );
        }
        if ( saveVO.getUnitName() != null ) {
            intentDO.setUnitName( saveVO.getUnitName() );
        }
        // Price, currency and the quantity fields are each checked on their own. Sending only a
        // new price keeps the old currency and quantities, with no check that they still fit
        // together.
        if ( saveVO.getPrice() != null ) {
            intentDO.setPrice( saveVO.getPrice() );
        }
        if ( saveVO.getCurrency() != null ) {
            intentDO.setCurrency( saveVO.getCurrency() );
        }
        if ( saveVO.getAllocationQuantity() != null ) {
            intentDO.setAllocationQuantity( saveVO.getAllocationQuantity() );
        }
        if ( saveVO.getPlanQuantity() != null ) {
            intentDO.setPlanQuantity( saveVO.getPlanQuantity() );
        }
        if ( saveVO.getSupplyType() != null ) {
            intentDO.setSupplyType( saveVO.getSupplyType() );
        }
        if ( saveVO.getSuppWhId() != null ) {
            intentDO.setSuppWhId( saveVO.getSuppWhId() );
        }
        if ( saveVO.getSuppWhCode() != null ) {
            intentDO.setSuppWhCode( saveVO.getSuppWhCode() );
        }
        if ( saveVO.getSuppWhName() != null ) {
            intentDO.setSuppWhName( saveVO.getSuppWhName() );
        }
        if ( saveVO.getOuId() != null ) {
            intentDO.setOuId( saveVO.getOuId() );
        }
        if ( saveVO.getOuCode() != null ) {
            intentDO.setOuCode( saveVO.getOuCode() );
        }
        if ( saveVO.getOuName() != null ) {
            intentDO.setOuName( saveVO.getOuName() );
        }
        if ( saveVO.getSrcDocId() != null ) {
            intentDO.setSrcDocId( saveVO.getSrcDocId() );
        }
        if ( saveVO.getSrcDocNo() != null ) {
            intentDO.setSrcDocNo( saveVO.getSrcDocNo() );
        }
        if ( saveVO.getSrcDocCls() != null ) {
            intentDO.setSrcDocCls( saveVO.getSrcDocCls() );
        }
        if ( saveVO.getSrcDocLineNo() != null ) {
            intentDO.setSrcDocLineNo( saveVO.getSrcDocLineNo() );
        }
        if ( saveVO.getQuantity() != null ) {
            intentDO.setQuantity( saveVO.getQuantity() );
        }
        if ( saveVO.getIsCalculated() != null ) {
            intentDO.setIsCalculated( saveVO.getIsCalculated() );
        }
        if ( saveVO.getIsPushed() != null ) {
            intentDO.setIsPushed( saveVO.getIsPushed() );
        }
        if ( saveVO.getPlanAmt() != null ) {
            intentDO.setPlanAmt( saveVO.getPlanAmt() );
        }
        if ( saveVO.getRatio() != null ) {
            intentDO.setRatio( saveVO.getRatio() );
        }
        // preRootUuid follows the same rule: once set on the entity, a later request without it
        // leaves it in place.
        if ( saveVO.getPreRootUuid() != null ) {
            intentDO.setPreRootUuid( saveVO.getPreRootUuid() );
        }
        if ( saveVO.getUom2() != null ) {
            intentDO.setUom2( saveVO.getUom2() );
        }
        if ( saveVO.getUom2Name() != null ) {
            intentDO.setUom2Name( saveVO.getUom2Name() );
        }
        if ( saveVO.getUomRatio() != null ) {
            intentDO.setUomRatio( saveVO.getUomRatio() );
        }
        if ( saveVO.getQty2() != null ) {
            intentDO.setQty2( saveVO.getQty2() );
        }
        if ( saveVO.getDecimalPlaces() != null ) {
            intentDO.setDecimalPlaces( saveVO.getDecimalPlaces() );
        }
        if ( saveVO.getFreightFlag() != null ) {
            intentDO.setFreightFlag( saveVO.getFreightFlag() );
        }
        if ( saveVO.getFreightRatio() != null ) {
            intentDO.setFreightRatio( saveVO.getFreightRatio() );
        }
        if ( saveVO.getSaleOuCode() != null ) {
            intentDO.setSaleOuCode( saveVO.getSaleOuCode() );
        }
        if ( saveVO.getSaleOuName() != null ) {
            intentDO.setSaleOuName( saveVO.getSaleOuName() );
        }
        if ( saveVO.getSaleCustCode() != null ) {
            intentDO.setSaleCustCode( saveVO.getSaleCustCode() );
        }
        // payStatus and freightLineFlag can change through this method only when the request
        // carries them. mgmtSaveVoToSaveVo and respVoToSaveVo never set them, so updates built by
        // those methods leave them unchanged.
        if ( saveVO.getPayStatus() != null ) {
            intentDO.setPayStatus( saveVO.getPayStatus() );
        }
        if ( saveVO.getFreightLineFlag() != null ) {
            intentDO.setFreightLineFlag( saveVO.getFreightLineFlag() );
        }
        if ( saveVO.getImgUrl() != null ) {
            intentDO.setImgUrl( saveVO.getImgUrl() );
        }
        if ( saveVO.getActivityCode() != null ) {
            intentDO.setActivityCode( saveVO.getActivityCode() );
        }
        if ( saveVO.getActivityId() != null ) {
            intentDO.setActivityId( saveVO.getActivityId() );
        }
        // minNum is the last field checked. A property added to the save request stays ignored by
        // this update until it gets its own null check and setter here.
        if ( saveVO.getMinNum() != null ) {
            intentDO.setMinNum( saveVO.getMinNum() );
        }
    }
}
