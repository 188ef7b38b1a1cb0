/*
 * Moves demand-order data between persistence, internal transfer, request, response and
 * remote-call shapes by plain field-by-field copying. Reads follow DO to DTO (doToDto) and DTO to
 * response VO (dtoToRespVO). Writes go from submit VO to save VO (submitVoToSaveVO), then either
 * to a fresh DO (saveVoToDO) or merged into an existing DO (copySaveParamToDo), which skips null
 * fields. Payment records from two upstream sources become one shared PayItem list, and the remote
 * paging parameter and title-page response are converted at the service boundary. The class holds
 * no fields, so the methods share no state and need no call order.
 */
package com.dortera.scp.domain.convert.order;

import com.dortera.inv.dto.invTro.InvTroPayRpcDTO;
import com.dortera.pur.dto.po.PurPoPayRpcDTO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderPageParamVO;
import com.dortera.scp.application.facade.vo.resp.app.ScpOrderPayRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderTitlePageRespVO;
import com.dortera.scp.application.facade.vo.save.order.ScpDemandOrderSaveVO;
import com.dortera.scp.application.facade.vo.save.order.ScpDemandOrderSubmitVO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDO;
import com.dortera.scp.infr.dto.order.ScpDemandOrderDTO;
import com.dortera.scp.param.ScpDemandOrderPageRpcParamVO;
import com.dortera.scp.param.ScpDemandOrderTitlePageRpcRespVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Each mapping pairs a getter and setter of the same property name. The class computes, looks up
 * and validates nothing, so any value reaches the target exactly as the source held it. When a
 * field is added to one of these types, it is not carried across until a matching line is added to
 * each method that should carry it.
 */
public class ScpDemandOrderConvertImpl implements ScpDemandOrderConvert {

    /**
     * Builds the response VO returned to callers from the internal DTO. It copies the audit
     * columns, demand and document identity, status codes, warehouse or store data, demand date
     * and the full receiving address.
     */
    @Override
    public ScpDemandOrderRespVO dtoToRespVO(ScpDemandOrderDTO orderDTO) {
        // Every converter here returns null for null input instead of an empty object, so callers
        // must null-check the result.
        if ( orderDTO == null ) {
            return null;
        }

        ScpDemandOrderRespVO scpDemandOrderRespVO = new ScpDemandOrderRespVO();

        scpDemandOrderRespVO.setId( orderDTO.getId() );
        scpDemandOrderRespVO.setTenantId( orderDTO.getTenantId() );
        scpDemandOrderRespVO.setCreateUserId( orderDTO.getCreateUserId() );
        scpDemandOrderRespVO.setCreator( orderDTO.getCreator() );
        scpDemandOrderRespVO.setCreateTime( orderDTO.getCreateTime() );
        scpDemandOrderRespVO.setModifyUserId( orderDTO.getModifyUserId() );
        scpDemandOrderRespVO.setUpdater( orderDTO.getUpdater() );
        scpDemandOrderRespVO.setModifyTime( orderDTO.getModifyTime() );
        scpDemandOrderRespVO.setDeleteFlag( orderDTO.getDeleteFlag() );
        scpDemandOrderRespVO.setAuditDataVersion( orderDTO.getAuditDataVersion() );
        scpDemandOrderRespVO.setDemandId( orderDTO.getDemandId() );
        scpDemandOrderRespVO.setDemandCode( orderDTO.getDemandCode() );
        scpDemandOrderRespVO.setDemandName( orderDTO.getDemandName() );
        scpDemandOrderRespVO.setDocCode( orderDTO.getDocCode() );
        scpDemandOrderRespVO.setDocCls( orderDTO.getDocCls() );
        scpDemandOrderRespVO.setDocStatus( orderDTO.getDocStatus() );
        // The display names (doc status, type, doc type, pay status) are passed through unchanged.
        // Whatever produced the DTO must already have filled them, because this method derives no
        // name from its code.
        scpDemandOrderRespVO.setDocStatusName( orderDTO.getDocStatusName() );
        scpDemandOrderRespVO.setType( orderDTO.getType() );
        scpDemandOrderRespVO.setTypeName( orderDTO.getTypeName() );
        scpDemandOrderRespVO.setDocType( orderDTO.getDocType() );
        scpDemandOrderRespVO.setDocTypeName( orderDTO.getDocTypeName() );
        scpDemandOrderRespVO.setPayStatus( orderDTO.getPayStatus() );
        scpDemandOrderRespVO.setPayStatusName( orderDTO.getPayStatusName() );
        scpDemandOrderRespVO.setDemandWhStId( orderDTO.getDemandWhStId() );
        scpDemandOrderRespVO.setDemandWhStCode( orderDTO.getDemandWhStCode() );
        scpDemandOrderRespVO.setDemandWhStName( orderDTO.getDemandWhStName() );
        scpDemandOrderRespVO.setDemandDate( orderDTO.getDemandDate() );
        scpDemandOrderRespVO.setStoreType2( orderDTO.getStoreType2() );
        scpDemandOrderRespVO.setStoreLevel( orderDTO.getStoreLevel() );
        scpDemandOrderRespVO.setRemark( orderDTO.getRemark() );
        scpDemandOrderRespVO.setRecvAddrNo( orderDTO.getRecvAddrNo() );
        scpDemandOrderRespVO.setRecvContactName( orderDTO.getRecvContactName() );
        scpDemandOrderRespVO.setRecvContactTel( orderDTO.getRecvContactTel() );
        scpDemandOrderRespVO.setRecvCountry( orderDTO.getRecvCountry() );
        scpDemandOrderRespVO.setRecvProvince( orderDTO.getRecvProvince() );
        scpDemandOrderRespVO.setRecvCity( orderDTO.getRecvCity() );
        scpDemandOrderRespVO.setRecvCounty( orderDTO.getRecvCounty() );
        scpDemandOrderRespVO.setRecvDetailaddr( orderDTO.getRecvDetailaddr() );

        return scpDemandOrderRespVO;
    }

    /**
     * Turns a loaded persistence entity into the internal DTO. It carries the same audit,
     * identity, status, warehouse and address fields that dtoToRespVO later reads.
     */
    @Override
    public ScpDemandOrderDTO doToDto(ScpDemandOrderDO orderDO) {
        if ( orderDO == null ) {
            return null;
        }

        ScpDemandOrderDTO scpDemandOrderDTO = new ScpDemandOrderDTO();

        scpDemandOrderDTO.setId( orderDO.getId() );
        scpDemandOrderDTO.setTenantId( orderDO.getTenantId() );
        scpDemandOrderDTO.setCreateUserId( orderDO.getCreateUserId() );
        scpDemandOrderDTO.setCreator( orderDO.getCreator() );
        scpDemandOrderDTO.setCreateTime( orderDO.getCreateTime() );
        scpDemandOrderDTO.setModifyUserId( orderDO.getModifyUserId() );
        scpDemandOrderDTO.setUpdater( orderDO.getUpdater() );
        scpDemandOrderDTO.setModifyTime( orderDO.getModifyTime() );
        scpDemandOrderDTO.setDeleteFlag( orderDO.getDeleteFlag() );
        scpDemandOrderDTO.setAuditDataVersion( orderDO.getAuditDataVersion() );
        scpDemandOrderDTO.setDemandId( orderDO.getDemandId() );
        scpDemandOrderDTO.setDemandCode( orderDO.getDemandCode() );
        scpDemandOrderDTO.setDemandName( orderDO.getDemandName() );
        scpDemandOrderDTO.setDocCode( orderDO.getDocCode() );
        scpDemandOrderDTO.setDocCls( orderDO.getDocCls() );
        scpDemandOrderDTO.setDocStatus( orderDO.getDocStatus() );
        // Only codes are copied here, and no *Name field is set. A DTO made by this method alone
        // therefore reaches dtoToRespVO without status or type names unless another step fills
        // them in between.
        scpDemandOrderDTO.setDocType( orderDO.getDocType() );
        scpDemandOrderDTO.setPayStatus( orderDO.getPayStatus() );
        scpDemandOrderDTO.setType( orderDO.getType() );
        scpDemandOrderDTO.setDemandWhStId( orderDO.getDemandWhStId() );
        scpDemandOrderDTO.setDemandWhStCode( orderDO.getDemandWhStCode() );
        scpDemandOrderDTO.setDemandWhStName( orderDO.getDemandWhStName() );
        scpDemandOrderDTO.setDemandDate( orderDO.getDemandDate() );
        scpDemandOrderDTO.setStoreType2( orderDO.getStoreType2() );
        scpDemandOrderDTO.setStoreLevel( orderDO.getStoreLevel() );
        scpDemandOrderDTO.setRemark( orderDO.getRemark() );
        scpDemandOrderDTO.setRecvAddrNo( orderDO.getRecvAddrNo() );
        scpDemandOrderDTO.setRecvContactName( orderDO.getRecvContactName() );
        scpDemandOrderDTO.setRecvContactTel( orderDO.getRecvContactTel() );
        scpDemandOrderDTO.setRecvCountry( orderDO.getRecvCountry() );
        scpDemandOrderDTO.setRecvProvince( orderDO.getRecvProvince() );
        scpDemandOrderDTO.setRecvCity( orderDO.getRecvCity() );
        scpDemandOrderDTO.setRecvCounty( orderDO.getRecvCounty() );
        scpDemandOrderDTO.setRecvDetailaddr( orderDO.getRecvDetailaddr() );

        return scpDemandOrderDTO;
    }

    /**
     * Creates a new DO from a save request for inserting a demand order. It differs from
     * copySaveParamToDo by copying every listed field even when it is null, and by starting from a
     * blank entity instead of an existing one.
     */
    @Override
    public ScpDemandOrderDO saveVoToDO(ScpDemandOrderSaveVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        ScpDemandOrderDO scpDemandOrderDO = new ScpDemandOrderDO();

        // Tenant, creator, modifier, times, delete flag, audit version and pay status are not
        // taken from the save VO. The new DO keeps its own defaults for these, so any value they
        // need must be set after this call.
        scpDemandOrderDO.setId( saveVO.getId() );
        scpDemandOrderDO.setRemark( saveVO.getRemark() );
        scpDemandOrderDO.setDemandId( saveVO.getDemandId() );
        scpDemandOrderDO.setDemandCode( saveVO.getDemandCode() );
        scpDemandOrderDO.setDemandName( saveVO.getDemandName() );
        scpDemandOrderDO.setDocCode( saveVO.getDocCode() );
        scpDemandOrderDO.setDocCls( saveVO.getDocCls() );
        scpDemandOrderDO.setDocStatus( saveVO.getDocStatus() );
        scpDemandOrderDO.setType( saveVO.getType() );
        scpDemandOrderDO.setDemandWhStId( saveVO.getDemandWhStId() );
        scpDemandOrderDO.setDemandWhStCode( saveVO.getDemandWhStCode() );
        scpDemandOrderDO.setDemandWhStName( saveVO.getDemandWhStName() );
        scpDemandOrderDO.setDemandDate( saveVO.getDemandDate() );
        scpDemandOrderDO.setStoreType2( saveVO.getStoreType2() );
        scpDemandOrderDO.setStoreLevel( saveVO.getStoreLevel() );
        scpDemandOrderDO.setDocType( saveVO.getDocType() );
        scpDemandOrderDO.setRecvAddrNo( saveVO.getRecvAddrNo() );
        scpDemandOrderDO.setRecvContactName( saveVO.getRecvContactName() );
        scpDemandOrderDO.setRecvContactTel( saveVO.getRecvContactTel() );
        scpDemandOrderDO.setRecvCountry( saveVO.getRecvCountry() );
        scpDemandOrderDO.setRecvProvince( saveVO.getRecvProvince() );
        scpDemandOrderDO.setRecvCity( saveVO.getRecvCity() );
        scpDemandOrderDO.setRecvCounty( saveVO.getRecvCounty() );
        scpDemandOrderDO.setRecvDetailaddr( saveVO.getRecvDetailaddr() );

        return scpDemandOrderDO;
    }

    /**
     * Turns the client's submit payload into a save VO, so submissions can use the same save path
     * (saveVoToDO or copySaveParamToDo) as direct saves.
     */
    @Override
    public ScpDemandOrderSaveVO submitVoToSaveVO(ScpDemandOrderSubmitVO submitVO) {
        if ( submitVO == null ) {
            return null;
        }

        ScpDemandOrderSaveVO scpDemandOrderSaveVO = new ScpDemandOrderSaveVO();

        // Id, doc code and doc status are never set on the resulting save VO. Used with
        // copySaveParamToDo, this leaves the target DO's existing id, code and status in place.
        // Used with saveVoToDO, it leaves them null on the new DO.
        scpDemandOrderSaveVO.setDemandId( submitVO.getDemandId() );
        scpDemandOrderSaveVO.setDemandCode( submitVO.getDemandCode() );
        scpDemandOrderSaveVO.setDemandName( submitVO.getDemandName() );
        scpDemandOrderSaveVO.setDocCls( submitVO.getDocCls() );
        scpDemandOrderSaveVO.setType( submitVO.getType() );
        scpDemandOrderSaveVO.setDemandWhStId( submitVO.getDemandWhStId() );
        scpDemandOrderSaveVO.setDemandWhStCode( submitVO.getDemandWhStCode() );
        scpDemandOrderSaveVO.setDemandWhStName( submitVO.getDemandWhStName() );
        scpDemandOrderSaveVO.setDemandDate( submitVO.getDemandDate() );
        scpDemandOrderSaveVO.setStoreType2( submitVO.getStoreType2() );
        scpDemandOrderSaveVO.setStoreLevel( submitVO.getStoreLevel() );
        scpDemandOrderSaveVO.setRemark( submitVO.getRemark() );
        scpDemandOrderSaveVO.setDocType( submitVO.getDocType() );
        scpDemandOrderSaveVO.setRecvAddrNo( submitVO.getRecvAddrNo() );
        scpDemandOrderSaveVO.setRecvContactName( submitVO.getRecvContactName() );
        scpDemandOrderSaveVO.setRecvContactTel( submitVO.getRecvContactTel() );
        scpDemandOrderSaveVO.setRecvCountry( submitVO.getRecvCountry() );
        scpDemandOrderSaveVO.setRecvProvince( submitVO.getRecvProvince() );
        scpDemandOrderSaveVO.setRecvCity( submitVO.getRecvCity() );
        scpDemandOrderSaveVO.setRecvCounty( submitVO.getRecvCounty() );
        scpDemandOrderSaveVO.setRecvDetailaddr( submitVO.getRecvDetailaddr() );

        return scpDemandOrderSaveVO;
    }

    /**
     * Merges a save request into an already loaded DO in place, for partial updates. Each field is
     * written only when the save VO holds a non-null value, so the method cannot clear a field
     * back to null.
     */
    @Override
    public void copySaveParamToDo(ScpDemandOrderSaveVO saveVO, ScpDemandOrderDO intentDO) {
        // A null save VO leaves the DO untouched. The target DO itself is not null-checked, so it
        // must be non-null whenever the save VO has any non-null field, because its setters are
        // called directly.
        if ( saveVO == null ) {
            return;
        }

        // Null-skip example: if the DO holds remark "a" and demand date D, and the save VO carries
        // remark "b" with a null demand date, the DO ends with remark "b" and still has D. Only
        // the fields listed here are merged; pay status and audit columns on the DO are never
        // touched.
        if ( saveVO.getId() != null ) {
            intentDO.setId( saveVO.getId() );
        }
        if ( saveVO.getRemark() != null ) {
            intentDO.setRemark( saveVO.getRemark() );
        }
        if ( saveVO.getDemandId() != null ) {
            intentDO.setDemandId( saveVO.getDemandId() );
        }
        if ( saveVO.getDemandCode() != null ) {
            intentDO.setDemandCode( saveVO.getDemandCode() );
        }
        if ( saveVO.getDemandName() != null ) {
            intentDO.setDemandName( saveVO.getDemandName() );
        }
        if ( saveVO.getDocCode() != null ) {
            intentDO.setDocCode( saveVO.getDocCode() );
        }
        if ( saveVO.getDocCls() != null ) {
            intentDO.setDocCls( saveVO.getDocCls() );
        }
        if ( saveVO.getDocStatus() != null ) {
            intentDO.setDocStatus( saveVO.getDocStatus() );
        }
        if ( saveVO.getType() != null ) {
            intentDO.setType( saveVO.getType() );
        }
        if ( saveVO.getDemandWhStId() != null ) {
            intentDO.setDemandWhStId( saveVO.getDemandWhStId() );
        }
        if ( saveVO.getDemandWhStCode() != null ) {
            intentDO.setDemandWhStCode( saveVO.getDemandWhStCode() );
        }
        if ( saveVO.getDemandWhStName() != null ) {
            intentDO.setDemandWhStName( saveVO.getDemandWhStName() );
        }
        if ( saveVO.getDemandDate() != null ) {
            intentDO.setDemandDate( saveVO.getDemandDate() );
        }
        if ( saveVO.getStoreType2() != null ) {
            intentDO.setStoreType2( saveVO.getStoreType2() );
        }
        if ( saveVO.getStoreLevel() != null ) {
            intentDO.setStoreLevel( saveVO.getStoreLevel() );
        }
        if ( saveVO.getDocType() != null ) {
            intentDO.setDocType( saveVO.getDocType() );
        }
        if ( saveVO.getRecvAddrNo() != null ) {
            intentDO.setRecvAddrNo( saveVO.getRecvAddrNo() );
        }
        if ( saveVO.getRecvContactName() != null ) {
            intentDO.setRecvContactName( saveVO.getRecvContactName() );
        }
        if ( saveVO.getRecvContactTel() != null ) {
            intentDO.setRecvContactTel( saveVO.getRecvContactTel() );
        }
        if ( saveVO.getRecvCountry() != null ) {
            intentDO.setRecvCountry( saveVO.getRecvCountry() );
        }
        if ( saveVO.getRecvProvince() != null ) {
            intentDO.setRecvProvince( saveVO.getRecvProvince() );
        }
        if ( saveVO.getRecvCity() != null ) {
            intentDO.setRecvCity( saveVO.getRecvCity() );
        }
        if ( saveVO.getRecvCounty() != null ) {
            intentDO.setRecvCounty( saveVO.getRecvCounty() );
        }
        if ( saveVO.getRecvDetailaddr() != null ) {
            intentDO.setRecvDetailaddr( saveVO.getRecvDetailaddr() );
        }
    }

    /**
     * Converts the payment records of one upstream source into the shared PayItem list shown on
     * the order payment response.
     */
    @Override
    public List<ScpOrderPayRespVO.PayItem> troDtosToRespVOS(List<InvTroPayRpcDTO> troPayList) {
        if ( troPayList == null ) {
            return null;
        }

        // The output list is sized to the input and filled in the same order, so item i of the
        // result comes from record i. An empty input gives an empty list, and a null element
        // becomes a null PayItem at the same position rather than being dropped.
        List<ScpOrderPayRespVO.PayItem> list = new ArrayList<ScpOrderPayRespVO.PayItem>( troPayList.size() );
        for ( InvTroPayRpcDTO invTroPayRpcDTO : troPayList ) {
            list.add( invTroPayRpcDTOToPayItem( invTroPayRpcDTO ) );
        }

        return list;
    }

    /**
     * Same conversion as troDtosToRespVOS for the other upstream payment source, with the same
     * sizing, order and null-element rules. The two results have the same element type and so can
     * be combined into one payment list.
     */
    @Override
    public List<ScpOrderPayRespVO.PayItem> purDtosToRespVOS(List<PurPoPayRpcDTO> purPoPayRpcDTOList) {
        if ( purPoPayRpcDTOList == null ) {
            return null;
        }

        List<ScpOrderPayRespVO.PayItem> list = new ArrayList<ScpOrderPayRespVO.PayItem>( purPoPayRpcDTOList.size() );
        for ( PurPoPayRpcDTO purPoPayRpcDTO : purPoPayRpcDTOList ) {
            list.add( purPoPayRpcDTOToPayItem( purPoPayRpcDTO ) );
        }

        return list;
    }

    /**
     * Copies seven payment fields (account type and its name, receipt amount, date and serial,
     * payer account number and name) into a new PayItem. It returns null for a null record, which
     * is how null list elements pass through.
     */
    protected ScpOrderPayRespVO.PayItem invTroPayRpcDTOToPayItem(InvTroPayRpcDTO invTroPayRpcDTO) {
        if ( invTroPayRpcDTO == null ) {
            return null;
        }

        ScpOrderPayRespVO.PayItem payItem = new ScpOrderPayRespVO.PayItem();

        payItem.setAccountType( invTroPayRpcDTO.getAccountType() );
        payItem.setAccountTypeName( invTroPayRpcDTO.getAccountTypeName() );
        payItem.setReceiptAmt( invTroPayRpcDTO.getReceiptAmt() );
        payItem.setReceiptDate( invTroPayRpcDTO.getReceiptDate() );
        payItem.setReceiptSerial( invTroPayRpcDTO.getReceiptSerial() );
        payItem.setPayAccNo( invTroPayRpcDTO.getPayAccNo() );
        payItem.setPayAccName( invTroPayRpcDTO.getPayAccName() );

        return payItem;
    }

    /**
     * Copies the same seven PayItem fields as invTroPayRpcDTOToPayItem, read from the other source
     * type. Both helpers must be kept in step if PayItem gains a field.
     */
    protected ScpOrderPayRespVO.PayItem purPoPayRpcDTOToPayItem(PurPoPayRpcDTO purPoPayRpcDTO) {
        if ( purPoPayRpcDTO == null ) {
            return null;
        }

        ScpOrderPayRespVO.PayItem payItem = new ScpOrderPayRespVO.PayItem();

        payItem.setAccountType( purPoPayRpcDTO.getAccountType() );
        payItem.setAccountTypeName( purPoPayRpcDTO.getAccountTypeName() );
        payItem.setReceiptAmt( purPoPayRpcDTO.getReceiptAmt() );
        payItem.setReceiptDate( purPoPayRpcDTO.getReceiptDate() );
        payItem.setReceiptSerial( purPoPayRpcDTO.getReceiptSerial() );
        payItem.setPayAccNo( purPoPayRpcDTO.getPayAccNo() );
        payItem.setPayAccName( purPoPayRpcDTO.getPayAccName() );

        return payItem;
    }

    /**
     * Converts the paging query received over the remote interface into the internal page
     * parameter. Single-value filters, list filters, date and time ranges, the username and the
     * auth id set are all passed over as given, with no defaults filled in when a value is absent.
     */
    @Override
    public ScpDemandOrderPageParamVO rpcParamToParam(ScpDemandOrderPageRpcParamVO rpcParamVO) {
        if ( rpcParamVO == null ) {
            return null;
        }

        ScpDemandOrderPageParamVO paramVO = new ScpDemandOrderPageParamVO();

        paramVO.setType( rpcParamVO.getType() );
        paramVO.setDemandCode( rpcParamVO.getDemandCode() );
        paramVO.setDocCode( rpcParamVO.getDocCode() );
        paramVO.setDocStatus( rpcParamVO.getDocStatus() );
        // Each list-valued filter is handed over through its setter right after its getter, with
        // nothing in between that checks for empty or null lists. Whatever filtering treats as "no
        // restriction" is therefore decided by the consumer of the page parameter.
        paramVO.setDocStatusList( rpcParamVO.getDocStatusList() );
        paramVO.setDemandWhStCode( rpcParamVO.getDemandWhStCode() );
        paramVO.setSuppWhCode( rpcParamVO.getSuppWhCode() );
        paramVO.setDemandDateFrom( rpcParamVO.getDemandDateFrom() );
        paramVO.setDemandDateTo( rpcParamVO.getDemandDateTo() );
        paramVO.setItemCodes( rpcParamVO.getItemCodes() );
        paramVO.setDemandWhStCodes( rpcParamVO.getDemandWhStCodes() );
        paramVO.setSuppWhCodes( rpcParamVO.getSuppWhCodes() );
        paramVO.setSupplyType( rpcParamVO.getSupplyType() );
        paramVO.setIsHeader( rpcParamVO.getIsHeader() );
        paramVO.setPayStatus( rpcParamVO.getPayStatus() );
        paramVO.setDocType( rpcParamVO.getDocType() );
        paramVO.setPayStatusList( rpcParamVO.getPayStatusList() );
        paramVO.setDocTypeList( rpcParamVO.getDocTypeList() );
        paramVO.setReplyFlag( rpcParamVO.getReplyFlag() );
        paramVO.setUsername( rpcParamVO.getUsername() );
        paramVO.setCreateTimeFrom( rpcParamVO.getCreateTimeFrom() );
        paramVO.setCreateTimeTo( rpcParamVO.getCreateTimeTo() );
        paramVO.setAuthIds( rpcParamVO.getAuthIds() );

        return paramVO;
    }

    /**
     * Turns a title-page row into the response type returned over the remote interface. Unlike
     * dtoToRespVO, it carries the document class and store type display names but no delete flag,
     * audit version or receiving-address fields.
     */
    @Override
    public ScpDemandOrderTitlePageRpcRespVO titleRespToRpcResp(ScpDemandOrderTitlePageRespVO respVO) {
        if ( respVO == null ) {
            return null;
        }

        ScpDemandOrderTitlePageRpcRespVO rpcRespVO = new ScpDemandOrderTitlePageRpcRespVO();

        rpcRespVO.setId( respVO.getId() );
        rpcRespVO.setTenantId( respVO.getTenantId() );
        rpcRespVO.setRemark( respVO.getRemark() );
        rpcRespVO.setCreateUserId( respVO.getCreateUserId() );
        rpcRespVO.setCreator( respVO.getCreator() );
        rpcRespVO.setCreateTime( respVO.getCreateTime() );
        rpcRespVO.setModifyUserId( respVO.getModifyUserId() );
        rpcRespVO.setUpdater( respVO.getUpdater() );
        rpcRespVO.setModifyTime( respVO.getModifyTime() );
        rpcRespVO.setDemandCode( respVO.getDemandCode() );
        rpcRespVO.setDemandName( respVO.getDemandName() );
        rpcRespVO.setDocCode( respVO.getDocCode() );
        rpcRespVO.setDocCls( respVO.getDocCls() );
        rpcRespVO.setDocClsName( respVO.getDocClsName() );
        rpcRespVO.setDocStatus( respVO.getDocStatus() );
        rpcRespVO.setDocStatusName( respVO.getDocStatusName() );
        rpcRespVO.setType( respVO.getType() );
        rpcRespVO.setTypeName( respVO.getTypeName() );
        rpcRespVO.setDocType( respVO.getDocType() );
        rpcRespVO.setDocTypeName( respVO.getDocTypeName() );
        rpcRespVO.setPayStatus( respVO.getPayStatus() );
        rpcRespVO.setPayStatusName( respVO.getPayStatusName() );
        rpcRespVO.setDemandWhStId( respVO.getDemandWhStId() );
        rpcRespVO.setDemandWhStCode( respVO.getDemandWhStCode() );
        rpcRespVO.setDemandWhStName( respVO.getDemandWhStName() );
        rpcRespVO.setDemandDate( respVO.getDemandDate() );
        rpcRespVO.setStoreType2( respVO.getStoreType2() );
        rpcRespVO.setStoreType2Name( respVO.getStoreType2Name() );
        // The calculated and pushed flags are copied only in this direction, and no other method
        // here reads or sets them.
        rpcRespVO.setIsCalculated( respVO.getIsCalculated() );
        rpcRespVO.setIsPushed( respVO.getIsPushed() );

        return rpcRespVO;
    }
}
