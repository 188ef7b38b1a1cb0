/*
 * Paged filter for purchase limit activities by code or name text, document type, ID list, enabled
 * status and validity window. It extends AbstractOrderQueryParam with callSuper equality.
 */
package com.dortera.scp.application.facade.vo.param.purLimit;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 订货限购活动分页查询参数
 */
@ApiModel("订货限购活动分页查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpPurLimitSettingPageParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * One text field that, per its label, stands for either the activity code or the activity
     * name.
     */
    @ApiModelProperty("活动编码/名称")
    private String activityCodeName;

    @ApiModelProperty("单据类型")
    private String docType;

    @ApiModelProperty("ID集合")
    private List<Long> ids;

    /**
     * Boolean wrapper, so it can be left null as well as set to true or false.
     */
    @ApiModelProperty("状态")
    private Boolean status;

    @ApiModelProperty("生效时间")
    private LocalDateTime validFrom;

    @ApiModelProperty("失效时间")
    private LocalDateTime validTo;
}
