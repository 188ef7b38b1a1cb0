// Stand-in for the inventory service's InvTroOnlinePayParamDTO (com.dortera.inv.dto.invTro): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invTro;

import lombok.Data;

import java.time.LocalDateTime;

import java.io.Serializable;

@Data
public class InvTroOnlinePayParamDTO implements Serializable {

    private String docNo;
    private Boolean onlinePayFlag;
    private LocalDateTime onlinePayTime;
}
