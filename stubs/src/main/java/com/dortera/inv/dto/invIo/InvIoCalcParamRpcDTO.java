// Stand-in for the inventory service's InvIoCalcParamRpcDTO (com.dortera.inv.dto.invIo): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invIo;

import lombok.Data;

import java.time.LocalDateTime;
import java.util.List;

import java.io.Serializable;

@Data
public class InvIoCalcParamRpcDTO implements Serializable {

    private LocalDateTime dateFrom;
    private LocalDateTime dateTo;
    private Long id;
    private Long itemId;
    private Long ouId;
    private List<String> sceneCodes;
    private Long whId;
}
