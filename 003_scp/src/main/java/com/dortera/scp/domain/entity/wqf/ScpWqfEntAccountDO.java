/*
 * JPA entity for the scp_wqf_ent_account table, tying a company (ouId, ouCode, entId) and a store
 * (storeId, storeCode, entAcctId) to a bank sub-account. The @Where clause hides rows whose
 * delete_flag is neither 0 nor null from entity queries. Dynamic insert and update make Hibernate
 * write only non-null columns on insert and only changed columns on update. Lombok generates
 * chained setters that return this, and equality includes the BaseModel fields.
 */
package com.dortera.scp.domain.entity.wqf;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * 微企付商户账户表(ScpWqfEntAccount)实体类
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "scp_wqf_ent_account")
@DynamicInsert
@DynamicUpdate
@org.hibernate.annotations.Table(appliesTo = "scp_wqf_ent_account", comment = "微企付商户账户表")
@Where(clause = "delete_flag = 0 or delete_flag is null")
@ApiModel(value = "scp_wqf_ent_account", description = "微企付商户账户表")
public class ScpWqfEntAccountDO extends BaseModel {
	/**
	 * Keep this value unchanged when editing fields so that previously serialized instances still
	 * deserialize.
	 */
	private static final long serialVersionUID = -7234922868683108335L;

	@ApiModelProperty(value = "apply_no")
	@Comment("申请单号")
	@Column
	private String applyNo;

	@ApiModelProperty(value = "公司ID")
	@Comment("公司ID")
	@Column
	private Long ouId;

	@ApiModelProperty(value = "公司编码")
	@Comment("公司编码")
	@Column
	private String ouCode;

	@ApiModelProperty(value = "公司商户号")
	@Comment("公司商户号")
	@Column
	private String entId;

	@ApiModelProperty(value = "门店ID")
	@Comment("门店ID")
	@Column
	private Long storeId;

	@ApiModelProperty(value = "门店编码")
	@Comment("门店编码")
	@Column
	private String storeCode;

	@ApiModelProperty(value = "门店商户号")
	@Comment("门店商户号")
	@Column
	private String entAcctId;

	@ApiModelProperty(value = "账户类型")
	@Comment("账户类型")
	@Column
	private String accountType;

	@ApiModelProperty(value = "门店充值子账号")
	@Comment("门店充值子账号")
	@Column
	private String bankAccount;

	@ApiModelProperty(value = "开户银行")
	@Comment("开户银行")
	@Column
	private String openBank;

	@ApiModelProperty(value = "联行号")
	@Comment("联行号")
	@Column(name = "bank_branch_code")
	private String bankBranchCode;

	@ApiModelProperty(value = "支行名")
	@Comment("支行名")
	@Column(name = "branch_name")
	private String branchName;

	/**
	 * A null status is left out of the INSERT because of dynamic insert, so the column's database
	 * default applies instead.
	 */
	@ApiModelProperty(value = "启用状态")
	@Comment("启用状态")
	@Column
	private Boolean status;
}
