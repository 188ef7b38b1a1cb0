/*
 * Declares conversions for demand authority lines: a save VO to the line entity, and a list of RPC
 * line save VOs to app save VOs.
 */
package com.dortera.scp.domain.convert.authority;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.save.authority.ScpManAuthorityDSaveVO;
import com.dortera.scp.domain.entity.authority.ScpsmanAuthorityDDO;

import com.dortera.scp.dto.authority.ScpManAuthorityDRpcSaveVO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

//需求权限管理对象转换
@Mapper(config = BaseMapperConfig.class)
public interface ScpDemandAuthorityDConvert {

    /**
     * Mappers.getMapper looks up the class named after this interface plus Impl and shares it
     * through this field.
     */
    ScpDemandAuthorityDConvert INSTANCE = Mappers.getMapper(ScpDemandAuthorityDConvert.class);

    ScpsmanAuthorityDDO voToDo(ScpManAuthorityDSaveVO param);

    /**
     * RPC authority lines to save VOs, element by element in list order.
     */
    List<ScpManAuthorityDSaveVO> rpc2SaveVo(List<ScpManAuthorityDRpcSaveVO> rpcSaveVOS);

}
