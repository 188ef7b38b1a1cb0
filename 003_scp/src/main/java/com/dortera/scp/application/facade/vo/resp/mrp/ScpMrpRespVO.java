/*
 * Carries one material requirement plan run to callers: its lot numbers, calculation and push
 * status codes with their name fields, company names, and detail rows. Lombok generates the
 * accessors. Equality also compares the fields inherited from BaseViewModel, but the explicit
 * @ToString leaves those inherited fields out of toString.
 */
package com.dortera.scp.application.facade.vo.resp.mrp;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 物料需求计划
 */
@ApiModel(value = "物料需求计划")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@NoArgsConstructor
public class ScpMrpRespVO extends BaseViewModel implements Serializable {
    private static final long serialVersionUID = -5275637264888676750L;

    @ApiModelProperty(value = "mrp批次")
    private String mrpLotNo;
    @ApiModelProperty(value = "预测批次")
    private String predLotNo;
    @ApiModelProperty(value = "计算状态")
    @SysCode(sys = "yst-suplan", mod = "MRP_CAlC_STATUS")
    private String calcStatus;
    /**
     * This field has no annotation, unlike calcStatus beside it. Nothing in this class fills it,
     * so it stays null until some caller sets it.
     */
    private String calcStatusName;
    @ApiModelProperty(value = "推送状态")
    @SysCode(sys = "yst-suplan", mod = "MRP_PUSH_STATUS")
    private String pushStatus;
    private String pushStatusName;
    @ApiModelProperty(value = "公司名称 多公司，用；隔开")
    private String ouName;
    @ApiModelProperty(value = "物料需求计划明细")
    private List<ScpMrpDRespVO> scpMrpDRespVOList;

}
