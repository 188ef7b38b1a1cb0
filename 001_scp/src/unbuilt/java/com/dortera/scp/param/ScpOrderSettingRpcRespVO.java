/*
 * Returns one document-type configuration. Document type, transfer type and the two priorities
 * each hold a code with a paired Name field, and each @SysCode ties its field to a system and
 * module code set. The class also carries the item categories, purchase scene, freight flags and
 * enabled flag.
 */
package com.dortera.scp.param;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
@ApiModel("单据类型配置详情返回")
public class ScpOrderSettingRpcRespVO extends BaseViewModel implements Serializable {
    private static final long serialVersionUID = -7429845441661010333L;

    @ApiModelProperty("单据类型")
    @SysCode(sys = "yst-suplan", mod = "OB_DOC_TYPE")
    private String docType;

    private String docTypeName;

    @ApiModelProperty("商品分类")
    private String itemCate;

    /**
     * List form of the single itemCate above, with no API description of its own.
     */
    private List<String> itemCates;

    @ApiModelProperty("采购场景")
    private String purScene;

    @ApiModelProperty("采购场景名称")
    private String purSceneName;

    @ApiModelProperty("调拨订单单据类型")
    @SysCode(sys = "yst-inv", mod = "TRO_DOC_TYPE")
    private String trnType;

    private String trnTypeName;

    @ApiModelProperty("第一优先级")
    @SysCode(sys = "yst-suplan", mod = "ORDER_PRIORITY")
    private String firstPriority;

    private String firstPriorityName;

    @ApiModelProperty("第二优先级")
    @SysCode(sys = "yst-suplan", mod = "ORDER_PRIORITY")
    private String secPriority;

    private String secPriorityName;

    /**
     * Being a Boolean, the documented 0 and 1 map to false and true, and the field may also be
     * null.
     */
    @ApiModelProperty("仓网供应关系是否计算运费,0:不计算,1:计算")
    private Boolean whnetFreightFlag;

    @ApiModelProperty("供应商份额分配是否计算运费,0:不计算,1:计算")
    private Boolean suppFreightFlag;

    @ApiModelProperty("是否启用,0:禁用,1:启用")
    private Boolean status;
}
