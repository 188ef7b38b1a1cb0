/*
 * Response view object for one purchase-plan line under a material requirements plan detail,
 * holding the purchasing company, supplier, planned quantity and the purchase order line it maps
 * to. Lombok generates accessors, and equals/hashCode also cover the BaseViewModel fields.
 */
package com.dortera.scp.application.facade.vo.resp.mrp;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(value = "物料需求计划明细采购计划")

@Data
@EqualsAndHashCode(callSuper = true)
public class ScpMrpDPlanRespVO extends BaseViewModel implements Serializable {

    /**
     * Keep this value fixed so serialized instances stay compatible after field changes.
     */
    private static final long serialVersionUID = -7666697678545938140L;

    @ApiModelProperty(value = "MRP计划Id")
    private Long mrpId;

    @ApiModelProperty(value = "主表id")
    private Long masId;

    @ApiModelProperty(value = "采购公司id")
    private Long ouId;

    @ApiModelProperty(value = "采购公司编码")
    private String ouCode;

    @ApiModelProperty(value = "采购公司名称")
    private String ouName;

    @ApiModelProperty(value = "供应商id")
    private Long suppId;

    @ApiModelProperty(value = "供应商编码")
    private String suppCode;

    @ApiModelProperty(value = "供应商名称")
    private String suppName;

    @ApiModelProperty(value = "采购计划数量")
    private BigDecimal qty;

    /**
     * These three fields identify the linked purchase order line.
     */
    @ApiModelProperty(value = "采购订单号")
    private String poNo;

    @ApiModelProperty(value = "采购订单明细ID")
    private Long poDId;

    @ApiModelProperty(value = "采购订单行号")
    private Integer poLineNo;

    /**
     * Holds a code from the MRP_D_PUSH_STATUS code set.
     */
    @ApiModelProperty("推送状态")
    @SysCode(sys = "yst-suplan", mod = "MRP_D_PUSH_STATUS")
    private String pushStatus;

    /**
     * Display text paired with the pushStatus code.
     */
    private String pushStatusName;

}
