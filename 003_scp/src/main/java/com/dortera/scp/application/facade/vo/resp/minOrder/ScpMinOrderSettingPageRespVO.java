/*
 * Carries one row of a paged list of minimum order activities: code, name, type, document type,
 * enabled status and validity window, plus the document type names and a flag for whether the
 * activity is referenced.
 */
package com.dortera.scp.application.facade.vo.resp.minOrder;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("订货强配分页返回")
public class ScpMinOrderSettingPageRespVO extends BaseViewModel implements Serializable {
    private static final long serialVersionUID = -3038925240131174177L;

    @ApiModelProperty(value = "活动编码")
    private String activityCode;

    @ApiModelProperty(value = "活动名称")
    private String activityName;

    /**
     * The SysCode annotation ties this value to the MINORDER_SETTING_TYPE code list of yst-suplan;
     * activityTypeName below is a separate field without that annotation.
     */
    @ApiModelProperty(value = "活动类型")
    @SysCode(sys = "yst-suplan", mod = "MINORDER_SETTING_TYPE")
    private String activityType;

    private String activityTypeName;

    @ApiModelProperty(value = "单据类型")
    private String docType;

    /**
     * A boxed Boolean, so besides true or false it can also be null.
     */
    @ApiModelProperty(value = "状态")
    private Boolean status;

    @ApiModelProperty(value = "生效日期")
    private LocalDateTime validFrom;

    @ApiModelProperty(value = "失效日期")
    private LocalDateTime validTo;

    @ApiModelProperty(value = "单据类型名称")
    private List<String> docTypeNames;

    @ApiModelProperty(value = "是否引用 true:引用，false:未引用")
    private Boolean useFlag;

}
