// Stand-in for the in-house framework's UdcProvider (com.elitescloud.cloudt): UDC value lists, from the seed "udc".
package com.elitescloud.cloudt.core.udc;

import com.dortera.stubs.framework.UdcValues;

import java.util.Map;

public class UdcProvider {

    /**
     * value code -> value name of one list (empty for an unknown list).
     */
    public Map<String, String> getValueMapByUdcCode(String domainCode, String udcCode) {
        return UdcValues.valueMap(domainCode, udcCode);
    }
}
