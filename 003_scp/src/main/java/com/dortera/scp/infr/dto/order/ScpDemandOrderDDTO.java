/*
 * Serializable view model for one demand order line, linked to its header through masId. It holds
 * the item and its units, several quantities for the same line (demanded, shipped, planned,
 * allocated, split demand, received and minimum forced), the price and amount, freight and payment
 * flags, the buying and selling companies, the allocation source document, the supplying warehouse
 * or supplier, and references to forced-allocation and presale activities. Lombok supplies the
 * accessors, and equality includes the BaseViewModel fields.
 */
package com.dortera.scp.infr.dto.order;

import com.elitescloud.boot.common.param.BaseViewModel;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订货单明细
 */
@ApiModel("订货单明细")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpDemandOrderDDTO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("订货订单ID")
    private Long masId;

    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("商品id")
    private Long itemId;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品分类")
    private String itemType;

    @ApiModelProperty("商品类型名称")
    private String itemTypeName;

    /**
     * spuItemCode and spuItemName reuse the API descriptions of itemCode and itemName, so the
     * generated docs show two pairs with identical labels.
     */
    @ApiModelProperty("商品编码")
    private String spuItemCode;

    @ApiModelProperty("商品名称")
    private String spuItemName;

    @ApiModelProperty("订货单位")
    private String unit;

    @ApiModelProperty("单位")
    private String unitName;

    @ApiModelProperty("基本单位")
    private String uom2;

    @ApiModelProperty("基本单位名称")
    private String uom2Name;

    /**
     * The quantity and money fields are BigDecimal and stay null until set, so arithmetic on a
     * field that was never filled throws NullPointerException.
     */
    @ApiModelProperty("单位转换系数")
    private BigDecimal uomRatio;

    /**
     * decimalPlaces is a boxed Integer, and this class applies no range check to it.
     */
    @ApiModelProperty("decimalPlaces")
    private Integer decimalPlaces;

    @ApiModelProperty("基本单位数量")
    private BigDecimal qty2;

    @ApiModelProperty("需求数量")
    private BigDecimal demandQuantity;

    @ApiModelProperty("发货数量")
    private BigDecimal quantity;

    @ApiModelProperty("计划数量")
    private BigDecimal planQuantity;

    @ApiModelProperty("分配数量")
    private BigDecimal allocationQuantity;

    @ApiModelProperty("拆分需求数量")
    private BigDecimal allocationDeQuantity;

    @ApiModelProperty("收货数量")
    private BigDecimal recvQty;

    @ApiModelProperty("最小强配数量")
    private BigDecimal minNum;

    @ApiModelProperty("仓库/供应商分配比例")
    private BigDecimal ratio;

    @ApiModelProperty("含税单价")
    private BigDecimal price;

    @ApiModelProperty("含税金额")
    private BigDecimal planAmt;

    @ApiModelProperty("币种，默认CNY")
    private String currency;

    /**
     * The flags in this class are boxed Booleans, so each one has three states: true, false, and
     * null when it was never filled.
     */
    @ApiModelProperty("运费是否计费")
    private Boolean freightFlag;

    @ApiModelProperty("运费行标记")
    private Boolean freightLineFlag;

    @ApiModelProperty("运费比例")
    private BigDecimal freightRatio;

    @ApiModelProperty("商品图片")
    private String imgUrl;

    @ApiModelProperty("是否已计算")
    private Boolean isCalculated;

    @ApiModelProperty("是否已推送")
    private Boolean isPushed;

    @ApiModelProperty("付款状态")
    private String payStatus;

    @ApiModelProperty("付款人")
    private String payerName;

    @ApiModelProperty("在线支付标识")
    private Boolean onlinePayFlag;

    @ApiModelProperty("采购公司id")
    private Long ouId;

    @ApiModelProperty("采购公司编码")
    private String ouCode;

    @ApiModelProperty("采购公司名称")
    private String ouName;

    @ApiModelProperty("销售公司编码")
    private String saleOuCode;

    @ApiModelProperty("销售公司名称")
    private String saleOuName;

    @ApiModelProperty("销售客户编码")
    private String saleCustCode;

    @ApiModelProperty("原始id")
    private Long sourceId;

    @ApiModelProperty("分配单据类别")
    private String srcDocCls;

    @ApiModelProperty("分配单据id")
    private Long srcDocId;

    @ApiModelProperty("分配单据编码")
    private String srcDocNo;

    @ApiModelProperty("分配单据明细行号")
    private String srcDocLineNo;

    /**
     * According to their descriptions, these three fields hold either a supply warehouse or a
     * supplier, and the id alone does not say which of the two it is.
     */
    @ApiModelProperty("供应仓库id、供应商id")
    private Long suppWhId;

    @ApiModelProperty("供应仓库编码、供应商编码")
    private String suppWhCode;

    @ApiModelProperty("供应仓库名称、供应商名称")
    private String suppWhName;

    @ApiModelProperty("供应类型")
    private String supplyType;

    @ApiModelProperty("推送订单信息")
    private String syncMsg;

    /**
     * activityId and activityCode refer to a forced-allocation activity, while preSaleActivityId
     * below refers to a presale activity; both kinds of field exist side by side on the same line.
     */
    @ApiModelProperty("强配活动ID")
    private Long activityId;

    @ApiModelProperty("强配活动编码")
    private String activityCode;

    @ApiModelProperty("是否预售")
    private Boolean preSaleStatus;

    @ApiModelProperty("预售活动ID")
    private Long preSaleActivityId;

    @ApiModelProperty("是否项目费用行")
    private Boolean projectFeeFlag;
}
