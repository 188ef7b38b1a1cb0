package com.dortera.scp.domain.entity.wqf;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * 微企付商户账户申请(ScpWqfEntAccountApply)实体类.
 */
@Entity
@Table(name = "scp_wqf_ent_account_apply")
@DynamicInsert
@DynamicUpdate
@org.hibernate.annotations.Table(appliesTo = "scp_wqf_ent_account_apply", comment = "微企付商户账户申请")
@Where(clause = "delete_flag = 0 or delete_flag is null")
@ApiModel(value = "scp_wqf_ent_account_apply", description = "微企付商户账户申请")
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class ScpWqfEntAccountApplyDO extends BaseModel implements Serializable {

    /**
     * 申请单号
     * doc_no
     */
    @Column(name = "doc_no", columnDefinition = "varchar(40)")
    @Comment("申请单号")
    private String docNo;
    /**
     * 公司编码
     * ou_code
     */
    @Column(name = "ou_code", columnDefinition = "varchar(40)")
    @Comment("公司编码")
    private String ouCode;
    /**
     * 公司ID
     * ou_id
     */
    @Column(name = "ou_id", columnDefinition = "bigint")
    @Comment("公司ID")
    private Long ouId;
    /**
     * 公司商户号
     * ent_id
     */
    @Column(name = "ent_id", columnDefinition = "varchar(64)")
    @Comment("公司商户号")
    private String entId;
    /**
     * 申请状态
     * apply_status
     */
    @Column(name = "apply_status", columnDefinition = "varchar(32)")
    @Comment("申请状态")
    private String applyStatus;
    /**
     * 失败原因
     * error_msg
     */
    @Column(name = "error_msg", columnDefinition = "varchar(1000)")
    @Comment("失败原因")
    private String errorMsg;

}
