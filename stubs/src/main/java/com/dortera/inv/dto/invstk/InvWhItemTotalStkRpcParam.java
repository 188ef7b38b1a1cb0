// Stand-in for the inventory service's InvWhItemTotalStkRpcParam (com.dortera.inv.dto.invstk): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invstk;

import lombok.Data;

import java.util.List;

import java.io.Serializable;

@Data
public class InvWhItemTotalStkRpcParam implements Serializable {

    private List<Object> excludeDeter2Types;
    private List<Long> itemIds;
    private List<Long> whIds;
}
