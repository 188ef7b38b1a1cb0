/*
 * Holds lookup parameters (an enable status plus lists of codes and ids), with Lombok @Data
 * generating accessors, equals, hashCode and toString.
 */
package com.dortera.scp.application.facade.vo.scpsman;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel("计划员简单信息查询参数")
@Data
public class SalesmanInfoSimpleQueryVO implements Serializable {

    private static final long serialVersionUID = 3200036433122574539L;

    /**
     * Documented as 0 for disabled and 1 for enabled; being an Integer, it can also be left null.
     */
    @ApiModelProperty(value = "启用状态 0-禁用 1-启用")
    private Integer enableStatus;
    @ApiModelProperty(value = "计划员编号集合")
    private List<String> codes;
    @ApiModelProperty(value = "计划员id集合")
    private List<Long> ids;

}
