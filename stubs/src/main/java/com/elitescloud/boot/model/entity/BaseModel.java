// Stand-in for the in-house framework's BaseModel (com.elitescloud.boot): the common columns of every entity;
// id and audit columns are filled before insert/update (see com.dortera.stubs.framework.AuditEntityListener).
package com.elitescloud.boot.model.entity;

import com.dortera.stubs.framework.AuditEntityListener;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import javax.persistence.Column;
import javax.persistence.EntityListeners;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import java.io.Serializable;
import java.time.LocalDateTime;

@MappedSuperclass
@EntityListeners(AuditEntityListener.class)
@Getter
@Setter
@ToString
@Accessors(chain = true)
public abstract class BaseModel implements Serializable {

    @Id
    @Column(name = "id", nullable = false)
    private Long id;
    @Column(name = "tenant_id")
    private Long tenantId;
    @Column(name = "belong_org_id")
    private Long belongOrgId;
    @Column(name = "tenant_org_id")
    private Long tenantOrgId;
    @Column(name = "remark")
    private String remark;
    @Column(name = "create_user_id")
    private Long createUserId;
    @Column(name = "creator")
    private String creator;
    @Column(name = "create_time")
    private LocalDateTime createTime;
    @Column(name = "modify_user_id")
    private Long modifyUserId;
    @Column(name = "updater")
    private String updater;
    @Column(name = "modify_time")
    private LocalDateTime modifyTime;
    @Column(name = "delete_flag")
    private Integer deleteFlag;
    @Column(name = "audit_data_version")
    private Integer auditDataVersion;
    @Column(name = "sec_bu_id")
    private Long secBuId;
    @Column(name = "sec_ou_id")
    private Long secOuId;
    @Column(name = "sec_user_id")
    private Long secUserId;
}
