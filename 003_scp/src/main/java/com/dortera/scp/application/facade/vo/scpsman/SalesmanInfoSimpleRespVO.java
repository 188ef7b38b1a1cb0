/*
 * Holds the basic details returned for a planner: id, number, name, enable status, area, address,
 * phone, governed regions, and type code with its name. Lombok @Data generates the accessors, and
 * Serializable lets instances be serialized.
 */
package com.dortera.scp.application.facade.vo.scpsman;

import com.elitescloud.boot.common.param.AreaVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel("计划员基本信息查询返回参数")
@Data
public class SalesmanInfoSimpleRespVO implements Serializable {

    @ApiModelProperty(value = "id")
    private Long id;
    @ApiModelProperty(value = "计划员编号")
    private String scpsmanNo;
    @ApiModelProperty(value = "姓名")
    private String fullName;
    @ApiModelProperty(value = "是否启用")
    private Integer enableStatus;

    @ApiModelProperty(value = "省市区")
    private AreaVO areaVO;

    @ApiModelProperty(value = "详细地址")
    private String address;

    @ApiModelProperty(value = "办公电话、手机号")
    private String phone;

    /**
     * Governed regions are a list of SalesmanRegionVO, so one planner can carry several regions or
     * none.
     */
    @ApiModelProperty(value = "管辖区域")
    private List<SalesmanRegionVO> jurisdiction;
    @ApiModelProperty(value = "计划员类型")
    private String scpsmanType;
    @ApiModelProperty(value = "计划员类型名称")
    private String scpsmanTypeName;

}
