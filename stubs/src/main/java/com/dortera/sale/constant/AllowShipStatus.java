// Stand-in for the 2B sales service's AllowShipStatus (com.dortera.sale.constant): status of allow-ship rules and customer groups.
package com.dortera.sale.constant;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum AllowShipStatus {
    ACTIVE("ACTIVE");

    private final String type;
}
