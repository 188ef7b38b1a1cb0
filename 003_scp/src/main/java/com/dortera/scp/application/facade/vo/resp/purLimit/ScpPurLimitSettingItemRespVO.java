/*
 * Returns one item line of a forced-allocation ordering activity. It holds the activity and item
 * identifiers, the limit quantity with its unit, the activity code and type, the validity window
 * and the quantity already ordered. Lombok generates accessors, and equals and hashCode include
 * the fields inherited from BaseViewModel.
 */
package com.dortera.scp.application.facade.vo.resp.purLimit;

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
import java.time.LocalDateTime;

/**
 * 订货强配详情vo
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("订货强配详情返回")
public class ScpPurLimitSettingItemRespVO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = -7429845441661010333L;

    /**
     * ToStringSerializer writes this Long as a JSON string, so JavaScript clients keep IDs above
     * 2^53 exact.
     */
    @ApiModelProperty("活动ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long masId;

    @ApiModelProperty("商品ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long itemId;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品分类")
    private String itemType2;

    /**
     * Despite its name, this field is labelled as the purchase-limit quantity.
     */
    @ApiModelProperty("限购数量")
    private BigDecimal minNum;

    /**
     * The stored value is the unit code, and uomName sits beside it to hold a readable name.
     */
    @ApiModelProperty("单位")
    @SysCode(sys = "yst-supp", mod = "UOM")
    private String uom;
    private String uomName;

    @ApiModelProperty("强配活动编码")
    private String activityCode;

    @ApiModelProperty("限购类型，来源活动docType")
    private String limitType;

    /**
     * LocalDateTime carries no time zone, so this start and validTo below are read in whatever
     * zone the producer used.
     */
    @ApiModelProperty("活动生效时间")
    private LocalDateTime validFrom;

    @ApiModelProperty("活动失效时间")
    private LocalDateTime validTo;

    private String imgUrl;

    @ApiModelProperty("强配活动更新时间")
    private LocalDateTime modifiedTime;

    /**
     * Labelled as the total ordered over the activity period per store, written back from the
     * activity details.
     */
    @ApiModelProperty("已订购数量（活动期内总限购+门店维度，来源于活动明细反写）")
    private BigDecimal orderedQty;
}
