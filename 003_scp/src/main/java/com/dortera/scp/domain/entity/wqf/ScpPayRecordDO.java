/*
 * Maps one payment record to the scp_pay_record table through JPA. On top of the base-model
 * columns it holds the order number, status, amount, payment and flow identifiers, the pay link
 * and the pay and expiry times. Hibernate hides rows whose delete_flag is neither 0 nor null from
 * entity queries. The dynamic insert and update settings insert only non-null columns and update
 * only changed ones.
 */
package com.dortera.scp.domain.entity.wqf;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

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
 * 支付记录表DO实体类
 */
@Data
@Entity
@DynamicInsert
@DynamicUpdate
@Accessors(chain = true)
@Table(name = "scp_pay_record")
@EqualsAndHashCode(callSuper = true)
@org.hibernate.annotations.Table(appliesTo = "scp_pay_record",comment = "支付记录表")
@Where(clause = "delete_flag = 0 or delete_flag is null")
@ApiModel(value = "ScpPayRecordDO", description = "支付记录表")
public class ScpPayRecordDO extends BaseModel {

    /**
     * Declared non-nullable together with payStatus, so both must be set before the record is
     * saved.
     */
    @ApiModelProperty(value = "订单号")
    @Column(name = "doc_no", length = 64, nullable = false)
    @Comment(value = "订单号")
    private String docNo;

    @ApiModelProperty(value = "中台流水号")
    @Column(name = "flow_id", length = 64, nullable = true)
    @Comment(value = "中台流水号")
    private String flowId;

    @ApiModelProperty(value = "支付流水号")
    @Column(name = "payment_id", length = 64, nullable = true)
    @Comment(value = "支付流水号")
    private String paymentId;

    @ApiModelProperty(value = "支付链接信息")
    @Column(name = "pay_url", length = 512, nullable = true)
    @Comment(value = "支付链接信息")
    private String payUrl;

    @ApiModelProperty(value = "支付状态")
    @Column(name = "pay_status", length = 32, nullable = false)
    @Comment(value = "支付状态")
    private String payStatus;

    /**
     * Precision 19 with scale 2 leaves 17 digits before the decimal point and 2 after it, so an
     * amount such as 12345.67 fits.
     */
    @ApiModelProperty(value = "支付金额")
    @Column(name = "pay_amount", precision = 19, scale = 2, nullable = true)
    @Comment(value = "支付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(value = "支付方式")
    @Column(name = "pay_method", length = 32, nullable = true)
    @Comment(value = "支付方式")
    private String payMethod;

    @ApiModelProperty(value = "支付者姓名")
    @Column(name = "payer_name", length = 64, nullable = true)
    @Comment(value = "支付者姓名")
    private String payerName;

    /**
     * Stored as a date-time without a zone, so the application decides which zone the value stands
     * for; the same holds for expireTime.
     */
    @ApiModelProperty(value = "支付时间")
    @Column(name = "pay_time", nullable = true)
    @Comment(value = "支付时间")
    private LocalDateTime payTime;

    @ApiModelProperty(value = "过期时间")
    @Column(name = "expire_time", nullable = true)
    @Comment(value = "过期时间")
    private LocalDateTime expireTime;

    /**
     * Capped at 1000 characters, the longest string column in this entity.
     */
    @ApiModelProperty(value = "扩展信息")
    @Column(name = "extend_info", length = 1000, nullable = true)
    @Comment(value = "扩展信息")
    private String extendInfo;
}
