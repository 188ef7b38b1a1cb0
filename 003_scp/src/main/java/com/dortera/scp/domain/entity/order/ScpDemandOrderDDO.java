/*
 * Maps one detail line of a demand order to the table scp_demand_order_d through JPA and
 * Hibernate, with audit and identity fields inherited from BaseModel. The @Where clause makes
 * Hibernate skip rows whose delete_flag is not 0 when it loads this entity. Because of
 * @DynamicInsert and @DynamicUpdate, inserts write only non-null fields and updates write only
 * changed fields. Rows are partitioned by year-month through the ym field, and groupByUuid builds
 * a string key from the item and pre-allocation id.
 */
package com.dortera.scp.domain.entity.order;

import com.elitescloud.boot.jpa.common.PartitionField;
import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * <p>Title: scp_demand_order_d</p>
 * <p>Description: 订货订单明细</p>
 */

@Entity
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
@lombok.experimental.Accessors(chain = true)
@Table(name = "scp_demand_order_d")
@org.hibernate.annotations.Table(appliesTo="scp_demand_order_d",comment="订货订单明细")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "订货订单明细", description = "订货订单明细")
@Where(clause = "delete_flag = 0")
public class ScpDemandOrderDDO extends BaseModel implements Serializable {

    /**
     * Keep this value stable so serialized instances stay readable across builds. Lombok generates
     * chained setters that return this, and equals/hashCode that also take in the BaseModel
     * fields.
     */
    private static final long serialVersionUID = -7561115166247463873L;

    /**
     * Plain id column pointing at the parent demand order header, not a mapped JPA association, so
     * nothing loads or cascades through it.
     */
    @Column
    @Comment("订货订单ID")
    @ApiModelProperty(value = "订货订单ID")
    private Long masId;

    @Column
    @Comment("原始id")
    @ApiModelProperty(value = "原始id")
    private Long sourceId;

    /**
     * Line number is held as a BigDecimal, while srcDocLineNo below is a String, so the two cannot
     * be compared directly.
     */
    @Column
    @Comment("行号")
    @ApiModelProperty(value = "行号")
    private BigDecimal lineNo;

    @Column
    @Comment("商品编码")
    @ApiModelProperty(value = "SPU商品编码")
    private String spuItemCode;

    @Column
    @Comment("商品名称")
    @ApiModelProperty(value = "SPU商品名称")
    private String spuItemName;

    @Column
    @Comment("商品id")
    @ApiModelProperty(value = "商品id")
    private Long itemId;

    @Column
    @Comment("商品编码")
    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    @Column
    @Comment("商品名称")
    @ApiModelProperty(value = "商品名称")
    private String itemName;

    @Column
    @Comment("商品分类")
    @ApiModelProperty(value = "商品分类")
    private String itemType;

    @Column
    @Comment("需求数量")
    @ApiModelProperty(value = "需求数量")
    private BigDecimal demandQuantity;

    @Column
    @Comment("拆分需求数量")
    @ApiModelProperty(value = "拆分需求数量")
    private BigDecimal allocationDeQuantity;

    @Column
    @Comment("订货单位")
    @ApiModelProperty(value = "订货单位")
    private String unit;

    @Column
    @Comment("单位")
    @ApiModelProperty(value = "单位")
    private String unitName;

    @Column
    @Comment("含税单价")
    @ApiModelProperty(value = "含税单价")
    private BigDecimal price;

    @Column
    @Comment("币种，默认CNY")
    @ApiModelProperty(value = "币种，默认CNY")
    private String currency;

    @Column
    @Comment("分配数量")
    @ApiModelProperty(value = "分配数量")
    private BigDecimal allocationQuantity;

    @Column
    @Comment("计划数量")
    @ApiModelProperty(value = "计划数量")
    private BigDecimal planQuantity;

    /**
     * Decides how the three suppWh fields below are read: with WH they identify a warehouse, and
     * with SUPP a supplier.
     */
    @Column
    @Comment("供应类型")
    @ApiModelProperty(value = "供应类型：WH:仓库，SUPP:供应商")
    private String supplyType;

    @Column
    @Comment("供应仓库id、供应商id")
    @ApiModelProperty(value = "供应仓库id、供应商id")
    private Long suppWhId;

    @Column
    @Comment("供应仓库编码、供应商编码")
    @ApiModelProperty(value = "供应仓库编码、供应商编码")
    private String suppWhCode;

    @Column
    @Comment("供应仓库名称、供应商名称")
    @ApiModelProperty(value = "供应仓库名称、供应商名称")
    private String suppWhName;

    @Column
    @Comment("采购公司id")
    @ApiModelProperty(value = "采购公司id")
    private Long ouId;

    @Column
    @Comment("采购公司编码")
    @ApiModelProperty(value = "采购公司编码")
    private String ouCode;

    @Column
    @Comment("采购公司名称")
    @ApiModelProperty(value = "采购公司名称")
    private String ouName;

    /**
     * The srcDoc fields identify the allocation document and line this detail came from; srcDocCls
     * holds that document's class.
     */
    @Column
    @Comment("分配单据id")
    @ApiModelProperty(value = "分配单据id")
    private Long srcDocId;

    @Column
    @Comment("分配单据编码")
    @ApiModelProperty(value = "分配单据编码")
    private String srcDocNo;

    @Column
    @Comment("分配单据类别")
    @ApiModelProperty(value = "分配单据类别")
    private String srcDocCls;

    @Column
    @Comment("分配单据明细行号")
    @ApiModelProperty(value = "分配单据明细行号")
    private String srcDocLineNo;

    @Column
    @Comment("发货数量")
    @ApiModelProperty(value = "发货数量")
    private BigDecimal quantity;

    @Column
    @Comment("是否已计算")
    @ApiModelProperty(value = "是否已计算")
    private Boolean isCalculated;

    @Column
    @Comment("是否已推送")
    @ApiModelProperty(value = "是否已推送")
    private Boolean isPushed;

    @Column
    @Comment("含税金额")
    @ApiModelProperty(value = "含税金额")
    private BigDecimal planAmt;

    @Column
    @Comment("仓库/供应商分配比例")
    @ApiModelProperty(value = "仓库/供应商分配比例")
    private BigDecimal ratio;

    /**
     * Second half of the key built by groupByUuid, so lines that share an item and this value fall
     * into one group.
     */
    @Column
    @Comment("预分配唯一值")
    @ApiModelProperty(value = "预分配唯一值")
    private String preRootUuid;

    @Column
    @Comment("推送订单信息")
    @ApiModelProperty(value = "推送订单信息")
    private String syncMsg;

    @Column
    @Comment("基本单位")
    @ApiModelProperty(value = "基本单位")
    private String uom2;

    /**
     * Column name and type are fixed here, so a generated schema makes this a varchar of length 30
     * rather than the default length.
     */
    @Column(name = "uom2_name", columnDefinition = "varchar(30) comment '基本单位名称'")
    @Comment("基本单位名称")
    @ApiModelProperty(value = "基本单位名称")
    private String uom2Name;

    @Column
    @Comment("单位转换系数")
    @ApiModelProperty(value = "单位转换系数")
    private BigDecimal uomRatio;

    @Column
    @Comment("基本单位数量")
    @ApiModelProperty(value = "基本单位数量")
    private BigDecimal qty2;

    /**
     * Declared as int(2) in the column definition, giving the number of decimal places in effect
     * for this line.
     */
    @Column(name = "decimal_places", columnDefinition = "int(2) comment '有效小数位数'")
    @ApiModelProperty(name = "有效小数位数")
    private Integer decimalPlaces;

    @Column
    @Comment("运费是否计费")
    @ApiModelProperty(value = "运费是否计费")
    private Boolean freightFlag;

    /**
     * Column is decimal(20,8), so a stored ratio keeps up to 20 digits, 8 of them after the
     * decimal point.
     */
    @Column(name = "freight_ratio", columnDefinition = "decimal(20,8)")
    @Comment("运费比例")
    @ApiModelProperty(value = "运费比例")
    private BigDecimal freightRatio;

    @Column
    @Comment("销售公司编码")
    @ApiModelProperty(value = "销售公司编码")
    private String saleOuCode;

    @Column
    @Comment("销售公司名称")
    @ApiModelProperty(value = "销售公司名称")
    private String saleOuName;

    @Column
    @Comment("销售客户编码")
    @ApiModelProperty(value = "销售客户编码")
    private String saleCustCode;

    @Column
    @Comment("付款状态")
    @ApiModelProperty(value = "付款状态")
    private String payStatus;

    @Column
    @Comment("收货数量")
    @ApiModelProperty(value = "收货数量")
    private BigDecimal recvQty;

    @Column
    @Comment("退货数量")
    @ApiModelProperty(value = "退货数量")
    private BigDecimal returnQty;

    @Column
    @Comment("赔付数量")
    @ApiModelProperty(value = "赔付数量")
    private BigDecimal compensateQty;

    @Column
    @Comment("运费行标记")
    @ApiModelProperty(value = "运费行标记")
    private Boolean freightLineFlag;

    /**
     * updatable = false leaves this column out of every UPDATE, so a row stays in the year-month
     * partition it was inserted into even if the field is changed in memory.
     */
    @Column(updatable = false)
    @PartitionField(PartitionField.PartitionType.YEAR_MONTH)
    @Comment("表分区字段：月")
    @ApiModelProperty(value = "表分区字段：月")
    private Integer ym;

    @Column
    @Comment("商品图片")
    @ApiModelProperty(value = "商品图片")
    private String imgUrl;

    @Column
    @Comment("强配活动编码")
    @ApiModelProperty(value = "强配活动编码")
    private String activityCode;

    @Column
    @Comment("强配活动ID")
    @ApiModelProperty(value = "强配活动ID")
    private Long activityId;

    @Column
    @Comment("最小强配数量")
    @ApiModelProperty(value = "最小强配数量")
    private BigDecimal minNum;

    @Column
    @Comment("在线支付标识")
    @ApiModelProperty(value = "在线支付标识")
    private Boolean onlinePayFlag;

    @Column
    @Comment("付款人")
    @ApiModelProperty(value = "付款人")
    private String payerName;

    @ApiModelProperty(value = "配送类型")
    @Comment("配送类型")
    @Column
    private String deliveryType;

    /**
     * Split-item status is an Integer, unlike the Boolean flags around it, so checks on it compare
     * numbers.
     */
    @ApiModelProperty(value = "是否拆零商品")
    @Comment("是否拆零商品")
    @Column
    private Integer isSplitItem;

    @ApiModelProperty(value = "是否预售")
    @Comment("是否预售")
    @Column
    private Boolean preSaleStatus;

    @ApiModelProperty(value = "是否计算运费")
    @Comment("是否计算运费")
    @Column
    private Boolean freightCalcFlag;

    @ApiModelProperty(value = "是否计算搬运费")
    @Comment("是否计算搬运费")
    @Column
    private Boolean calcHandlingFee;

    @ApiModelProperty(value = "分摊运费金额")
    @Comment("分摊运费金额")
    @Column
    private BigDecimal avgFreightAmt;

    @ApiModelProperty(value = "分摊搬运费金额")
    @Comment("分摊搬运费金额")
    @Column
    private BigDecimal avgHandlingAmt;

    @ApiModelProperty(value = "折扣")
    @Comment("折扣")
    @Column
    private BigDecimal discount;

    @ApiModelProperty(value = "结算单价")
    @Comment("结算单价")
    @Column
    private BigDecimal settlementPrice;

    @ApiModelProperty(value = "结算金额")
    @Comment("结算金额")
    @Column
    private BigDecimal settlementAmt;

    /**
     * 获取分组值：商品id + 预分配唯一值
     */
    public String groupByUuid(){
        // Appends preRootUuid directly to the decimal text of itemId, with no separator; for
        // example itemId 1001 and preRootUuid "abc" give "1001abc". itemId must be set, since
        // calling toString on a null id throws a NullPointerException, while a null preRootUuid is
        // appended as the text "null".
        return this.itemId.toString()
                + this.preRootUuid;
    }
}
