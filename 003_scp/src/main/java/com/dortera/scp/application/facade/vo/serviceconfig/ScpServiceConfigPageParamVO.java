/*
 * Paged query for service configurations. It filters by one type or a type list, fee types,
 * company, region or store ids, and a creation-time window. Paging and ordering come from
 * AbstractOrderQueryParam, and callSuper includes them in equals and hashCode.
 */
package com.dortera.scp.application.facade.vo.serviceconfig;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 服务配置分页查询参数
 */
@ApiModel("服务配置分页查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpServiceConfigPageParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The single type and the types list are separate fields, and this class does not combine
     * them.
     */
    @ApiModelProperty("配置类型")
    private String type;

    @ApiModelProperty("配置类型集合")
    private List<String> types;

    @ApiModelProperty("费用类型集合")
    private List<String> feeTypes;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("区域/门店ID集合")
    private List<Long> regionStoreIds;

    /**
     * The start and end times bound the creation time, and either one can be left null.
     */
    @ApiModelProperty("创建开始时间")
    private LocalDateTime startTime;

    @ApiModelProperty("创建结束时间")
    private LocalDateTime endTime;
}
