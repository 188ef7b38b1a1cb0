/*
 * Returns one document-type configuration over the inherited BaseViewModel fields. It pairs codes
 * with display-name fields for document type, purchase scene, two priorities and transfer type,
 * and adds status and freight flags. With no logic here, each name field stays null unless the
 * caller fills it.
 */
package com.dortera.scp.application.facade.vo.resp.setting;

import com.elitescloud.boot.common.param.BaseViewModel;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * 单据类型配置
 */
@ApiModel("单据类型配置返回")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpOrderSettingRespVO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("配置类型")
    private String type;

    @ApiModelProperty("单据类型")
    private String docType;

    @ApiModelProperty("单据类型名称")
    private String docTypeName;

    /**
     * The configuration carries both a single itemCate and a list itemCates, and nothing here
     * keeps them consistent.
     */
    @ApiModelProperty("商品分类")
    private String itemCate;

    @ApiModelProperty("商品分类集合")
    private List<String> itemCates;

    @ApiModelProperty("采购场景")
    private String purScene;

    @ApiModelProperty("采购场景名称")
    private String purSceneName;

    /**
     * firstPriority and secPriority are independent codes, and nothing prevents them from being
     * equal.
     */
    @ApiModelProperty("第一优先级")
    private String firstPriority;

    @ApiModelProperty("第一优先级名称")
    private String firstPriorityName;

    @ApiModelProperty("第二优先级")
    private String secPriority;

    @ApiModelProperty("第二优先级名称")
    private String secPriorityName;

    @ApiModelProperty("调拨类型")
    private String trnType;

    @ApiModelProperty("调拨类型名称")
    private String trnTypeName;

    /**
     * A Boolean wrapper, so null is possible as well as true and false.
     */
    @ApiModelProperty("状态")
    private Boolean status;

    /**
     * Both freight flags are Boolean wrappers and can be null as well as true or false.
     */
    @ApiModelProperty("供应商运费标识")
    private Boolean suppFreightFlag;

    @ApiModelProperty("仓网运费标识")
    private Boolean whnetFreightFlag;
}
