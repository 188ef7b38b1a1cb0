// Stand-in for the inventory service's InvWhRpcDTO (com.dortera.inv.dto.invwh): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invwh;

import lombok.Data;

import java.io.Serializable;

@Data
public class InvWhRpcDTO implements Serializable {

    private String belongBuCode;
    private String belongBuName;
    private String cityName;
    private String countryName;
    private String countyName;
    private String detailaddr;
    private String ouCode;
    private Long ouId;
    private String ouName;
    private String provinceName;
    private String whCode;
    private String whName;
}
