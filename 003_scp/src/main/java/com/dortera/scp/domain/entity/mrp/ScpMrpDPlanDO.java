/*
 * Maps one purchase-plan line of a material requirements plan to scp_mrp_d_plan, recording the
 * buying company, the supplier, the planned quantity and the purchase order line it refers to.
 */
package com.dortera.scp.domain.entity.mrp;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

@Getter
@Setter
@ToString
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "scp_mrp_d_plan")
@Where(clause = "delete_flag = 0 or delete_flag is null")
@org.hibernate.annotations.Table(appliesTo = "scp_mrp_d_plan", comment = "物料需求计划明细采购计划")
public class ScpMrpDPlanDO extends BaseModel implements Serializable {
	/**
	 * Stored as a plain bigint rather than a mapped association, so loading the referenced plan
	 * needs a separate query by this value.
	 */
	@Comment("MRP计划Id")
	@Column( columnDefinition = "bigint comment 'MRP计划Id'", name = "mrp_id")
	private Long mrpId;

	@Comment("主表ID")
	@Column( columnDefinition = "bigint comment '主表ID'", name = "mas_id")
	private Long masId;

	@Comment("采购公司id")
	@Column( columnDefinition = "bigint comment '采购公司id'", name = "ou_id")
	private Long ouId;

	/**
	 * Kept as a plain column alongside ouId; nothing in this entity keeps the code and name in
	 * step with the id.
	 */
	@Comment("采购公司编码")
	@Column( columnDefinition = "varchar(64) comment '采购公司编码'", name = "ou_code")
	private String ouCode;

	@Comment("采购公司名称")
	@Column( columnDefinition = "varchar(64) comment '采购公司名称'", name = "ou_name")
	private String ouName;

	@Comment("供应商id")
	@Column( columnDefinition = "bigint comment '供应商id'", name = "supp_id")
	private Long suppId;

	@Comment("供应商编码")
	@Column( columnDefinition = "varchar(64) comment '供应商编码'", name = "supp_code")
	private String suppCode;

	@Comment("供应商名称")
	@Column( columnDefinition = "varchar(64) comment '供应商名称'", name = "supp_name")
	private String suppName;

	/**
	 * decimal(20, 8) allows 12 digits before the point and 8 after, e.g. 123456789012.12345678.
	 */
	@Comment("采购计划数量")
	@Column( columnDefinition = "decimal(20, 8) comment '采购计划数量'", name = "qty")
	private BigDecimal qty;

	@Comment("采购订单号")
	@Column( columnDefinition = "varchar(64) comment '采购订单号'", name = "po_no")
	private String poNo;

	@Comment("采购订单明细ID")
	@Column( columnDefinition = "bigint comment '采购订单明细ID'", name = "po_d_id")
	private Long poDId;

	@Comment("采购订单行号")
	@Column( columnDefinition = "int comment '采购订单行号'", name = "po_line_no")
	private Integer poLineNo;

	@Column(name = "push_status", columnDefinition = "varchar(20)")
	@Comment("推送状态")
	private String pushStatus;
}
