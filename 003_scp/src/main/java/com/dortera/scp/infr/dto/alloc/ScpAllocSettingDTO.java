/*
 * Serializable view model returned for one forced-allocation activity setting. Lombok generates
 * the accessors, and equals/hashCode also cover the BaseViewModel fields.
 */
package com.dortera.scp.infr.dto.alloc;

import com.elitescloud.boot.common.param.BaseViewModel;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 订货强配活动
 */
@ApiModel("订货强配详情返回")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpAllocSettingDTO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("活动编码")
    private String activityCode;

    @ApiModelProperty("活动名称")
    private String activityName;

    @ApiModelProperty("活动类型")
    private String activityType;

    @ApiModelProperty("单据类型")
    private String docType;

    /**
     * The limit is a boxed Integer, so an unset value stays null rather than becoming zero, and no
     * range is enforced here.
     */
    @ApiModelProperty("最大强配次数")
    private Integer maxAllocNum;

    /**
     * validFrom and validTo carry a time of day as well as a date.
     */
    @ApiModelProperty("生效日期")
    private LocalDateTime validFrom;

    @ApiModelProperty("失效日期")
    private LocalDateTime validTo;
}
