/*
 * Describes one weekday line of a store calendar configuration, linking a header record to a
 * store, its company, and optional customer, brand and region codes. Bean Validation annotations
 * mark which fields must be present, but they apply only when a caller triggers validation.
 */
package com.dortera.scp.application.facade.vo.save.calendar;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
@ApiModel("单据类型配置保存参数")
public class ScpStoreCalendarSetLineSaveVO implements Serializable {
	private static final long serialVersionUID = -3342841575717594695L;

	@ApiModelProperty("记录唯一ID")
	private Long id;

	/**
	 * Required, but unlike the other constrained fields it has no API model description.
	 */
	@NotNull(message = "主表ID不能为空")
	private Long masId;

	/**
	 * Counting starts at 1 for Monday, so 7 is Sunday; no range constraint exists, so 0 or 8 still
	 * pass validation.
	 */
	@ApiModelProperty(value = "星期x,[1:星期一，2:星期二，3：星期三，依次类推]", required = true)
	@NotNull(message = "星期X不能为空")
	private Integer todayWeek;

	@ApiModelProperty(value = "门店ID", required = true)
	@NotNull(message = "门店ID不能为空")
	private Long storeId;

	@ApiModelProperty(value = "门店编码", required = true)
	@NotBlank(message = "门店编码不能为空")
	private String storeCode;

	@ApiModelProperty(value = "门店名称", required = true)
	@NotBlank(message = "门店名称不能为空")
	private String storeName;

	@ApiModelProperty(value = "经营性质", required = true)
	@NotBlank(message = "经营性质不能为空")
	private String storeType2;

	@ApiModelProperty(value = "公司ID", required = true)
	@NotNull(message = "公司ID不能为空")
	private Long ouId;

	@ApiModelProperty(value = "公司编码", required = true)
	@NotBlank(message = "公司编码不能为空")
	private String ouCode;

	/**
	 * Documented as required, yet custId, custCode, brandCode and regionCode have no validation
	 * constraint and may be null.
	 */
	@ApiModelProperty(value = "客户ID", required = true)
	private Long custId;

	@ApiModelProperty(value = "客户编码", required = true)
	private String custCode;

	@ApiModelProperty(value = "品牌编码", required = true)
	private String brandCode;

	@ApiModelProperty(value = "区域编码", required = true)
	private String regionCode;

}
