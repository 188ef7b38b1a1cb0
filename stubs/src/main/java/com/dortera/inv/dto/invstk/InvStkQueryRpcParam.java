// Stand-in for the inventory service's InvStkQueryRpcParam (com.dortera.inv.dto.invstk): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invstk;

import lombok.Data;

import java.util.List;

import java.io.Serializable;

@Data
public class InvStkQueryRpcParam implements Serializable {

    private String deter2Type;
    private Boolean filterAvalZero;
    private List<InvStkItemUomRpcDtoParam> invStkItemUomParams;
    private Boolean isSumFlag;
    private List<String> limit1s;
    private List<Long> whIds;
}
