/*
 * Maps one demand order row of table scp_demand_order to a JPA entity that holds its demand-set
 * link, document codes and statuses, receiving address, and freight and handling fee figures.
 * Lombok generates getters, setters that return this so they can be chained, and equals/hashCode
 * that also include BaseModel's fields. Hibernate's @Where clause adds delete_flag = 0 to entity
 * queries and loads, so rows with any other flag value never come back through this mapping.
 * @DynamicInsert and @DynamicUpdate make Hibernate write only non-null columns on insert and only
 * changed columns on update, so a field left null on a new entity leaves that column at its
 * database default.
 */
package com.dortera.scp.domain.entity.order;

import com.elitescloud.boot.jpa.common.PartitionField;
import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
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
 * <p>
 * 订货订单表
 * </p>
 *
 */
@Data
@Entity
@Table(name = "scp_demand_order")
@org.hibernate.annotations.Table(appliesTo = "scp_demand_order", comment = "订货订单")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "订货订单", description = "订货订单")
@Accessors(chain = true)
@EqualsAndHashCode(callSuper=true)
@Where(clause = "delete_flag = 0")
public class ScpDemandOrderDO extends BaseModel implements Serializable {

    /**
     * The demand set is stored as separate copies of its id, code and name. The class keeps no
     * link between them, so callers must set all three together for them to stay consistent.
     */
    @ApiModelProperty(value = "订货集ID")
    @Comment("订货集ID")
    @Column
    private Long demandId;

    @ApiModelProperty(value = "订货集编码")
    @Comment("订货集编码")
    @Column
    private String demandCode;

    @ApiModelProperty(value = "订货集名称")
    @Comment("订货集名称")
    @Column
    private String demandName;

    @ApiModelProperty(value = "订货单编码")
    @Comment("订货单编码")
    @Column
    private String docCode;

    @ApiModelProperty(value = "单据类别")
    @Comment("单据类别")
    @Column
    private String docCls;

    @ApiModelProperty(value = "单据状态")
    @Comment("单据状态")
    @Column
    private String docStatus;

    @ApiModelProperty(value = "类型")
    @Comment("类型")
    @Column
    private String type;

    /**
     * As the label says, one set of id, code and name columns serves either a warehouse or a store
     * target, and the three follow the same rule of being set together.
     */
    @ApiModelProperty(value = "需求仓库id/门店id")
    @Comment("需求仓库id/门店id")
    @Column
    private Long demandWhStId;

    @ApiModelProperty(value = "需求仓库编码/门店编码")
    @Comment("需求仓库编码/门店编码")
    @Column
    private String demandWhStCode;

    @ApiModelProperty(value = "需求仓库名称/门店名称")
    @Comment("需求仓库名称/门店名称")
    @Column
    private String demandWhStName;

    @ApiModelProperty(value = "需求日期")
    @Comment("需求日期")
    @Column
    private LocalDateTime demandDate;

    @ApiModelProperty(value = "经营性质")
    @Comment("经营性质")
    @Column
    private String storeType2;

    @ApiModelProperty(value = "店面等级")
    @Comment("店面等级")
    @Column
    private String storeLevel;

    @ApiModelProperty(value = "付款状态")
    @Comment("付款状态")
    @Column
    private String payStatus;

    @ApiModelProperty(value = "单据类型")
    @Comment("单据类型")
    @Column
    private String docType;

    /**
     * The Boolean wrappers here and below may be null. With dynamic insert, a null is left out of
     * the INSERT, so the stored value is whatever the column default gives.
     */
    @ApiModelProperty(value = "是否已计算")
    @Comment("是否已计算")
    @Column
    private Boolean isCalculated;

    @ApiModelProperty(value = "是否已推送")
    @Comment("是否已推送")
    @Column
    private Boolean isPushed;

    @ApiModelProperty(value = "收货地址号")
    @Comment("收货地址号")
    @Column
    private Long recvAddrNo;

    @ApiModelProperty(value = "收货联系人")
    @Comment("收货联系人")
    @Column
    private String recvContactName;

    @ApiModelProperty(value = "收货联系电话")
    @Comment("收货联系电话")
    @Column
    private String recvContactTel;

    @ApiModelProperty(value = "收货国家")
    @Comment("收货国家")
    @Column
    private String recvCountry;

    @ApiModelProperty(value = "收货省")
    @Comment("收货省")
    @Column
    private String recvProvince;

    @ApiModelProperty(value = "收货市")
    @Comment("收货市")
    @Column
    private String recvCity;

    @ApiModelProperty(value = "收货区县")
    @Comment("收货区县")
    @Column
    private String recvCounty;

    @ApiModelProperty(value = "收货详细地址")
    @Comment("收货详细地址")
    @Column
    private String recvDetailaddr;

    @ApiModelProperty(value = "是否评价，true已评价，false未评价")
    @Comment("是否评价，true已评价，false未评价")
    @Column
    private Boolean replyFlag;

    /**
     * The column is marked not updatable, so Hibernate writes ym only on insert and ignores later
     * changes to the field; a value set after the first save never reaches the table. The
     * PartitionField annotation tags it as the table's year-month partition key.
     */
    @ApiModelProperty(value = "表分区字段：月")
    @Comment("表分区字段：月")
    @Column(updatable = false)
    @PartitionField(PartitionField.PartitionType.YEAR_MONTH)
    private Integer ym;

    @ApiModelProperty(value = "审批状态")
    @Comment("审批状态")
    @Column
    private String apprStatus;

    @ApiModelProperty(value = "业务类型")
    @Comment("业务类型")
    @Column
    private String businessType;

    @ApiModelProperty(value = "配送方式:共配/专车/自提/快递")
    @Comment("配送方式:共配/专车/自提/快递")
    @Column
    private String deliveryMethod;

    @ApiModelProperty(value = "支付时间")
    @Comment("支付时间")
    @Column
    private LocalDateTime payDateTime;

    @ApiModelProperty(value = "预计到货时间")
    @Comment("预计到货时间")
    @Column
    private LocalDateTime etaDate;

    @ApiModelProperty(value = "是否已锁库")
    @Comment("是否已锁库")
    @Column
    private Boolean locked;

    @ApiModelProperty(value = "是否计算运费")
    @Comment("是否计算运费")
    @Column
    private Boolean freightCalcFlag;

    @ApiModelProperty(value = "是否计算搬运费")
    @Comment("是否计算搬运费")
    @Column
    private Boolean calcHandlingFee;

    /**
     * The pricing type fields are plain strings, and this class does not check which values they
     * hold.
     */
    @ApiModelProperty(value = "运费计费类型")
    @Comment("运费计费类型")
    @Column
    private String pricingType;

    @ApiModelProperty(value = "搬运费计费类型")
    @Comment("搬运费计费类型")
    @Column
    private String pricingHandleType;

    @ApiModelProperty(value = "计价规则ID")
    @Comment("计价规则ID")
    @Column
    private String pricingRuleId;

    /**
     * The fee totals, counts and prices below are BigDecimal, so amounts keep an exact decimal
     * scale. This entity only stores them; nothing here derives one from another.
     */
    @ApiModelProperty(value = "运费合计")
    @Comment("运费合计")
    @Column
    private BigDecimal freightFee;

    @ApiModelProperty(value = "搬运费合计")
    @Comment("搬运费合计")
    @Column
    private BigDecimal handlingFee;

    @ApiModelProperty(value = "补贴费用合计")
    @Comment("补贴费用合计")
    @Column
    private BigDecimal rebateFeeAmt;

    @ApiModelProperty(value = "运费件数")
    @Comment("运费件数")
    @Column
    private BigDecimal freightQty;

    @ApiModelProperty(value = "搬运费件数")
    @Comment("搬运费件数")
    @Column
    private BigDecimal handlingQty;

    @ApiModelProperty(value = "拆零件数")
    @Comment("拆零件数")
    @Column
    private BigDecimal splitQty;

    @ApiModelProperty(value = "运费拆零数量")
    @Comment("运费拆零数量")
    @Column
    private BigDecimal freightSplitQty;

    @ApiModelProperty(value = "搬运费拆零数量")
    @Comment("搬运费拆零数量")
    @Column
    private BigDecimal handlingSplitQty;

    @ApiModelProperty(value = "运费最小起订数量")
    @Comment("运费最小起订数量")
    @Column
    private BigDecimal freightMinQty;

    @ApiModelProperty(value = "搬运最小起订数量")
    @Comment("搬运最小起订数量")
    @Column
    private BigDecimal handlingMinQty;

    @ApiModelProperty(value = "运费单价")
    @Comment("运费单价")
    @Column
    private BigDecimal freightUnitPrice;

    @ApiModelProperty(value = "搬运费单价")
    @Comment("搬运费单价")
    @Column
    private BigDecimal handlingUnitPrice;

    @ApiModelProperty(value = "最低单价")
    @Comment("最低单价")
    @Column
    private BigDecimal minUnitPrice;

    /**
     * The freight quantity range is kept as two separate columns and is paired the same way as
     * handlingQtyFrom and handlingQtyTo below.
     */
    @ApiModelProperty(value = "运费数量从")
    @Comment("运费数量从")
    @Column
    private BigDecimal qtyFrom;

    @ApiModelProperty(value = "运费数量至")
    @Comment("运费数量至")
    @Column
    private BigDecimal qtyTo;

    @ApiModelProperty(value = "搬运数量从")
    @Comment("搬运数量从")
    @Column
    private BigDecimal handlingQtyFrom;

    @ApiModelProperty(value = "搬运数量至")
    @Comment("搬运数量至")
    @Column
    private BigDecimal handlingQtyTo;

    /**
     * The allocated freight and handling amounts are stored alongside the totals above, and no
     * rule in this entity ties them to freightFee or handlingFee.
     */
    @ApiModelProperty(value = "分摊运费金额")
    @Comment("分摊运费金额")
    @Column
    private BigDecimal avgFreightAmt;

    @ApiModelProperty(value = "分摊搬运费金额")
    @Comment("分摊搬运费金额")
    @Column
    private BigDecimal avgHandlingAmt;

}
