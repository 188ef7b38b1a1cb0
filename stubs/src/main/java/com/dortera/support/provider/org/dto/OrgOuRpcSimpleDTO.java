// Stand-in for the support (org, item, price) service's OrgOuRpcSimpleDTO (com.dortera.support.provider.org.dto): RPC data object, fields as this project uses them.
package com.dortera.support.provider.org.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrgOuRpcSimpleDTO implements Serializable {

    private Long buId;
    private Long id;
    private String ouCode;
    private String ouName;
}
