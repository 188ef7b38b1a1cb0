/*
 * Declares two user mappings, one from a system user record and one from security user details,
 * plus a shared instance that Mappers.getMapper resolves to UserConvertImpl.
 */
package com.dortera.scp.domain.convert;

import com.elitescloud.cloudt.security.entity.GeneralUserDetails;
import com.elitescloud.cloudt.system.vo.SysUserDTO;
import com.dortera.scp.common.CurrentUserDTO;
import com.dortera.scp.common.UserDTO;
import com.dortera.scp.domain.convert.order.CustomMapperConfig;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = CustomMapperConfig.class)
public interface UserConvert {

    UserConvert INSTANCE = Mappers.getMapper(UserConvert.class);


    UserDTO convert(SysUserDTO userDTO);

    CurrentUserDTO convert(GeneralUserDetails userVO);
}
