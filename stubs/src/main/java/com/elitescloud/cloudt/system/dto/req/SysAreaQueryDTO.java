// Stand-in for the in-house framework's SysAreaQueryDTO (com.elitescloud.cloudt): an area query.
package com.elitescloud.cloudt.system.dto.req;

import lombok.Data;

import java.io.Serializable;
import java.util.Set;

@Data
public class SysAreaQueryDTO implements Serializable {
    private Set<String> areaCodes;
    /** matched against the code or the name */
    private Set<String> codeOrNames;
}
