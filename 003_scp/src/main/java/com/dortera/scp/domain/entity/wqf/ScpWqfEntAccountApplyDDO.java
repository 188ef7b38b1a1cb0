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
 * 微企付商户账户申请明细(ScpWqfEntAccountApplyD)实体类.
 */
@Entity
@Table(name = "scp_wqf_ent_account_apply_d")
@DynamicInsert
@DynamicUpdate
@org.hibernate.annotations.Table(appliesTo = "scp_wqf_ent_account_apply_d", comment = "微企付商户账户申请明细")
@Where(clause = "delete_flag = 0 or delete_flag is null")
@ApiModel(value = "scp_wqf_ent_account_apply_d", description = "微企付商户账户申请明细")
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class ScpWqfEntAccountApplyDDO extends BaseModel implements Serializable {

    /**
     * 主表ID
     * mas_id
     */
    @Column(name = "mas_id", columnDefinition = "bigint")
    @Comment("主表ID")
    private Long masId;
    /**
     * 行号
     * line_no
     */
    @Column(name = "line_no", columnDefinition = "int")
    @Comment("行号")
    private Integer lineNo;
    /**
     * 账户类型
     * account_type
     */
    @Column(name = "account_type", columnDefinition = "varchar(64)")
    @Comment("账户类型")
    private String accountType;
    /**
     * 门店ID
     * store_id
     */
    @Column(name = "store_id", columnDefinition = "bigint")
    @Comment("门店ID")
    private Long storeId;
    /**
     * 门店编码
     * store_code
     */
    @Column(name = "store_code", columnDefinition = "varchar(32)")
    @Comment("门店编码")
    private String storeCode;
    /**
     * 门店充值子账号
     * bank_account
     */
    @Column(name = "bank_account", columnDefinition = "varchar(64)")
    @Comment("门店充值子账号")
    private String bankAccount;
    /**
     * 开户银行
     * open_bank
     */
    @Column(name = "open_bank", columnDefinition = "varchar(500)")
    @Comment("开户银行")
    private String openBank;
    /**
     * 开户支行名
     * branch_name
     */
    @Column(name = "branch_name", columnDefinition = "varchar(500)")
    @Comment("开户支行名")
    private String branchName;
    /**
     * 开户联行号
     * bank_branch_code
     */
    @Column(name = "bank_branch_code", columnDefinition = "varchar(256)")
    @Comment("开户联行号")
    private String bankBranchCode;

}
