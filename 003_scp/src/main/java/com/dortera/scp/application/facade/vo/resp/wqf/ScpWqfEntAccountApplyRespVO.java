/*
 * Returns an enterprise account application: company ID, code and name plus a list of detail rows.
 * It sits over the inherited BaseViewModel fields, which equals and hashCode include.
 */
package com.dortera.scp.application.facade.vo.resp.wqf;

import com.elitescloud.boot.common.param.BaseViewModel;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * 企业账户申请详情
 */
@ApiModel("企业账户申请详情返回")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpWqfEntAccountApplyRespVO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司编码")
    private String ouCode;

    @ApiModelProperty("公司名称")
    private String ouName;

    /**
     * Elements are ScpWqfEntAccountApplyDRespVO. Nothing initialises the list, so it is null until
     * set.
     */
    @ApiModelProperty("申请明细")
    private List<ScpWqfEntAccountApplyDRespVO> details;
}
