package com.dortera.scp.application.facade.vo.template;

import com.elitescloud.cloudt.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 订货模板查询实体
 */
@Data
@ApiModel(description = "分页查询")
@EqualsAndHashCode(callSuper = true)
public class DemandOrderPageQueryVO extends AbstractOrderQueryParam {

    /**
     * 订货模板编号
     */
    @ApiModelProperty(value = "订货模板编号")
    private String demandTemCode;

    /**
     * 订货模板名称
     */
    @ApiModelProperty(value = "订货模板名称")
    private String demandTemName;

    /**
     * 状态，1:启用，0:禁用
     */
    @ApiModelProperty(value = "状态，1:启用，0:禁用")
    private Integer demandTemStatus;

    /**
     * 计划员数据权限
     */
    @ApiModelProperty(value = "计划员数据权限")
    private Boolean scpmanAuthority;

    /**
     * 仓库集合
     */
    @ApiModelProperty(value = "仓库集合")
    private List<Long> whIds;

    /**
     * 门店集合
     */
    @ApiModelProperty(value = "门店集合")
    private List<Long> storeIds;

    /**
     * id集合
     */
    @ApiModelProperty(value = "id集合")
    private List<Long> ids;

    /**
     * 单据类型
     */
    @ApiModelProperty(value = "单据类型")
    private List<String> docTypes;

    /**
     * 要货类型
     */
    @ApiModelProperty(value = "要货类型")
    private String type;
}
