/*
 * Converts planner authority detail lines from the RPC save shape to the save VO, and from the
 * save VO to the entity. rpc2SaveVo walks an RPC list and hands each element to rpcSaveVOToSaveVO,
 * while voToDo maps one save VO to an entity. Both single-object steps copy the same eight fields,
 * from id and masId through the warehouse id, code and name to region and authSource. No state is
 * kept between calls.
 */
package com.dortera.scp.domain.convert.authority;

import com.dortera.scp.application.facade.vo.save.authority.ScpManAuthorityDSaveVO;
import com.dortera.scp.domain.entity.authority.ScpsmanAuthorityDDO;
import com.dortera.scp.dto.authority.ScpManAuthorityDRpcSaveVO;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: ScpDemandAuthorityDConvertImpl</p>
 * <p>Description: 计划员权限明细 转换</p>
 */
public class ScpDemandAuthorityDConvertImpl implements ScpDemandAuthorityDConvert {

    /**
     * authSourceId has no counterpart on the save VO and stays unset.
     */
    @Override
    public ScpsmanAuthorityDDO voToDo(ScpManAuthorityDSaveVO param) {
        // A null save VO gives a null entity rather than an empty one.
        if (param == null) {
            return null;
        }

        ScpsmanAuthorityDDO scpsmanAuthorityDDO = new ScpsmanAuthorityDDO();

        scpsmanAuthorityDDO.setId(param.getId());
        scpsmanAuthorityDDO.setMasId(param.getMasId());
        scpsmanAuthorityDDO.setType(param.getType());
        scpsmanAuthorityDDO.setStWhId(param.getStWhId());
        scpsmanAuthorityDDO.setStWhCode(param.getStWhCode());
        scpsmanAuthorityDDO.setStWhName(param.getStWhName());
        scpsmanAuthorityDDO.setRegion(param.getRegion());
        scpsmanAuthorityDDO.setAuthSource(param.getAuthSource());

        return scpsmanAuthorityDDO;
    }

    @Override
    public List<ScpManAuthorityDSaveVO> rpc2SaveVo(List<ScpManAuthorityDRpcSaveVO> rpcSaveVOS) {
        if (rpcSaveVOS == null) {
            return null;
        }

        // Sized to the input so the list never grows while filling; an empty input gives an empty
        // list, not null.
        List<ScpManAuthorityDSaveVO> list = new ArrayList<ScpManAuthorityDSaveVO>(rpcSaveVOS.size());
        for (ScpManAuthorityDRpcSaveVO rpcSaveVO : rpcSaveVOS) {
            // A null element becomes a null entry, so the output keeps the input's size and order,
            // e.g. [a, null] gives [a', null].
            list.add(rpcSaveVOToSaveVO(rpcSaveVO));
        }

        return list;
    }

    /**
     * Protected so a subclass can change how a single RPC line maps while rpc2SaveVo keeps its
     * loop.
     */
    protected ScpManAuthorityDSaveVO rpcSaveVOToSaveVO(ScpManAuthorityDRpcSaveVO rpcSaveVO) {
        if (rpcSaveVO == null) {
            return null;
        }

        ScpManAuthorityDSaveVO scpManAuthorityDSaveVO = new ScpManAuthorityDSaveVO();

        scpManAuthorityDSaveVO.setId(rpcSaveVO.getId());
        scpManAuthorityDSaveVO.setMasId(rpcSaveVO.getMasId());
        scpManAuthorityDSaveVO.setType(rpcSaveVO.getType());
        scpManAuthorityDSaveVO.setStWhId(rpcSaveVO.getStWhId());
        scpManAuthorityDSaveVO.setStWhCode(rpcSaveVO.getStWhCode());
        scpManAuthorityDSaveVO.setStWhName(rpcSaveVO.getStWhName());
        scpManAuthorityDSaveVO.setRegion(rpcSaveVO.getRegion());
        scpManAuthorityDSaveVO.setAuthSource(rpcSaveVO.getAuthSource());

        return scpManAuthorityDSaveVO;
    }
}
