// Stand-in for the purchasing service's PurSuppOuRespDTO (com.dortera.pur.dto.supp): RPC data object, fields as this project uses them.
package com.dortera.pur.dto.supp;

import lombok.Data;

import java.time.LocalDateTime;

import java.io.Serializable;

@Data
public class PurSuppOuRespDTO implements Serializable {

    private Integer auditDataVersion;
    private String buCode;
    private Long buId;
    private String buName;
    private LocalDateTime createTime;
    private Long createUserId;
    private String creator;
    private Integer deleteFlag;
    private Long id;
    private LocalDateTime modifyTime;
    private Long modifyUserId;
    private String ouCode;
    private Long ouId;
    private String ouName;
    private String remark;
    private String suppCode;
    private Long suppId;
    private Long tenantId;
    private String updater;
}
