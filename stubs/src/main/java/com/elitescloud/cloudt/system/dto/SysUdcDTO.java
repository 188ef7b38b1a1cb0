// Stand-in for the in-house framework's SysUdcDTO (com.elitescloud.cloudt): one UDC code list and its values.
package com.elitescloud.cloudt.system.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SysUdcDTO implements Serializable {
    private String appCode;
    private String udcCode;
    private String udcName;
    private List<UdcValue> valueList;

    /**
     * One value of the list: its code and its display text.
     */
    @Data
    public static class UdcValue implements Serializable {
        private String udcValueCode;
        private String udcValueDescribe;
    }
}
