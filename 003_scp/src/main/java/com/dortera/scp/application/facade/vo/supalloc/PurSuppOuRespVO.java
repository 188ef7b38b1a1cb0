/*
 * View object pairing a supplier with its owning company and its organization, each given by ID,
 * code and, for company and organization, name; Lombok generates accessors, and equality includes
 * the base view-model fields.
 */
package com.dortera.scp.application.facade.vo.supalloc;

import com.elitescloud.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 供应商归属公司表
 *
 */
@ApiModel("供应商归属公司表")
@Data
@EqualsAndHashCode(callSuper = true)
public class PurSuppOuRespVO extends BaseViewModel implements Serializable {

    /**
     * Fixed serial version so serialized instances stay readable across recompiles while fields
     * remain compatible.
     */
    private static final long serialVersionUID = 2547894048555569646L;


    @ApiModelProperty(value = "供应商ID")
    private Long suppId;

    @ApiModelProperty(value = "供应商编码")
    private String suppCode;

    @ApiModelProperty(value = "归属公司ID")
    private Long ouId;

    @ApiModelProperty(value = "归属公司编码")
    private String ouCode;

    @ApiModelProperty(value = "归属公司名称")
    private String ouName;

    /**
     * Organization fields sit alongside the company fields.
     */
    @ApiModelProperty(value = "组织id")
    private Long buId;

    @ApiModelProperty(value = "组织编号")
    private String buCode;

    @ApiModelProperty(value = "组织名称")
    private String buName;

}
