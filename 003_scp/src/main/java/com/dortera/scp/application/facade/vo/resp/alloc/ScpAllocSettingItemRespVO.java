/*
 * Response row for one item in a forced allocation activity: the item, its minimum allocation
 * quantity and its unit. It extends BaseViewModel, and the callSuper equality also compares
 * inherited fields.
 */
package com.dortera.scp.application.facade.vo.resp.alloc;

import com.elitescloud.boot.common.param.BaseViewModel;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订货强配商品明细
 */
@ApiModel("订货强配商品返回")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpAllocSettingItemRespVO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Links the row to its parent activity, the same role masId plays in
     * ScpAllocSettingRegionRespVO.
     */
    @ApiModelProperty("活动ID")
    private Long masId;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    /**
     * BigDecimal keeps fractional minimum quantities exact.
     */
    @ApiModelProperty("最小强配数量")
    private BigDecimal minNum;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("商品分类")
    private String itemType2;
}
