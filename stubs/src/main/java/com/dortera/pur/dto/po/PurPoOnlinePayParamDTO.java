// Stand-in for the purchasing service's PurPoOnlinePayParamDTO (com.dortera.pur.dto.po): RPC data object, fields as this project uses them.
package com.dortera.pur.dto.po;

import lombok.Data;

import java.time.LocalDateTime;

import java.io.Serializable;

@Data
public class PurPoOnlinePayParamDTO implements Serializable {

    private String docNo;
    private Boolean onlinePayFlag;
    private LocalDateTime onlinePayTime;
}
