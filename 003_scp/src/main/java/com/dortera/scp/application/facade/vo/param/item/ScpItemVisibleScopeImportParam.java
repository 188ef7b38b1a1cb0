/*
 * Import request for one item's visible scope: the item ID, the scope dimension, and a start and
 * end time.
 */
package com.dortera.scp.application.facade.vo.param.item;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 商品可见范围导入参数
 */
@ApiModel("商品可见范围导入参数")
@Data
public class ScpItemVisibleScopeImportParam implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A single item ID, where ScpCateItemOperationParam takes a whole list of item IDs.
     */
    @ApiModelProperty("商品ID")
    private Long id;

    @ApiModelProperty("维度")
    private String dimension;

    @ApiModelProperty("开始时间")
    private LocalDateTime dateStart;

    @ApiModelProperty("结束时间")
    private LocalDateTime dateEnd;
}
