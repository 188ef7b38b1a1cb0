/*
 * Maps one row of the scp_mrp table, a planning batch that pairs its own batch number with a
 * forecast batch number and tracks calculation and push states as plain strings.
 */
package com.dortera.scp.domain.entity.mrp;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import java.io.Serializable;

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
 * Rows whose delete_flag is neither 0 nor null are left out of entity queries; dynamic insert and
 * update write only non-null or changed columns.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "scp_mrp")
@Where(clause = "delete_flag = 0 or delete_flag is null")
@org.hibernate.annotations.Table(appliesTo = "scp_mrp", comment = "物料需求计划表")
public class ScpMrpDO extends BaseModel implements Serializable {
	@Column(columnDefinition = "varchar(64)", name = "mrp_lot_no")
	@Comment("mrp批次")
	private String mrpLotNo;

	@Column(columnDefinition = "varchar(64)", name = "pred_lot_no")
	@Comment("预测批次")
	private String predLotNo;

	/**
	 * Free text up to 20 characters, with no enum limiting the values.
	 */
	@Column(name = "calc_status", columnDefinition = "varchar(20)")
	@Comment("计算状态")
	private String calcStatus;

	@Column(name = "push_status", columnDefinition = "varchar(20)")
	@Comment("推送状态")
	private String pushStatus;

}
