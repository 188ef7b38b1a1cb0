// Stand-in for the in-house framework's EmployeePageQueryDTO (com.elitescloud.cloudt): an employee page query.
package com.elitescloud.cloudt.system.dto.req;

import com.elitescloud.cloudt.common.base.param.OrderItem;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

@Data
public class EmployeePageQueryDTO implements Serializable {
    private Integer current;
    private Integer size;
    private List<OrderItem> orders;
    private String keyword;
    private Set<Long> idSet;
    private Set<String> codes;
    private String username;
    private String phone;
    private Long orgId;
}
