/*
 * Maps one store receiving or return document to a row of scp_store_receive, and gets its id,
 * tenant and audit columns from BaseModel. Hibernate adds delete_flag = 0 to its loads and queries
 * of this entity, so rows flagged as deleted stay hidden. Inserts write only non-null columns and
 * updates write only changed columns. Setters return the object, so calls can be chained.
 */
package com.dortera.scp.domain.entity.storereceive;

import com.elitescloud.boot.jpa.common.PartitionField;
import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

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
 * 门店收/退货列表
 *
 */
@Data
@Entity
@Table(name = "scp_store_receive")
@org.hibernate.annotations.Table(appliesTo = "scp_store_receive", comment = "门店收/退货列表")
@Where(clause = "delete_flag = 0")
@DynamicInsert
@DynamicUpdate
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class StoreReceiveDO extends BaseModel implements Serializable {

	@Comment("收/退货id")
	@Column
	private Long docId;

	@Comment("门店id")
	@Column
	private Long storeId;

	@Comment("收/退货单号")
	@ApiModelProperty("收/退货单号")
	@Column
	private String docNo;

	@Comment("订货单id")
	@Column
	private Long orderId;

	@Comment("订货单单号")
	@ApiModelProperty("订货单单号")
	@Column
	private String orderNo;

	@Comment("订货集id")
	@Column
	private Long orderSetId;

	/**
	 * Holds the planned quantity. totalRealQty holds the quantity actually handled, and totalAmt
	 * and realAmt split the money the same way.
	 */
	@Comment("计划出、退数量")
	@ApiModelProperty("计划出、退数量")
	@Column
	private BigDecimal totalQty;

	@Comment("实际出、退数量")
	@ApiModelProperty("实际出、退数量")
	@Column
	private BigDecimal totalRealQty;

	@Comment("总金额")
	@ApiModelProperty("总金额")
	@Column
	private BigDecimal totalAmt;

	@Comment("实际金额")
	@ApiModelProperty("实际金额")
	@Column
	private BigDecimal realAmt;

	@Comment("单据创建日期")
	@ApiModelProperty("单据创建日期")
	@Column
	private LocalDateTime docCreateDate;

	@Comment("订货日期")
	@ApiModelProperty("订货日期")
	@Column
	private LocalDateTime orderDate;

	@Comment("发货日期")
	@ApiModelProperty("发货日期")
	@Column
	private LocalDateTime deliveryDate;

	@Comment("收货日期")
	@ApiModelProperty("收货日期")
	@Column
	private LocalDateTime receiveDate;

	@Comment("退货日期")
	@ApiModelProperty("退货日期")
	@Column
	private LocalDateTime rtnDate;

	@Comment("单据类型，TRN：仓配-调拨单，GR：供应商直发-采购收货单")
	@ApiModelProperty("单据类型，TRN：仓配-调拨单，GR：供应商直发-采购收货单")
	@Column(length = 30)
	private String docType;

	/**
	 * The meaning of CE and CF depends on rtType: for R they mean awaiting or completed receipt,
	 * and for T awaiting or completed return. DR applies only to returns awaiting review.
	 */
	@Comment("状态，DR：退货待审，CE：待收货/待退货、CF：已收货/已退货、CL：已取消")
	@ApiModelProperty("状态，DR：退货待审，CE：待收货/待退货、CF：已收货/已退货、CL：已取消")
	@Column(length = 30)
	private String status;

	@Comment("收/退类型，R：收货，T：退货")
	@ApiModelProperty("收/退类型，R：收货，T：退货")
	@Column(length = 30)
	private String rtType;

	/**
	 * Per the column comment, this is filled for returns (rtType T) and links back to the receipt
	 * being returned; receiveDocNo holds that receipt's number.
	 */
	@Comment("退货单对应的收货单id")
	@Column
	private Long receiveDocId;

	@Comment("退货单对应的收货单号")
	@Column
	private String receiveDocNo;

	/**
	 * Not updatable, so the value written on insert stays fixed afterwards. The field is also
	 * marked as the table's year-month partition key.
	 */
	@Comment("表分区字段：月")
	@ApiModelProperty("表分区字段：月")
	@Column(updatable = false)
	@PartitionField(PartitionField.PartitionType.YEAR_MONTH)
	private Integer ym;

}
