// Stand-in for the in-house framework's EmployeePageRespDTO (com.elitescloud.cloudt): one employee of a page.
package com.elitescloud.cloudt.system.dto.resp;

import com.elitescloud.boot.common.param.IdCodeNameParam;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class EmployeePageRespDTO implements Serializable {
    private Long id;
    private String code;
    private String username;
    private String fullName;
    private String phone;
    private String email;
    private String gender;
    private String genderName;
    private Boolean enabled;
    private List<IdCodeNameParam> orgList;
    private List<String> orgNames;
    private Integer underlingNum;
}
