/*
 * Holds one row of the paged order forced-allocation listing as a plain serializable bean. Lombok
 * @Data generates the accessors, and @EqualsAndHashCode(callSuper = true) makes equality and
 * hashing include the fields inherited from BaseViewModel as well as those declared here.
 */
package com.dortera.scp.application.facade.vo.resp.purLimit;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * <p>
 * 订货强配分页返回VO
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("订货强配分页返回")
public class ScpPurLimitSettingPageRespVO extends BaseViewModel implements Serializable {


    /**
     * The serial version is fixed so that serialized instances stay readable after compatible
     * field changes; changing the number makes previously serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -3038925240131174177L;
    /**
     * 活动编码
     */
    @ApiModelProperty("活动编码")
    private String activityCode;

    /**
     * 活动名称
     */
    @ApiModelProperty("活动名称")
    private String activityName;

    /**
     * 活动类型
     */
    @SysCode(sys = "yst-suplan", mod = "PURLIMIT_SETTING_TYPE")
    @ApiModelProperty(value = "活动类型")
    private String activityType;

    private String activityTypeName;
    /**
     * 单据类型
     */
    @ApiModelProperty("单据类型")
    private String docType;

    /**
     * 状态
     */
    @ApiModelProperty("状态")
    private Boolean status;

    /**
    * 生效日期
    */
    @ApiModelProperty("生效日期")
    private LocalDateTime validFrom;

    /**
    * 失效日期
    */
    @ApiModelProperty("失效日期")
    private LocalDateTime validTo;


    /**
     * 单据类型名称
     */
    @ApiModelProperty("单据类型名称")
    private List<String> docTypeNames;

    /**
     * 是否引用 true:引用，false:未引用
     */
    @ApiModelProperty("是否引用 true:引用，false:未引用")
    private Boolean useFlag;
}
