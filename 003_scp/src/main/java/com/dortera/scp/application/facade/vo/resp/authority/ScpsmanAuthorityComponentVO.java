/*
 * Carries one planner's authority assignment row in API responses: the planner, the company, a
 * store or warehouse with its customer and brand details, and the tenant and organisation that own
 * it. Lombok's @Data generates the accessors, equals, hashCode and toString, and the class is
 * Serializable. Most Long identifiers go to JSON as strings through Jackson's ToStringSerializer,
 * so large IDs keep full precision in JavaScript clients.
 */
package com.dortera.scp.application.facade.vo.resp.authority;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "计划员权限分配公共方法", description = "计划员权限分配公共方法")
public class ScpsmanAuthorityComponentVO implements Serializable {

    /**
     * Serialised as a JSON string, so 1234567890123456789 becomes "1234567890123456789".
     */
    @ApiModelProperty("记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;


    @ApiModelProperty(name = "计划员id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long scpsmanId;

    @ApiModelProperty(name = "计划员编码")
    private String scpsmanNo;

    @ApiModelProperty(name = "计划员姓名")
    private String scpsman;

    @ApiModelProperty(name = "公司id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;

    @ApiModelProperty(name = "公司名称")
    private String ouName;

    @ApiModelProperty(name = "公司编码")
    private String ouCode;

    @ApiModelProperty(name = "启用状态")
    private Boolean enableStatus;

    @ApiModelProperty(name = "启用状态翻译")
    private String enableStatusName;

    /**
     * 所属租户ID
     */
    @ApiModelProperty(name = "所属租户ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long tenantId;

    /**
     * 所属组织ID
     */
    @ApiModelProperty(name = "所属组织ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long belongOrgId;

    /**
     * 租户组织ID
     */
    @ApiModelProperty(name = "租户组织ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long tenantOrgId;

    @ApiModelProperty(name = "备注")
    private String remark;

    /**
     * Unlike the other ID fields, this one and masId have no ToStringSerializer, so Jackson writes
     * them as plain JSON numbers.
     */
    @ApiModelProperty(name = "公司所属组织id")
    private Long orgIdBelong;

    @ApiModelProperty(name = "主表id")
    private Long masId;

    /**
     * As a primitive int, the type defaults to 0 rather than null when unset, and the serializer
     * still writes it as a string such as "0".
     */
    @ApiModelProperty(name = "类型")
    @JsonSerialize(using = ToStringSerializer.class)
    @SysCode(sys = "yst-suplan",mod = "SCPSMAN_AUTHORITY_TYPE")
    private int type;

    private String typeName;

    @ApiModelProperty(name = "门店id/仓库id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long stWhId;

    @ApiModelProperty(name = "门店编码/仓库编码")
    private String stWhCode;

    @ApiModelProperty(name = "门店名称/仓库名称")
    private String stWhName;

    /**
     * Carries the system-code annotation for the STORE_TYPE2 code set, and storeType2Name holds
     * its display text.
     */
    @ApiModelProperty(name = "门店类型")
    @SysCode(sys = "yst-supp" ,mod = "STORE_TYPE2")
    private String storeType2;

    @ApiModelProperty(name = "门店类型名称")
    private String storeType2Name;

    @ApiModelProperty(name = "门店客户(子客户)编码")
    private String stCustCode;

    @ApiModelProperty(name = "门店客户(子客户)名称")
    private String stCustName;

    @ApiModelProperty(name = "门店客户的主客户编码")
    private String storeCustCode;

    @ApiModelProperty(name = "门店客户的主客户名称")
    private String storeCustName;

    /**
     * This Boolean wrapper, like dailyFlag and preDailyFlag, can be null, so a missing value stays
     * distinct from false.
     */
    @ApiModelProperty(name = "门店客户的主客户是否是外部客户")
    private Boolean storeCustType2Flag;

    @ApiModelProperty("品牌")
    private String brandCode;

    @ApiModelProperty("门店公司编码")
    private String storeOuCode;

    @ApiModelProperty("是否日结")
    private Boolean dailyFlag;
    @ApiModelProperty("是否预日结")
    private Boolean preDailyFlag;
}
