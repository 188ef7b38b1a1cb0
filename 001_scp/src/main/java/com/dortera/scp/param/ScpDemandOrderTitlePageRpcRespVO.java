/*
 * Page row returned over RPC for order documents. Each code field annotated @SysCode with a system
 * and module key sits next to a matching *Name string field meant for its display label.
 * demandWhStId is written to JSON as a string, and two computed getters add text labels for the
 * calculated and pushed flags. equals and hashCode also cover the fields inherited from
 * BaseViewModel.
 */
package com.dortera.scp.param;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;

@ApiModel(value="订货单分页RPC返回")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpDemandOrderTitlePageRpcRespVO extends BaseViewModel implements Serializable {

    /**
     * Fixed serialVersionUID, so serialized rows stay compatible as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = -4607660124307291057L;

    @ApiModelProperty(value="订货集编码")
    private String demandCode;

    @ApiModelProperty(value="订货集名称")
    private String demandName;

    @ApiModelProperty(value="订货单编码")
    private String docCode;

    @ApiModelProperty(value="单据类别")
    @SysCode(sys = "yst-suplan", mod = "OB_DOC_CLS")
    private String docCls;

    /**
     * Label field paired with docCls; no code in this class fills it, so it is null unless a
     * caller or a framework hook sets it.
     */
    private String docClsName;

    @ApiModelProperty(value="单据状态")
    @SysCode(sys = "yst-suplan", mod = "DEO_STATUS")
    private String docStatus;

    private String docStatusName;

    @ApiModelProperty(value="类型")
    @SysCode(sys = "yst-suplan", mod = "DEMAND_SET_TYPE")
    private String type;

    private String typeName;

    @ApiModelProperty(value="单据类型")
    @SysCode(sys = "yst-suplan", mod = "OB_DOC_TYPE")
    private String docType;

    private String docTypeName;

    @ApiModelProperty(value="付款状态")
    @SysCode(sys = "yst-suplan", mod = "PAY_STATUS")
    private String payStatus;

    private String payStatusName;

    /**
     * ToStringSerializer writes the Long as a JSON string, so 1234567890123456789 arrives as
     * "1234567890123456789" and clients whose numbers are doubles do not round IDs above 2^53.
     */
    @ApiModelProperty(value="需求仓库id/门店id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long demandWhStId;

    @ApiModelProperty(value="需求仓库编码/门店编码")
    private String demandWhStCode;

    @ApiModelProperty(value="需求仓库名称/门店名称")
    private String demandWhStName;

    @ApiModelProperty(value="需求日期")
    private LocalDateTime demandDate;

    @ApiModelProperty(value="经营性质")
    @SysCode(sys = "yst-supp", mod = "STORE_TYPE2")
    private String storeType2;

    private String storeType2Name;
    /**
     * Boxed Boolean, so Lombok names the getter getIsCalculated and the JSON property stays
     * isCalculated; the field may be null.
     */
    @ApiModelProperty(value="是否已分配,false-否,true-是")
    private Boolean isCalculated;
    /**
     * Also a boxed Boolean, giving getter getIsPushed; null is handled by getIsPushedName below.
     */
    @ApiModelProperty(value="是否已推送,false-否,true-是")
    private Boolean isPushed;
    /**
     * Jackson writes this computed getter as an extra isCalculatedName property next to the
     * Lombok-generated ones. A null flag gives the same label as false, so the property is never
     * null.
     */
    public String getIsCalculatedName(){
        return isCalculated != null && isCalculated ? "已计算" : "未计算";
    }
    /**
     * Same rule as above: null or false gives 未推送, and only true gives 已推送.
     */
    public String getIsPushedName(){
        return isPushed != null && isPushed ? "已推送" : "未推送";
    }

}
