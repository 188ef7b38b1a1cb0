// Stand-in for the in-house framework's SysAreaRespDTO (com.elitescloud.cloudt): an administrative area.
package com.elitescloud.cloudt.system.dto.resp;

import lombok.Data;

import java.io.Serializable;

@Data
public class SysAreaRespDTO implements Serializable {
    private String areaCode;
    private String areaName;
}
