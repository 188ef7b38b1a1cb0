/*
 * Input for an outside caller that looks up related order codes for one store and one item. Both
 * codes must be non-blank under bean validation. resolveLimit turns the optional limit into a
 * bounded row count.
 */
package com.dortera.scp.application.facade.vo.param.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * desc:
 * 外部查询关联订单编码入参
 *
 */
@EqualsAndHashCode
@ToString
@Data
@ApiModel("外部查询关联订单编码入参")
public class ScpExternalRelateOrderQueryParamVO implements Serializable {

	private static final long serialVersionUID = -1887889919488459108L;

	/**
	 * Used when limit is null, zero or negative.
	 */
	public static final int DEFAULT_LIMIT = 50;
	public static final int MAX_LIMIT = 200;

	@ApiModelProperty(value = "门店编码", required = true)
	@NotBlank(message = "门店编码不能为空")
	private String storeCode;

	@ApiModelProperty(value = "物料编码", required = true)
	@NotBlank(message = "物料编码不能为空")
	private String itemCode;

	@ApiModelProperty("返回条数，默认50，最大200")
	private Integer limit;

	/**
	 * desc: 返回条数-默认50，最大200
	 *
	 */
	public int resolveLimit() {
		if (limit == null || limit <= 0) {
			return DEFAULT_LIMIT;
		}
		// Caps large requests: a limit of 500 gives 200, while 30 gives 30.
		return Math.min(limit, MAX_LIMIT);
	}
}
