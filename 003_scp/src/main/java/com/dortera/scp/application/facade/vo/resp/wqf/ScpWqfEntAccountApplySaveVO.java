/*
 * Carries an enterprise account application for saving: document number, company, apply status and
 * its detail rows.
 */
package com.dortera.scp.application.facade.vo.resp.wqf;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 企业账户申请保存参数
 */
@ApiModel("企业账户申请保存参数")
@Data
public class ScpWqfEntAccountApplySaveVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Unlike the sibling save objects, this id has no ToStringSerializer, so it is written to JSON
     * as a number.
     */
    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("单据编号")
    private String docNo;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司编码")
    private String ouCode;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("申请状态")
    private String applyStatus;

    /**
     * Elements are ScpWqfEntAccountApplyDSaveVO. The list is not initialised, so it is null unless
     * the caller sets it.
     */
    @ApiModelProperty("申请明细")
    private List<ScpWqfEntAccountApplyDSaveVO> details;
}
