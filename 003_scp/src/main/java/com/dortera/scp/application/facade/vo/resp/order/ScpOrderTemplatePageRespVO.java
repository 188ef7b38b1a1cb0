/*
 * Paging row for demand-set templates that adds only a region code and name to the inherited
 * BaseViewModel fields. Those inherited fields also take part in equals and hashCode because
 * callSuper is true.
 */
package com.dortera.scp.application.facade.vo.resp.order;

import com.elitescloud.boot.common.param.BaseViewModel;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 订货集模板分页
 */
@ApiModel("订货集模板分页返回")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpOrderTemplatePageRespVO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("区域编码")
    private String regionCode;

    @ApiModelProperty("区域名称")
    private String regionName;
}
