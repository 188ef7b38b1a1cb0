/*
 * Builds the application's user objects from platform user types. The first convert copies the
 * system user's identity, contact, account and employee fields one to one. The second keeps only
 * the user id and the two business-unit id lists from the logged-in user details. Both return null
 * for a null argument.
 */
package com.dortera.scp.domain.convert;

import com.elitescloud.cloudt.security.entity.GeneralUserDetails;
import com.elitescloud.cloudt.system.vo.SysUserDTO;
import com.dortera.scp.common.CurrentUserDTO;
import com.dortera.scp.common.UserDTO;

import java.util.ArrayList;
import java.util.List;

public class UserConvertImpl implements UserConvert {
    @Override
    public UserDTO convert(SysUserDTO userDTO) {
        if ( userDTO == null ) {
            return null;
        }

        UserDTO userDTO1 = new UserDTO();

        userDTO1.setId( userDTO.getId() );
        userDTO1.setTenantId( userDTO.getTenantId() );
        userDTO1.setRemark( userDTO.getRemark() );
        userDTO1.setUsername( userDTO.getUsername() );
        userDTO1.setLastName( userDTO.getLastName() );
        userDTO1.setFirstName( userDTO.getFirstName() );
        userDTO1.setMobile( userDTO.getMobile() );
        userDTO1.setEmail( userDTO.getEmail() );
        userDTO1.setPassword( userDTO.getPassword() );
        userDTO1.setSourceType( userDTO.getSourceType() );
        userDTO1.setEnabled( userDTO.getEnabled() );
        userDTO1.setEmployeeId( userDTO.getEmployeeId() );

        return userDTO1;
    }

    @Override
    public CurrentUserDTO convert(GeneralUserDetails userVO) {
        if ( userVO == null ) {
            return null;
        }

        CurrentUserDTO currentUserDTO = new CurrentUserDTO();

        currentUserDTO.setUserId( userVO.getUserId() );
        // Each list is copied into a new ArrayList, so later changes to the lists in the security
        // details do not show up in the DTO. A null list leaves the field unset rather than empty.
        List<Long> list = userVO.getSelfBuIds();
        if ( list != null ) {
            currentUserDTO.setSelfBuIds( new ArrayList<Long>( list ) );
        }
        List<Long> list1 = userVO.getGrantedBuIds();
        if ( list1 != null ) {
            currentUserDTO.setGrantedBuIds( new ArrayList<Long>( list1 ) );
        }

        return currentUserDTO;
    }
}
