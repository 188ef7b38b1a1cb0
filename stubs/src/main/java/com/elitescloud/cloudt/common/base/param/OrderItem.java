// Stand-in for the in-house framework's OrderItem (com.elitescloud.cloudt): one sort column of a page query.
package com.elitescloud.cloudt.common.base.param;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrderItem implements Serializable {
    private String column;
    private Boolean asc = true;
}
