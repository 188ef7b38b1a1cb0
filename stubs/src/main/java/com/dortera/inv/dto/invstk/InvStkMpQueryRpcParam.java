// Stand-in for the inventory service's InvStkMpQueryRpcParam (com.dortera.inv.dto.invstk): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invstk;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class InvStkMpQueryRpcParam implements Serializable {

    private String storeCode;
    private String itemCode;
    private String itemName;
    private List<String> itemCodes;
    private List<Long> itemIds;
    private String keyword;
    private Integer current;
    private Integer size;
}
