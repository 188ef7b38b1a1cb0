/*
 * Describes one supply-network link returned by a warehouse relation query, from a supplying
 * warehouse to a demanding warehouse or store. The link may be narrowed to an item category or a
 * single item, and carries transfer lead time, supply percentage and a validity window. Lombok
 * generates the accessors.
 */
package com.dortera.scp.dto.whnet;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;

/**供应网络关系DTO
 *
 */
@Data
@ApiModel(description="仓库关系查询返回")
public class ScpWhNetRelationRpcDTO implements Serializable {

	/**
	 * ToStringSerializer writes this Long as a JSON string, so JavaScript clients that hold
	 * numbers as doubles keep every digit of ids above 2^53.
	 */
	@ApiModelProperty(value = "供应仓库id")
	@JsonSerialize(using= ToStringSerializer.class)
	private Long supplyWhId;

	@ApiModelProperty(value = "供应仓库编码")
	private String supplyWhCode;

	@ApiModelProperty(value = "供应仓库名称")
	private String supplyWhName;

	@ApiModelProperty(value = "类型")
	private String type;

	@ApiModelProperty(value = "类型名")
	private String typeName;

	@ApiModelProperty(value = "需求门店id/门店仓库id")
	@JsonSerialize(using= ToStringSerializer.class)
	private Long demandWhStId;

	@ApiModelProperty(value = "需求仓库编码/门店编码")
	private String demandWhStCode;

	@ApiModelProperty(value = "需求仓库名称/门店名称")
	private String demandWhStName;

	@ApiModelProperty(value = "商品品类编码")
	private String itemCateCode;

	@ApiModelProperty(value = "商品品类名称")
	private String itemCateName;

	@ApiModelProperty(value = "商品id")
	@JsonSerialize(using= ToStringSerializer.class)
	private Long itemId;

	@ApiModelProperty(value = "商品编码")
	private String itemCode;

	@ApiModelProperty(value = "商品名称")
	private String itemName;

	@ApiModelProperty(value = "转移提前期")
	private BigDecimal transferLeadTime;

	@ApiModelProperty(value = "供应百分比")
	private BigDecimal supplyPercentage;

	/**
	 * This value is held as a plain field and is not derived from supplyPercentage anywhere in
	 * this class.
	 */
	@ApiModelProperty(value = "供应百分比之和")
	private BigDecimal supplyPercentageSum;

	/**
	 * The pattern has no time part, so on output the hours and minutes of this LocalDateTime are
	 * dropped and only the calendar day is written.
	 */
	@ApiModelProperty(value = "有效日期从")
	@JsonFormat(pattern = "yyyy-MM-dd")
	private LocalDateTime startTime;

	@ApiModelProperty(value = "有效日期至")
	@JsonFormat(pattern = "yyyy-MM-dd")
	private LocalDateTime endTime;

	/**
	 * This is serialized as a string for the same reason as the other Long ids.
	 */
	@ApiModelProperty(value = "异构ID")
	@JsonSerialize(using= ToStringSerializer.class)
	private Long variId;

	@ApiModelProperty(value = "销售公司编码")
	private String ouCode;

	@ApiModelProperty(value = "销售公司名称")
	private String ouName;

	@ApiModelProperty(value = "客户编码")
	private String custCode;

}
