/*
 * Describes one store or warehouse added to a planner authority record by region; masId links it
 * to the parent record. It is Serializable with a fixed serialVersionUID, and Lombok generates its
 * accessors.
 */
package com.dortera.scp.application.facade.vo.param.authority;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel("计划员权限按区域添加门店/仓库参数")
@Data
public class ScpManAuthorityWhStoreParamVO implements Serializable {

    private static final long serialVersionUID = 2751181606142479769L;

    @ApiModelProperty(name = "主表id")
    private Long masId;

    /**
     * This is a primitive int, so an unset type reads as 0 rather than null.
     */
    @ApiModelProperty(name = "类型")
    private int type;

    @ApiModelProperty(name = "门店id/仓库id")
    private Long stWhId;

    @ApiModelProperty(name = "门店编码/仓库编码")
    private String stWhCode;

    @ApiModelProperty(name = "门店名称/仓库名称")
    private String stWhName;

    @ApiModelProperty("区域编码")
    private String region;

    @ApiModelProperty("权限来源，[UDC]yst-suplan:AUTH_SOURCE")
    private String authSource;

}
