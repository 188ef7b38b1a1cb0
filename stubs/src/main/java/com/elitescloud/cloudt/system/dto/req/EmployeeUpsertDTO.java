// Stand-in for the in-house framework's EmployeeUpsertDTO (com.elitescloud.cloudt): an employee to create or update.
package com.elitescloud.cloudt.system.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class EmployeeUpsertDTO implements Serializable {
    private String username;
    private String fullName;
    private String gender;
    private String idCard;
    private String address;
    private Long userId;
    private String outerKey;
    private String email;
    private String phone;
}
