/*
 * Paged query for demand set templates with no filters of its own. Only the inherited
 * AbstractOrderQueryParam fields take part, and the callSuper equality compares them.
 */
package com.dortera.scp.application.facade.vo.param.order;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 订货集模板分页查询参数
 */
@ApiModel("订货集模板分页查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpOrderTemplatePageParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 1L;
}
