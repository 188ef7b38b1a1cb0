// Stand-in for the sales-order service's SalSoSaveDTO (com.dortera.order.param): RPC data object, fields as this project uses them.
package com.dortera.order.param;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SalSoSaveDTO implements Serializable {

    private String ouCode;
    private String custCode;
    private String whCode;
    private String storeCode;
    private Long relateDocId;
    private String relateDocNo;
    private List<SalSoDSaveDTO> lines;
}
