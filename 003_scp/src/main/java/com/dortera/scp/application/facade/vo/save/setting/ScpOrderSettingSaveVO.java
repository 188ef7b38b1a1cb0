/*
 * Carries the input for saving a document-type configuration, pairing a document type with item
 * categories, a purchase scenario, a transfer-order type, priorities, freight flags and a status;
 * Swagger annotations describe each field, and bean-validation checks four required strings only
 * when a caller triggers validation.
 */
package com.dortera.scp.application.facade.vo.save.setting;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
@Data
@ApiModel("单据类型配置保存参数")
public class ScpOrderSettingSaveVO implements Serializable {
    private static final long serialVersionUID = -3342841575717594695L;

    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    /**
     * NotBlank rejects null, empty and whitespace-only values such as "  ".
     */
    @ApiModelProperty(value = "单据类型")
    @NotBlank(message = "单据类型不能为空")
    private String docType;

    /**
     * Carries no constraint, so a null or empty list passes validation.
     */
    @ApiModelProperty(value = "商品分类")
    private List<String> itemCates;

    @ApiModelProperty(value = "采购场景")
    @NotBlank(message = "采购场景不能为空")
    private String purScene;

    @ApiModelProperty(value = "采购场景名称")
    private String purSceneName;

    @ApiModelProperty(value = "调拨订单单据类型")
    @NotBlank(message = "调拨订单单据类型不能为空")
    private String trnType;

    @ApiModelProperty(value = "第一优先级")
    @NotBlank(message = "第一优先级不能为空")
    private String firstPriority;

    @ApiModelProperty(value = "第二优先级")
    private String secPriority;

    /**
     * These flags are Boolean wrappers, so null passes validation and stays distinct from false.
     */
    @ApiModelProperty(value = "仓网供应关系是否计算运费,0:不计算,1:计算")
    private Boolean whnetFreightFlag;

    @ApiModelProperty(value = "供应商份额分配是否计算运费,0:不计算,1:计算")
    private Boolean suppFreightFlag;

    @ApiModelProperty(value = "是否启用,0:禁用,1:启用")
    private Boolean status;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "要货类型")
    private String type;

}
