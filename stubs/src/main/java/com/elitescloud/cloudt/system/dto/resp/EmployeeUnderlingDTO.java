// Stand-in for the in-house framework's EmployeeUnderlingDTO (com.elitescloud.cloudt): an employee and the employees under it.
package com.elitescloud.cloudt.system.dto.resp;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class EmployeeUnderlingDTO implements Serializable {
    private Long id;
    private String code;
    private String username;
    private String fullName;
    private String gender;
    private String genderName;
    private Boolean enabled;
    private String phone;
    private String email;
    private List<String> orgNames;
    private List<EmployeeUnderlingDTO> underlingList;
}
