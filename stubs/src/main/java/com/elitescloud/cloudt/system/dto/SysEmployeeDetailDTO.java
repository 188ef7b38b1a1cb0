// Stand-in for the in-house framework's SysEmployeeDetailDTO (com.elitescloud.cloudt): an employee with its organisations.
package com.elitescloud.cloudt.system.dto;

import com.elitescloud.boot.common.param.AreaVO;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

@Data
public class SysEmployeeDetailDTO implements Serializable {
    private Long id;
    private String code;
    private String fullName;
    private Long userId;
    private String username;
    private String phone;
    private String email;
    private String gender;
    private String genderName;
    private String address;
    private String idCard;
    private LocalDate birthDate;
    private LocalDateTime joinTime;
    private LocalDateTime createTime;
    private Boolean enabled;
    private AreaVO areaVO;
    private List<EmployeeOrg> orgList;

    /**
     * One organisation the employee belongs to.
     */
    @Data
    public static class EmployeeOrg implements Serializable {
        private Long orgId;
        private String orgCode;
        private String orgName;
    }
}
