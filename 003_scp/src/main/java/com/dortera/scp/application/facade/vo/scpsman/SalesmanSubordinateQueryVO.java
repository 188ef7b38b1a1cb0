/*
 * Paged, orderable query for the subordinates of one planner. Paging and sort fields are inherited
 * from AbstractOrderQueryParam, and callSuper makes equals and hashCode include them.
 */
package com.dortera.scp.application.facade.vo.scpsman;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 计划员下属查询参数
 */
@ApiModel("计划员下属查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalesmanSubordinateQueryVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * It is marked required only in the API docs, and no validation annotation enforces it.
     */
    @ApiModelProperty(value = "上级计划员编号", required = true)
    private String scpsmanNo;
}
