/*
 * Carries one demand order detail line submitted from the management side, together with its list
 * of supply splits, for Bean Validation and Swagger documentation. Lombok @Data generates the
 * accessors, equals, hashCode and toString for both classes. The @Valid marker on itemList makes
 * the validator descend into each SupplyItem, so a violation in any split fails the whole request.
 * Both classes implement Serializable with fixed serialVersionUID values.
 */
package com.dortera.scp.application.facade.vo.save.order;

import com.dortera.scp.utils.ValidatedList;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 订货订单明细保存参数(管理端)
 *
 */
@Data
@ApiModel("订货订单明细保存参数(管理端)")
public class ScpDemandOrderDMgmtSaveVO implements Serializable {

	/**
	 * Pinned explicitly, so the serialization version does not shift when fields change; changing
	 * this number makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 2310302359745458378L;

	/**
	 * Links the line to its parent order; a null value fails validation with this message.
	 */
	@NotNull(message = "订货订单ID不能为空")
	@ApiModelProperty(name = "masId",value = "订货订单ID",required = true)
	private Long masId;

	@ApiModelProperty(name = "sourceId",value = "原始id")
	private Long sourceId;

	@NotNull(message = "SPU商品编码不能为空")
	@ApiModelProperty(name = "spuItemCode",value = "SPU商品编码")
	private String spuItemCode;

	private String spuItemName;

	@NotNull(message = "商品id不能为空")
	@ApiModelProperty(name = "itemId",value = "商品id",required = true)
	private Long itemId;

	@NotBlank(message = "商品编码不能为空")
	@ApiModelProperty(name = "itemCode",value = "商品编码",required = true)
	private String itemCode;

	@NotBlank(message = "商品名称不能为空")
	@ApiModelProperty(name = "itemName",value = "商品名称",required = true)
	private String itemName;

	@NotBlank(message = "商品分类不能为空")
	@ApiModelProperty(name = "itemType",value = "商品分类")
	private String itemType;

	/**
	 * Only nullness is checked, so zero or negative quantities pass validation.
	 */
	@NotNull(message = "需求数量不能为空")
	@ApiModelProperty(name = "demandQuantity",value = "需求数量",required = true)
	private BigDecimal demandQuantity;

	@ApiModelProperty(name = "currency",value = "币种，默认CNY")
	private String currency;

	/**
	 * Initialized to false, so an instance built without setting it reads as a non-freight line
	 * instead of null.
	 */
	@ApiModelProperty(name = "freightLineFlag",value = "运费行标记")
	private Boolean freightLineFlag = false;

	@ApiModelProperty(name = "minNum",value = "最小强配数量")
	private BigDecimal minNum ;

	private Long activityId ;

	@ApiModelProperty(name = "activityCode",value = "强配活动编码")
	private String activityCode ;

	@ApiModelProperty(name = "remark",value = "备注")
	private String remark ;

	@Valid
	@ApiModelProperty(name = "itemList",value = "供应明细信息")
	private ValidatedList<SupplyItem> itemList ;

	/**
	 * One supply split of the detail line, naming the warehouse or supplier that fulfils it; being
	 * static, it can be created and deserialized without an outer instance.
	 */
	@Data
	public static class SupplyItem implements Serializable {

		private static final long serialVersionUID = 3802099545801358273L;

		@ApiModelProperty(name = "id",value = "记录唯一ID")
		private Long id;

		/**
		 * Checked only for null; the annotations enforce no range and no total across the splits.
		 */
		@NotNull(message = "仓库/供应商分配比例不能为空")
		@ApiModelProperty(name = "ratio",value = "仓库/供应商分配比例",required = true)
		private BigDecimal ratio;

		@ApiModelProperty(name = "allocationDeQuantity",value = "拆分需求数量")
		private BigDecimal allocationDeQuantity;

		@ApiModelProperty(name = "allocationQuantity",value = "分配数量")
		private BigDecimal allocationQuantity;

		/**
		 * Decides how suppWhId, suppWhCode and suppWhName are read: as a warehouse for WH or as a
		 * supplier for SUPP, per the property description.
		 */
		@NotBlank(message = "供应类型不能为空")
		@ApiModelProperty(name = "supplyType",value = "供应类型,WH:仓库，SUPP:供应商",required = true)
		private String supplyType;

		@NotNull(message = "供应仓库id不能为空")
		@ApiModelProperty(name = "suppWhId",value = "供应仓库id、供应商id",required = true)
		private Long suppWhId;

		@NotBlank(message = "供应仓库编码不能为空")
		@ApiModelProperty(name = "suppWhCode",value = "供应仓库编码、供应商编码",required = true)
		private String suppWhCode;

		@NotBlank(message = "供应仓库名称不能为空")
		@ApiModelProperty(name = "suppWhName",value = "供应仓库名称、供应商名称",required = true)
		private String suppWhName;

		@ApiModelProperty(name = "ouId",value = "采购公司id")
		private Long ouId;

		@ApiModelProperty(name = "ouCode",value = "采购公司编码")
		private String ouCode;

		@ApiModelProperty(name = "ouName",value = "采购公司名称")
		private String ouName;

		@ApiModelProperty(name = "srcDocId",value = "分配单据id")
		private Long srcDocId;

		@ApiModelProperty(name = "srcDocNo",value = "分配单据编码")
		private String srcDocNo;

		@ApiModelProperty(name = "srcDocCls",value = "分配单据类别")
		private String srcDocCls;

		@ApiModelProperty(name = "srcDocLineNo",value = "分配单据明细行号")
		private String srcDocLineNo;

		@ApiModelProperty(name = "quantity",value = "发货数量")
		private BigDecimal quantity;

		/**
		 * Boolean wrappers let null stand for unset; Lombok names the accessors getIsCalculated
		 * and setIsCalculated, not isCalculated.
		 */
		@ApiModelProperty(name = "isCalculated",value = "是否已计算")
		private Boolean isCalculated;

		@ApiModelProperty(name = "isPushed",value = "是否已推送")
		private Boolean isPushed;

		@ApiModelProperty(name = "planQuantity",value = "计划数量")
		private BigDecimal planQuantity;

		@ApiModelProperty(name = "unit",value = "订货单位")
		private String unit;

		private String unitName;

		@ApiModelProperty(name = "uom2",value = "基本单位")
		private String uom2;

		private String uom2Name;

		@ApiModelProperty(name = "uomRatio",value = "单位转换率")
		private BigDecimal uomRatio;

		/**
		 * Stored as given; nothing in this class applies it to qty2 or the other quantities.
		 */
		@ApiModelProperty(name = "decimalPlaces",value = "有效位数")
		private Integer decimalPlaces;

		@ApiModelProperty(name = "qty2",value = "基本单位数量")
		private BigDecimal qty2;

		@ApiModelProperty(name = "price",value = "含税单价")
		private BigDecimal price;

		@ApiModelProperty(name = "freightFlag",value = "运费是否计费")
		private Boolean freightFlag;

		@ApiModelProperty(name = "freightRatio",value = "运费比例")
		private BigDecimal freightRatio;

		@ApiModelProperty(name = "saleOuCode",value = "销售公司编码")
		private String saleOuCode;

		@ApiModelProperty(name = "saleOuName",value = "销售公司名称")
		private String saleOuName;

		@ApiModelProperty(name = "saleCustCode",value = "销售客户编码")
		private String saleCustCode;

		@ApiModelProperty(name = "planAmt",value = "含税金额")
		private BigDecimal planAmt;

		@ApiModelProperty(name = "imgUrl",value = "商品图片")
		private String imgUrl;

	}
}
