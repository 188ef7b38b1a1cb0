/*
 * Maps one row of the scp_store_freight_recon table, a store freight reconciliation header holding
 * the store and its region codes, order and payment times, freight, handling and subsidy totals,
 * and the pricing rules and bands behind them. Because of the @Where clause, Hibernate adds
 * delete_flag = 0 to the SQL it generates when loading this entity, so rows with any other flag
 * value are not returned through it. DynamicInsert and DynamicUpdate make Hibernate write only
 * non-null columns on insert and only changed columns on update. Lombok generates accessors whose
 * setters return this for chaining, and equality also compares the BaseModel fields.
 */
package com.dortera.scp.domain.entity.freight;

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
* 门店运费对账单主表
 */
@Entity
@Table(name = "scp_store_freight_recon")
@org.hibernate.annotations.Table(appliesTo = "scp_store_freight_recon", comment = "门店运费对账单主表")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "门店运费对账单主表", description = "门店运费对账单主表")
@EqualsAndHashCode(callSuper = true)
// 只在未删除时生效
@Where(clause = "delete_flag = 0")
@Data
@Accessors(chain = true)
public class ScpStoreFreightReconDO extends BaseModel implements Serializable {


    /**
     * Up to 30 characters; this mapping declares no unique or not-null constraint, so any such
     * rule must be kept elsewhere.
     */
    @ApiModelProperty(value = "运费对账单编码")
    @Comment(value = "运费对账单编码")
    @Column(name = "recon_code", columnDefinition = "varchar(30)")
    private String reconCode;

    @ApiModelProperty(value = "报货单号")
    @Comment(value = "报货单号")
    @Column(name = "boh_doc_code", columnDefinition = "varchar(20)")
    private String bohDocCode;

    /**
     * The column is varchar(1), so only a single-character flag fits.
     */
    @ApiModelProperty(value = "正/逆向标识：T-正向，R-逆向")
    @Comment(value = "正/逆向标识：T-正向，R-逆向")
    @Column(name = "rtn_type", columnDefinition = "varchar(1)")
    private String rtnType;



    /**
     * Stored as free text of up to 20 characters; nothing in this mapping limits it to the four
     * listed methods.
     */
    @ApiModelProperty(value = "配送方式:共配/专车/自提/快递")
    @Comment(value = "配送方式:共配/专车/自提/快递")
    @Column(name = "delivery_method", columnDefinition = "varchar(20)")
    private String deliveryMethod;



    @ApiModelProperty(value = "门店id")
    @Comment(value = "门店id")
    @Column(name = "store_id", columnDefinition = "bigint")
    private Long storeId;

    @ApiModelProperty(value = "门店编码")
    @Comment(value = "门店编码")
    @Column(name = "store_code", columnDefinition = "varchar(30)")
    private String storeCode;

    @ApiModelProperty(value = "门店名称")
    @Comment(value = "门店名称")
    @Column(name = "store_name", columnDefinition = "varchar(100)")
    private String storeName;

    @ApiModelProperty(value = "门店国家编码")
    @Comment(value = "门店国家编码")
    @Column(name = "country_code", columnDefinition = "varchar(30)")
    private String countryCode;

    @ApiModelProperty(value = "门店省编码")
    @Comment(value = "门店省编码")
    @Column(name = "province_code", columnDefinition = "varchar(30)")
    private String provinceCode;

    @ApiModelProperty(value = "门店市编码")
    @Comment(value = "门店市编码")
    @Column(name = "city_code", columnDefinition = "varchar(30)")
    private String cityCode;

    @ApiModelProperty(value = "门店区编码")
    @Comment(value = "门店区编码")
    @Column(name = "district_code", columnDefinition = "varchar(30)")
    private String districtCode;

    /**
     * datetime(6) keeps microsecond precision, and LocalDateTime carries no zone, so the value is
     * written exactly as set.
     */
    @ApiModelProperty(value = "订货日期")
    @Comment(value = "订货日期")
    @Column(name = "order_date", columnDefinition = "datetime(6)")
    private LocalDateTime orderDate;

    @ApiModelProperty(value = "付款时间")
    @Comment(value = "付款时间")
    @Column(name = "pay_time", columnDefinition = "datetime(6)")
    private LocalDateTime payTime;

    /**
     * decimal(20,8) keeps 12 integer and 8 fraction digits, so the largest storable amount is
     * 999999999999.99999999; BigDecimal avoids binary rounding of fee totals.
     */
    @ApiModelProperty(value = "运费合计")
    @Comment(value = "运费合计")
    @Column(name = "freight_fee", columnDefinition = "decimal(20,8)")
    private BigDecimal freightFee;

    @ApiModelProperty(value = "搬运费合计")
    @Comment(value = "搬运费合计")
    @Column(name = "handling_fee", columnDefinition = "decimal(20,8)")
    private BigDecimal handlingFee;

    @ApiModelProperty(value = "补贴费用合计")
    @Comment(value = "补贴费用合计")
    @Column(name = "rebate_fee_amt", columnDefinition = "decimal(20,8)")
    private BigDecimal rebateFeeAmt;

    /**
     * Quantities use the same decimal(20,8) type as money, so a fractional count such as 2.5 can
     * be stored.
     */
    @ApiModelProperty(value = "搬运费件数")
    @Comment(value = "搬运费件数")
    @Column(name = "handling_qty", columnDefinition = "decimal(20,8)")
    private BigDecimal handlingQty;

    @ApiModelProperty(value = "运费件数")
    @Comment(value = "运费件数")
    @Column(name = "freight_qty", columnDefinition = "decimal(20,8)")
    private BigDecimal freightQty;

    @ApiModelProperty(value = "拆零件数")
    @Comment(value = "拆零件数")
    @Column(name = "split_qty", columnDefinition = "decimal(20,8)")
    private BigDecimal splitQty;

    @ApiModelProperty(value = "运费计费类型")
    @Comment(value = "运费计费类型")
    @Column(name = "pricing_type", columnDefinition = "varchar(40)")
    private String pricingType;

    /**
     * No column name is given here, so the physical name comes from the configured naming
     * strategy; freightMinQty and every field after it are mapped the same way.
     */
    @ApiModelProperty(value = "搬运费计费类型")
    @Comment(value = "搬运费计费类型")
    @Column(columnDefinition = "varchar(40)")
    private String pricingHandleType;

    /**
     * The rule texts hold up to 500 characters each, and nothing in this mapping ties them to the
     * pricing type or unit price fields.
     */
    @ApiModelProperty(value = "运费计算规则")
    @Comment(value = "运费计算规则")
    @Column(name = "freight_rule_text", columnDefinition = "varchar(500)")
    private String freightRuleText;

    @ApiModelProperty(value = "搬运费规则")
    @Comment(value = "搬运费规则")
    @Column(name = "handling_rule_text", columnDefinition = "varchar(500)")
    private String handlingRuleText;

    @ApiModelProperty(value = "运费补贴规则")
    @Comment(value = "运费补贴规则")
    @Column(name = "freight_subsidy_rule_text", columnDefinition = "varchar(500)")
    private String freightSubsidyRuleText;

    @ApiModelProperty(value = "搬运费补贴规则")
    @Comment(value = "搬运费补贴规则")
    @Column(name = "handling_subsidy_rule_text", columnDefinition = "varchar(500)")
    private String handlingSubsidyRuleText;

    /**
     * Freight and handling each have their own minimum quantity, so the two fees can use different
     * thresholds.
     */
    @ApiModelProperty(value = "运费最小起订数量")
    @Comment(value = "运费最小起订数量")
    @Column(columnDefinition = "decimal(20,8)")
    private BigDecimal freightMinQty;

    @ApiModelProperty(value = "搬运最小起订数量")
    @Comment(value = "搬运最小起订数量")
    @Column(columnDefinition = "decimal(20,8)")
    private BigDecimal handlingMinQty;

    /**
     * The unit prices share the decimal(20,8) type, so eight fractional digits are kept; for
     * example, a price of 1.25 is stored as 1.25000000.
     */
    @ApiModelProperty(value = "运费单价")
    @Comment(value = "运费单价")
    @Column(columnDefinition = "decimal(20,8)")
    private BigDecimal freightUnitPrice;

    @ApiModelProperty(value = "搬运费单价")
    @Comment(value = "搬运费单价")
    @Column(columnDefinition = "decimal(20,8)")
    private BigDecimal handlingUnitPrice;

    @ApiModelProperty(value = "搬运费拆零数量")
    @Comment(value = "搬运费拆零数量")
    @Column(columnDefinition = "decimal(20,8)")
    private BigDecimal handlingSplitQty;

    @ApiModelProperty(value = "运费拆零数量")
    @Comment(value = "运费拆零数量")
    @Column(columnDefinition = "decimal(20,8)")
    private BigDecimal freightSplitQty;

    /**
     * qtyFrom and qtyTo store the two ends of the freight quantity band; this class does not
     * decide whether either end is inclusive.
     */
    @ApiModelProperty(value = "运费数量从")
    @Comment(value = "运费数量")
    @Column(columnDefinition = "decimal(20,8)")
    private BigDecimal qtyFrom;

    @ApiModelProperty(value = "运费数量至")
    @Comment(value = "运费数量至")
    @Column(columnDefinition = "decimal(20,8)")
    private BigDecimal qtyTo;


    /**
     * The handling band is kept apart from the freight band, so each fee can be priced over a
     * different quantity range.
     */
    @ApiModelProperty(value = "搬运数量从")
    @Comment(value = "搬运数量从")
    @Column(columnDefinition = "decimal(20,8)")
    private BigDecimal handlingQtyFrom;

    @ApiModelProperty(value = "搬运数量至")
    @Comment(value = "搬运数量至")
    @Column(columnDefinition = "decimal(20,8)")
    private BigDecimal handlingQtyTo;


}
