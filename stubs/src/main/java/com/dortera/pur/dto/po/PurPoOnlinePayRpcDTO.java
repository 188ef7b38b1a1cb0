// Stand-in for the purchasing service's PurPoOnlinePayRpcDTO (com.dortera.pur.dto.po): RPC data object, fields as this project uses them.
package com.dortera.pur.dto.po;

import lombok.Data;

import java.io.Serializable;

@Data
public class PurPoOnlinePayRpcDTO implements Serializable {

    private Boolean onlinePayFlag;
}
