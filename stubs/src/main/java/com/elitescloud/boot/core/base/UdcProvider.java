// Stand-in for the in-house framework's UdcProvider (com.elitescloud.boot): UDC value lists, from the seed "udc".
package com.elitescloud.boot.core.base;

import com.dortera.stubs.framework.UdcValues;
import com.elitescloud.cloudt.system.dto.SysUdcDTO;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class UdcProvider {

    /**
     * value code -> value name of one list (empty for an unknown list).
     */
    public Map<String, String> getValueMapByUdcCode(String domainCode, String udcCode) {
        return UdcValues.valueMap(domainCode, udcCode);
    }

    public List<SysUdcDTO> listByUdcCode(String domainCode, Set<String> udcCodes) {
        return UdcValues.lists(domainCode, udcCodes);
    }
}
