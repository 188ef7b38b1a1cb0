// Stand-in for the finance service's WeChatPayRecOrderRpcParam (com.dortera.fin.param.recorder): RPC data object, fields as this project uses them.
package com.dortera.fin.param.recorder;

import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import java.io.Serializable;

@Data
public class WeChatPayRecOrderRpcParam implements Serializable {

    private String flowNo;
    private LocalDateTime payDateTime;
    private BigDecimal realRecAmt;
    private String sourceNo;
}
