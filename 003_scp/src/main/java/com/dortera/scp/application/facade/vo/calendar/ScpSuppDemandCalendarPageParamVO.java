/*
 * Filter conditions for a paged query of supplier delivery calendar entries, bound from JSON by
 * Jackson; paging and ordering come from the AbstractOrderQueryParam superclass, and Lombok @Data
 * generates the accessors.
 */
package com.dortera.scp.application.facade.vo.calendar;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;
import com.dortera.scp.application.service.scpsman.BaseScpmanAuthorityParam;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.List;

/**
 * callSuper = true makes equals and hashCode also consult the superclass versions, so inherited
 * state takes part in comparison.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ScpSuppDemandCalendarPageParamVO",
        description = "供应商送货日历分页条件")
public class ScpSuppDemandCalendarPageParamVO extends AbstractOrderQueryParam implements BaseScpmanAuthorityParam, Serializable {

    @ApiModelProperty(value = "类型")
    private String type;

    @ApiModelProperty(value = "门店仓库编码")
    private String storeWhCode;

    @ApiModelProperty(value = "供应商编码编码")
    private String suppCode;

    /**
     * Read and written as a date-only year-month-day string; input with a time part does not match
     * this pattern.
     */
    @ApiModelProperty(value = "开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate startDate;

    @ApiModelProperty(value = "结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate endDate;

    /**
     * Wrapper Boolean, so null is possible as well as true and false.
     */
    @ApiModelProperty(value = "计划员数据权限")
    private Boolean scpmanAuthority;

    @ApiModelProperty(value = "门店集合")
    private List<String> stores;

    @ApiModelProperty(value = "仓库集合")
    private List<String> whCodes;
}
