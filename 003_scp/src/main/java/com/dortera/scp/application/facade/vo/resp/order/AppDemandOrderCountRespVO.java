/*
 * A serializable response record pairing one document status code with a count. Lombok generates
 * accessors, chained setters that return this, and equals/hashCode that also include the
 * BaseViewModel fields.
 */
package com.dortera.scp.application.facade.vo.resp.order;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "订货集分页返回")
public class AppDemandOrderCountRespVO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = -4607660124307291057L;

    @ApiModelProperty(value = "单据状态")
    @SysCode(sys = "yst-suplan", mod = "DEO_STATUS")
    private String docStatus;

    /**
     * A plain field beside docStatus. No code shown here fills it from the status code.
     */
    private String docStatusName;

    /**
     * This is a boxed Long, so it stays null until set rather than defaulting to zero.
     */
    private Long count;
}
