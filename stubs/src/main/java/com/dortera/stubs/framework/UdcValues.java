// Part of the framework stand-ins (stubs/): the UDC value lists (code -> name per domain and list code), from the
// seed "udc".
package com.dortera.stubs.framework;

import com.elitescloud.cloudt.system.dto.SysUdcDTO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class UdcValues {

    private UdcValues() {
    }

    /**
     * value code -> value name of one list, in seed order (empty for an unknown list).
     */
    public static Map<String, String> valueMap(String domainCode, String udcCode) {
        Map<String, String> map = new LinkedHashMap<>();
        for (FrameworkData.UdcRow row : FrameworkData.udc()) {
            if (Objects.equals(row.getDomainCode(), domainCode) && Objects.equals(row.getUdcCode(), udcCode)) {
                map.putIfAbsent(row.getValueCode(), row.getValueName());
            }
        }
        return map;
    }

    /**
     * The lists named by udcCodes in one domain, each with its values; unknown lists are left out.
     */
    public static List<SysUdcDTO> lists(String domainCode, Set<String> udcCodes) {
        Map<String, SysUdcDTO> byCode = new LinkedHashMap<>();
        for (FrameworkData.UdcRow row : FrameworkData.udc()) {
            if (!Objects.equals(row.getDomainCode(), domainCode) || udcCodes == null || !udcCodes.contains(row.getUdcCode())) {
                continue;
            }
            SysUdcDTO udc = byCode.computeIfAbsent(row.getUdcCode(), code -> {
                SysUdcDTO dto = new SysUdcDTO();
                dto.setAppCode(domainCode);
                dto.setUdcCode(code);
                dto.setUdcName(row.getUdcName());
                dto.setValueList(new ArrayList<>());
                return dto;
            });
            if (udc.getValueList().stream().noneMatch(v -> Objects.equals(v.getUdcValueCode(), row.getValueCode()))) {
                SysUdcDTO.UdcValue value = new SysUdcDTO.UdcValue();
                value.setUdcValueCode(row.getValueCode());
                value.setUdcValueDescribe(row.getValueName());
                udc.getValueList().add(value);
            }
        }
        return new ArrayList<>(byCode.values());
    }
}
