// Stand-in for the 2C retail sales service's Sale2cSoRpcParam (com.dortera.sale2c.param): RPC data object, fields as this project uses them.
package com.dortera.sale2c.param;

import lombok.Data;

import java.time.LocalDateTime;
import java.util.List;

import java.io.Serializable;

@Data
public class Sale2cSoRpcParam implements Serializable {

    private LocalDateTime businessDateEnd;
    private LocalDateTime businessDateStart;
    private String docType;
    private List<String> storeCodeList;
}
