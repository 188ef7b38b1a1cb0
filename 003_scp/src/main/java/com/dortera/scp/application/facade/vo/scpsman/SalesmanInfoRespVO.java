/*
 * Serializable response object for planner query results, in which Lombok's @Data generates the
 * accessors, equals, hashCode and toString, and Swagger annotations describe each field for the
 * API documentation.
 */
package com.dortera.scp.application.facade.vo.scpsman;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel("计划员查询返回参数")
public class SalesmanInfoRespVO implements Serializable {

    @ApiModelProperty(value = "id")
    private Long id;

    @ApiModelProperty(value = "计划员编号")
    private String scpsmanNo;

    @ApiModelProperty(value = "计划员类型")
    private String scpsmanType;

    @ApiModelProperty(value = "计划员类型名称")
    private String scpsmanTypeName;

    @ApiModelProperty(value = "管辖区域")
    private List<SalesmanRegionVO> jurisdiction;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("公司编码")
    private String ouCode;

    @ApiModelProperty(value = "计划员表关联员工code")
    private String relateId;

    /**
     * A boxed Integer, so it can be null; enableStatusName carries its display text.
     */
    @ApiModelProperty(value = "启用状态")
    private Integer enableStatus;

    @ApiModelProperty(value = "启用状态名称")
    private String enableStatusName;

    @ApiModelProperty(value = "员工信息")
    private EmployeeInfoRespVO employeeInfoRespVO;

    /**
     * A primitive that starts false, so it is never null and reads false until set.
     */
    @ApiModelProperty(value = "是否拥有下属")
    private boolean hasUnder = false;

    private String source;

}
