/*
 * Carries one row of a paged store-item listing as a mutable bean that Jackson serializes for
 * responses, with Lombok's @Data generating its getters, setters and toString. Each row pairs a
 * store with an item. It holds a sellable flag and window, a hidden flag and window, and the
 * source fields behind each.
 */
package com.dortera.scp.application.facade.vo.resp.item;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * Equality covers every field, including the ones hidden from JSON, so two rows that print the
 * same can still differ.
 */
@ApiModel("店品分页返回")
@Data
@EqualsAndHashCode
public class ScpStoreItemPageVO implements Serializable {

    @ApiModelProperty("ID")
    private Long id;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("门店名称")
    private String storeName;

    @ApiModelProperty("经营性质编码")
    private String storeType2;

    @ApiModelProperty("经营性质名称")
    private String storeType2Name;

    @ApiModelProperty("城市编码")
    private String cityCode;

    @ApiModelProperty("城市名称")
    private String cityName;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    /**
     * As a Boolean rather than a boolean, this can be null, which is distinct from false.
     */
    @ApiModelProperty("可售状态")
    private Boolean saleStatus;

    @ApiModelProperty("可售开始时间")
    private LocalDateTime saleDateStart;

    @ApiModelProperty("可售结束时间")
    private LocalDateTime saleDateEnd;

    @ApiModelProperty("不可见状态")
    private Boolean hiddenStatus;

    @ApiModelProperty("不可见开始时间")
    private LocalDateTime hiddenDateStart;

    @ApiModelProperty("不可见结束时间")
    private LocalDateTime hiddenDateEnd;

    @JsonIgnore
    @ApiModelProperty("可售仓库来源")
    private String sellWarehouseSrc;

    @JsonIgnore
    @ApiModelProperty("可售城市来源编码")
    private String sellCitySrc;

    @JsonIgnore
    @ApiModelProperty("可售城市来源名称")
    private String sellCityName;

    @JsonIgnore
    @ApiModelProperty("可售门店来源")
    private String sellStoreSrc;

    @JsonIgnore
    @ApiModelProperty("不可见仓库来源")
    private String hideWarehouseSrc;

    @JsonIgnore
    @ApiModelProperty("不可见城市来源编码")
    private String hideCitySrc;

    @JsonIgnore
    @ApiModelProperty("不可见城市来源名称")
    private String hideCityName;

    @JsonIgnore
    @ApiModelProperty("不可见门店来源")
    private String hideStoreSrc;

    /**
     * Unlike the ignored source fields above, this and hideSource are included in the JSON.
     */
    @ApiModelProperty("可售来源")
    private String sellSource;

    @ApiModelProperty("不可见来源")
    private String hideSource;
}
