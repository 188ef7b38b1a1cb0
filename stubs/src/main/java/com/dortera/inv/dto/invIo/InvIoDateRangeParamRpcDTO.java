// Stand-in for the inventory service's InvIoDateRangeParamRpcDTO (com.dortera.inv.dto.invIo): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invIo;

import lombok.Data;

import java.time.LocalDateTime;
import java.util.List;

import java.io.Serializable;

@Data
public class InvIoDateRangeParamRpcDTO implements Serializable {

    private LocalDateTime ioDateFrom;
    private LocalDateTime ioDateTo;
    private List<Long> itemIds;
    private Long ouId;
    private List<String> sceneCodes;
    private List<String> srcDocClsList;
    private List<Long> whIds;
}
