/*
 * Holds the filter values for a paged, ordered query of usage-per-thousand reference rows, built
 * on AbstractOrderQueryParam. All fields are nullable wrapper types with plain getters and setters
 * and no validation or defaults, so a maintainer cannot tell from here which of them the query
 * actually applies. Setters store what they are given, and getters return it unchanged.
 */
package com.dortera.scp.application.facade.vo.param.mrp;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>Title: ScpThousandUseRefParam</p>
 * Description：千元用量引用
 */

public class ScpThousandUseRefParam extends AbstractOrderQueryParam {

	
	@ApiModelProperty(value = "记录唯一ID")
	private Long             id;

	@ApiModelProperty(value = "主表id")
	private Long             masId;

	/**
	 * Holds several parent ids for a query across many parent records; it sits beside masId, and
	 * nothing here stops both from being set at once.
	 */
	@ApiModelProperty(value = "主表id集合")
	private List<Long>       masIdList;

	@ApiModelProperty(value = "商品id")
	private Long             itemId;

	@ApiModelProperty(value = "类型")
	private String            itemType;

	@ApiModelProperty(value = "商品编码")
	private String            itemCode;

	@ApiModelProperty(value = "商品名称")
	private String            itemName;

	@ApiModelProperty(value = "商品规格")
	private String itemAttr;

	@ApiModelProperty(value = "商品状态")
	private String itemStatus;

	@ApiModelProperty(value = "商品基本单位")
	private String            uom;

	/**
	 * A secondary unit that sits beside the base unit in uom; no conversion factor between the two
	 * is kept in this class.
	 */
	@ApiModelProperty(value = "商品辅助单位 [UDC]COM:UOM")
	private String            uom2;

	/**
	 * BigDecimal keeps the estimated figure exact, so comparing it with adjustThousNum involves no
	 * floating-point rounding.
	 */
	@ApiModelProperty(value = "预估千元用量")
	private BigDecimal        estimateThousNum;

	/**
	 * The adjusted figure is stored separately from the estimate, so setting one never changes the
	 * other.
	 */
	@ApiModelProperty(value = "调整千元用量")
	private BigDecimal adjustThousNum;

	/**
	 * The three ext fields have empty API descriptions, so their meaning cannot be learned from
	 * this class.
	 */
	@ApiModelProperty(value = "")
	private String   ext1;

	@ApiModelProperty(value = "")
	private String   ext2;

	@ApiModelProperty(value = "")
	private String   ext3;

	public Long getId() {
		return id;
	}

	public Long getMasId() {
		return masId;
	}

	/**
	 * Returns the stored list reference itself, so changes the caller makes to it also change this
	 * parameter.
	 */
	public List<Long> getMasIdList() {
		return masIdList;
	}

	public Long getItemId() {
		return itemId;
	}

	public String getItemType() {
		return itemType;
	}

	public String getItemCode() {
		return itemCode;
	}

	public String getItemName() {
		return itemName;
	}

	public String getItemAttr() {
		return itemAttr;
	}

	public String getItemStatus() {
		return itemStatus;
	}

	public String getUom() {
		return uom;
	}

	public String getUom2() {
		return uom2;
	}

	public BigDecimal getEstimateThousNum() {
		return estimateThousNum;
	}

	public BigDecimal getAdjustThousNum() {
		return adjustThousNum;
	}

	public String getExt1() {
		return ext1;
	}

	public String getExt2() {
		return ext2;
	}

	public String getExt3() {
		return ext3;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setMasId(final Long masId) {
		this.masId = masId;
	}

	/**
	 * Stores the caller's list without copying it, so changes the caller makes later also show up
	 * here.
	 */
	public void setMasIdList(final List<Long> masIdList) {
		this.masIdList = masIdList;
	}

	public void setItemId(final Long itemId) {
		this.itemId = itemId;
	}

	public void setItemType(final String itemType) {
		this.itemType = itemType;
	}

	public void setItemCode(final String itemCode) {
		this.itemCode = itemCode;
	}

	public void setItemName(final String itemName) {
		this.itemName = itemName;
	}

	public void setItemAttr(final String itemAttr) {
		this.itemAttr = itemAttr;
	}

	public void setItemStatus(final String itemStatus) {
		this.itemStatus = itemStatus;
	}

	public void setUom(final String uom) {
		this.uom = uom;
	}

	public void setUom2(final String uom2) {
		this.uom2 = uom2;
	}

	public void setEstimateThousNum(final BigDecimal estimateThousNum) {
		this.estimateThousNum = estimateThousNum;
	}

	public void setAdjustThousNum(final BigDecimal adjustThousNum) {
		this.adjustThousNum = adjustThousNum;
	}

	public void setExt1(final String ext1) {
		this.ext1 = ext1;
	}

	public void setExt2(final String ext2) {
		this.ext2 = ext2;
	}

	public void setExt3(final String ext3) {
		this.ext3 = ext3;
	}
}
