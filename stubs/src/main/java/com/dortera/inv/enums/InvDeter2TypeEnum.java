// Stand-in for the inventory service's InvDeter2TypeEnum (com.dortera.inv.enums): kind of the stock's second determinant (deter2).
package com.dortera.inv.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum InvDeter2TypeEnum {
    /** 调拨在途 */
    TRANS("TRANS");

    private final String type;
}
