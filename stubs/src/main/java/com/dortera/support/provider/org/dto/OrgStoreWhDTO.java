// Stand-in for the support (org, item, price) service's OrgStoreWhDTO (com.dortera.support.provider.org.dto): RPC data object, fields as this project uses them.
package com.dortera.support.provider.org.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrgStoreWhDTO implements Serializable {

    private String whCode;
}
