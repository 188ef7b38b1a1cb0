/*
 * Carries the result of a planner detail lookup, with the planner's own fields, company, region
 * list, status and a nested employee record. Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.dortera.scp.application.facade.vo.scpsman;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 计划员实体VO
 * </p>
 */
@Data
@ApiModel("计划员详情查询返回参数")
public class SalesmanInfoDetailRespVO implements Serializable {

    /**
     * ToStringSerializer writes this Long as a JSON string, so JavaScript clients, which lose
     * precision above 2^53, get exact digits: 1234567890123456789 is sent as
     * "1234567890123456789".
     */
    @ApiModelProperty(value = "id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(value = "计划员编号")
    private String scpsmanNo;

    @ApiModelProperty(value = "计划员类型")
    private String scpsmanType;

    @ApiModelProperty(value = "计划员类型名称")
    private String scpsmanTypeName;

    /**
     * Each entry is a separate region object, so a planner can cover several regions at once.
     */
    @ApiModelProperty(value = "管辖区域")
    private List<SalesmanRegionVO> jurisdiction;

    @ApiModelProperty(value = "公司名称")
    private String ouName;

    @ApiModelProperty(value = "公司编码")
    private String ouCode;

    @ApiModelProperty(value = "公司id")
    private String ouId;

    @ApiModelProperty(value = "公司所属组织id")
    private String orgIdBelong;

    /**
     * The numeric status travels with its display label in enableStatusName, so callers need not
     * map codes to text.
     */
    @ApiModelProperty(value = "启用状态")
    private Integer enableStatus;

    @ApiModelProperty(value = "启用状态名称")
    private String enableStatusName;

    @ApiModelProperty(value = "员工详情信息")
    private EmployeeDetailInfoRespVO employeeDetailInfoRespVO;

    @ApiModelProperty(value = "ADD:新增计划员，EMP：绑定现有员工")
    private String source;


}
