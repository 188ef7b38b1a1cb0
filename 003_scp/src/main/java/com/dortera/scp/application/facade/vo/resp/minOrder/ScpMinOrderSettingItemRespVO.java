/*
 * Carries one item row of a minimum order activity back to callers. It holds the owning activity's
 * ID and code, the item's ID, code, name and category, its minimum order quantity with unit, and
 * an image URL. Lombok generates the accessors, and equality also compares the inherited
 * BaseViewModel fields.
 */
package com.dortera.scp.application.facade.vo.resp.minOrder;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("订货起订详情返回")
public class ScpMinOrderSettingItemRespVO extends BaseViewModel implements Serializable {
    private static final long serialVersionUID = -7429845441661010333L;

    /**
     * Written to JSON as a string rather than a number, so long IDs beyond JavaScript's safe
     * integer range reach clients unchanged; itemId is handled the same way.
     */
    @ApiModelProperty(value = "活动ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long masId;

    /**
     * 商品id
     */
    @ApiModelProperty(value = "商品ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long itemId;

    /**
     * 商品编码
     */
    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    /**
     * 商品名
     */
    @ApiModelProperty(value = "商品名称")
    private String itemName;

    @ApiModelProperty(value = "商品分类")
    private String itemType2;

    /**
     * 最小起订数
     */
    @ApiModelProperty(value = "最小起订数量")
    private BigDecimal minNum;

    /**
     * 单位
     */
    @ApiModelProperty(value = "单位")
    @SysCode(sys = "yst-supp", mod = "UOM")
    private String uom;

    private String uomName;

    @ApiModelProperty(value = "起订活动编码")
    private String activityCode;

    private String imgUrl;
}
