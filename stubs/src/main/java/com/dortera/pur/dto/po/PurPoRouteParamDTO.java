// Stand-in for the purchasing service's PurPoRouteParamDTO (com.dortera.pur.dto.po): RPC data object, fields as this project uses them.
package com.dortera.pur.dto.po;

import lombok.Data;

import java.time.LocalDateTime;

import java.io.Serializable;

@Data
public class PurPoRouteParamDTO implements Serializable {

    private LocalDateTime dateFrom;
    private LocalDateTime dateTo;
    private Long id;
    private Long itemId;
    private Long ouId;
    private Long whId;
}
