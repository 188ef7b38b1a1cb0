package com.dortera.scp.domain.entity.lakalapay;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import java.io.Serializable;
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
 * 拉卡拉支付记录表DO
 */
@Data
@Accessors(chain = true)
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "lakala_pay_record")
@Where(clause = "delete_flag = 0 or delete_flag is null")
@org.hibernate.annotations.Table(appliesTo = "lakala_pay_record",
        comment = "拉卡拉支付记录")
@EqualsAndHashCode(callSuper = true)
public class LakalaPayRecordDO extends BaseModel implements Serializable {

    /**
     * 渠道编码
     */
    @Column(name = "channel_code")
    @Comment("渠道编码")
    private String channelCode;

    /**
     * 商户交易单号
     */
    @Column(name = "out_trade_no")
    @Comment("商户交易单号")
    private String outTradeNo;

    /**
     * 商户交易日期时间
     */
    @Column(name = "out_trade_time")
    @Comment("商户交易日期时间")
    private LocalDateTime outTradeTime;

    /**
     * 付款方账号
     */
    @Column(name = "payer_account_no")
    @Comment("付款方账号")
    private String payerAccountNo;

    /**
     * 付款方名称
     */
    @Column(name = "payer_name")
    @Comment("付款方名称")
    private String payerName;

    /**
     * 银行附言
     */
    @Column(name = "postscript")
    @Comment("银行附言")
    private String postscript;

    /**
     * 备注
     */
    @Column(name = "remark")
    @Comment("备注")
    private String remark;

    /**
     * 手续费承担方标识
     */
    @Column(name = "trans_fee_take_flag")
    @Comment("手续费承担方标识")
    private String transFeeTakeFlag;

    /**
     * 支付过期时间
     */
    @Column(name = "pay_expire_time")
    @Comment("支付过期时间")
    private LocalDateTime payExpireTime;

    /**
     * 商品名称
     */
    @Column(name = "body")
    @Comment("商品名称")
    private String body;

    /**
     * 收支编码
     */
    @Column(name = "dc_code")
    @Comment("收支编码")
    private String dcCode;

    /**
     * 外部系统业务单号
     */
    @Column(name = "out_buss_no")
    @Comment("外部系统业务单号")
    private String outBussNo;

    /**
     * 收款方集合-子订单列表集合
     */
    @Column(name = "payee_list")
    @Comment("收款方集合-子订单列表集合")
    private String payeeList;

    /**
     * 路径
     */
    @Column(name = "url")
    @Comment("路径")
    private String url;

    /**
     * 请求参数
     */
    @Column(name = "request_param")
    @Comment("请求参数")
    private String requestParam;

    /**
     * 响应参数
     */
    @Column(name = "response_param")
    @Comment("响应参数")
    private String responseParam;

    /**
     * 请求唯一键
     */
    @Column(name = "trace_id")
    @Comment("请求唯一键")
    private String traceId;

    /**
     * 支付结果
     */
    @Column(name = "pay_result")
    @Comment("支付结果")
    private Boolean payResult;
}
