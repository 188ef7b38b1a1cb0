// Stand-in for the in-house framework's BaseViewModel (com.elitescloud.boot): the common columns of a view object.
package com.elitescloud.boot.common.param;

import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
public class BaseViewModel implements Serializable {
    private Long id;
    private Long tenantId;
    private String remark;
    private Long createUserId;
    private String creator;
    private LocalDateTime createTime;
    private Long modifyUserId;
    private String updater;
    private LocalDateTime modifyTime;
    private Integer deleteFlag;
    private Integer auditDataVersion;
}
