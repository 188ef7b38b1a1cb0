/*
 * Declares mappings for demand orders across the persisted entity, service DTO, save and submit
 * inputs, page query parameters and RPC views, plus conversion of transfer and purchase payment
 * records into one pay item list. pageToRpcPage is the only body written here, and it reuses
 * titleRespToRpcResp for each record of a page.
 */
package com.dortera.scp.domain.convert.order;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.elitescloud.cloudt.core.common.BaseMapperConfig;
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

import java.util.List;

import org.mapstruct.BeanMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.NullValuePropertyMappingStrategy;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface ScpDemandOrderConvert {

    ScpDemandOrderConvert INSTANCE = Mappers.getMapper(ScpDemandOrderConvert.class);

    ScpDemandOrderRespVO dtoToRespVO(ScpDemandOrderDTO demandOrderDTO);

    ScpDemandOrderDTO doToDto(ScpDemandOrderDO orderDO);

    /**
     * Returns a new entity, unlike copySaveParamToDo, which merges into an existing one.
     */
    ScpDemandOrderDO saveVoToDO(ScpDemandOrderSaveVO saveVO);

    ScpDemandOrderSaveVO submitVoToSaveVO(ScpDemandOrderSubmitVO submitVO);

    /**
     * copy only non-null fields onto the target
     *
     * @param saveVO
     * @param demandOrderDO
     */
    @BeanMapping(nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
    void copySaveParamToDo(ScpDemandOrderSaveVO saveVO, @MappingTarget ScpDemandOrderDO demandOrderDO);

    /**
     * Transfer and purchase payment records both map to the same PayItem type, so a caller can
     * merge the two resulting lists into one response.
     */
    List<ScpOrderPayRespVO.PayItem> troDtosToRespVOS(List<InvTroPayRpcDTO> troDtos);

    List<ScpOrderPayRespVO.PayItem> purDtosToRespVOS(List<PurPoPayRpcDTO> purDtos);

    /**
     * RPC分页参数转为订货订单分页参数
     */
    ScpDemandOrderPageParamVO rpcParamToParam(ScpDemandOrderPageRpcParamVO rpcParamVO);

    ScpDemandOrderTitlePageRpcRespVO titleRespToRpcResp(ScpDemandOrderTitlePageRespVO respVO);

    /**
     * 订货订单表头分页转为RPC分页
     */
    default PagingVO<ScpDemandOrderTitlePageRpcRespVO> pageToRpcPage(PagingVO<ScpDemandOrderTitlePageRespVO> page) {
        // A null page yields null rather than an empty page; otherwise titleRespToRpcResp is
        // handed to PagingVO.map as the per-record converter.
        return page == null ? null : page.map(this::titleRespToRpcResp);
    }

}
