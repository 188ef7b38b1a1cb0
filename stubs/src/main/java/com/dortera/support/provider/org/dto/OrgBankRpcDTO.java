// Stand-in for the support (org, item, price) service's OrgBankRpcDTO (com.dortera.support.provider.org.dto): RPC data object, fields as this project uses them.
package com.dortera.support.provider.org.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrgBankRpcDTO implements Serializable {

    private String cardNo;
    private String openBank;
    private String type;
}
