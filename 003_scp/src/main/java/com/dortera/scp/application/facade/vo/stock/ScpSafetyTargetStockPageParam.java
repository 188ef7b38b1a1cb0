/*
 * Paged query for safety and target stock. It adds no filter of its own, so only the inherited
 * paging and ordering fields reach the query.
 */
package com.dortera.scp.application.facade.vo.stock;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 安全库存&目的库存分页查询参数
 */
@ApiModel("安全库存&目的库存分页查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpSafetyTargetStockPageParam extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 1L;
}
