// Stand-in for the in-house framework's SysEmployeeBasicDTO (com.elitescloud.cloudt): an employee, short form.
package com.elitescloud.cloudt.system.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class SysEmployeeBasicDTO implements Serializable {
    private Long id;
    private String code;
    private String fullName;
}
