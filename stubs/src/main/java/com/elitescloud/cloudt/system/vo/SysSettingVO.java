// Stand-in for the in-house framework's SysSettingVO (com.elitescloud.cloudt): one system setting.
package com.elitescloud.cloudt.system.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class SysSettingVO implements Serializable {
    private String settingNo;
    private String settingName;
    private String settingVal;
}
