/*
 * Describes one document-type setting as returned to callers, extending BaseViewModel, whose
 * fields are part of equals and hashCode through callSuper. Code fields carry @SysCode, naming the
 * system and module whose code values they take. The matching *Name fields are plain strings that
 * this class never fills itself. The flags are boxed Booleans, so each may also be null.
 */
package com.dortera.scp.param;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * 单据类型配置VO
 *
 */
@Data
@ApiModel("单据类型配置详情返回")
@EqualsAndHashCode(callSuper = true)
public class ScpOrderSettingRpcRespVO extends BaseViewModel implements Serializable {

	/**
	 * A fixed value keeps streams serialized earlier readable after recompiling; changing it makes
	 * those streams fail to deserialize.
	 */
	private static final long serialVersionUID = -7429845441661010333L;

	/**
	 * Takes its codes from OB_DOC_TYPE under yst-suplan. firstPriority and secPriority both draw
	 * on ORDER_PRIORITY, while trnType comes from the yst-inv system instead.
	 */
	@ApiModelProperty(value = "单据类型")
	@SysCode(sys = "yst-suplan", mod = "OB_DOC_TYPE")
	private String docType;

	/**
	 * 单据类型名称
	 */
	private String docTypeName;

	/**
	 * 业务类型
	 */
	@ApiModelProperty(value = "业务类型")
	@SysCode(sys = "yst-suplan", mod = "BUSINESS_TYPE")
	private String businessType;

	/**
	 * 业务类型名称
	 */
	private String businessTypeName;

	/**
	 * 商品分类
	 */
	@ApiModelProperty(value = "商品分类")
	private String itemCate;

	/**
	 * 商品分类
	 */
	private List<String> itemCates;

	/**
	 * 采购场景
	 */
	@ApiModelProperty(value = "采购场景")
	private String purScene;

	/**
	 * 采购场景名称
	 */
	@ApiModelProperty(value = "采购场景名称")
	private String purSceneName;

	/**
	 * 调拨订单单据类型
	 */
	@ApiModelProperty(value = "调拨订单单据类型")
	@SysCode(sys = "yst-inv", mod = "TRO_DOC_TYPE")
	private String trnType;

	/**
	 * 调拨订单单据类型名字
	 */
	private String trnTypeName;

	/**
	 * 第一优先级
	 */
	@ApiModelProperty(value = "第一优先级")
	@SysCode(sys = "yst-suplan", mod = "ORDER_PRIORITY")
	private String firstPriority;

	/**
	 * 第一优先级名字
	 */
	private String firstPriorityName;

	/**
	 * 第二优先级
	 */
	@ApiModelProperty(value = "第二优先级")
	@SysCode(sys = "yst-suplan", mod = "ORDER_PRIORITY")
	private String secPriority;

	/**
	 * 第二优先级名字
	 */
	private String secPriorityName;

	/**
	 * 仓网供应关系是否计算运费,0:不计算,1:计算
	 */
	@ApiModelProperty(value = "仓网供应关系是否计算运费,0:不计算,1:计算")
	private Boolean whnetFreightFlag;

	/**
	 * 供应商份额分配是否计算运费,0:不计算,1:计算
	 */
	@ApiModelProperty(value = "供应商份额分配是否计算运费,0:不计算,1:计算")
	private Boolean suppFreightFlag;

	/**
	 * 是否启用,0:禁用,1:启用
	 */
	@ApiModelProperty(value = "是否启用,0:禁用,1:启用")
	private Boolean status;

	/**
     * 调拨订单分批分配是否自动
     */
    @ApiModelProperty(value = "调拨订单分批分配是否自动")
    private Boolean troAutoAllocateStatus;

    /**
     * 采购订单是否卡单
     */
    @ApiModelProperty(value = "采购订单是否卡单")
    private Boolean purStuckOrderStatus;
}
