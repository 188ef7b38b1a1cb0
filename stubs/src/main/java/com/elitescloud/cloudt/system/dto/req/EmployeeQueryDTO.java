// Stand-in for the in-house framework's EmployeeQueryDTO (com.elitescloud.cloudt): an employee list query (no condition is set by the project).
package com.elitescloud.cloudt.system.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class EmployeeQueryDTO implements Serializable {
}
