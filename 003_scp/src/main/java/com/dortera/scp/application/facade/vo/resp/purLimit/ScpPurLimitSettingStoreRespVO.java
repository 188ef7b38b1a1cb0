/*
 * Carries one store's row of a forced order allocation setting back to the client: the activity
 * ID, store identity, business type, region, and the maximum and already-used allocation counts.
 * Lombok builds the accessors and an equals/hashCode that includes BaseViewModel's fields. Both
 * Long IDs go to JSON as strings through ToStringSerializer, so large IDs keep their exact value
 * in JavaScript clients.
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

/**
 * <p>
 * 订货强配表体
 * </p>
 *
 */
@Data
@ApiModel("订货强配详情返回")
@EqualsAndHashCode(callSuper = true)
public class ScpPurLimitSettingStoreRespVO extends BaseViewModel implements Serializable {

    /**
     * A fixed value keeps Java serialization compatible across recompiles; changing it makes
     * earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -7429845441661010333L;

    /**
     * 活动ID
     */
    @ApiModelProperty("活动ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long masId;

    /**
     * 门店ID
     */
    @ApiModelProperty("门店ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long storeId;

    /**
     * 门店编码
     */
    @ApiModelProperty("门店编码")
    private String storeCode;

    /**
     * 门店名称
     */
    @ApiModelProperty("门店名称")
    private String storeName;

    /**
     * 经营类型
     */
    @ApiModelProperty("经营类型")
    @SysCode(sys = "yst-supp",mod = "STORE_TYPE2")
    private String storeType2;
    /**
     * Display name beside storeType2's code, with no Swagger or SysCode annotation of its own.
     */
    private String storeType2Name;

    /**
     * 最大强配次数
     */
    @ApiModelProperty("最大强配次数")
    private Integer maxNum;

    /**
     * 已配次数
     */
    @ApiModelProperty("已配次数")
    private Integer activeNum;

    /**
     * 区域
     */
    @ApiModelProperty("区域")
    private String region;
    /**
     * Display name beside region's value; unlike storeType2, region has no SysCode mapping here.
     */
    private String regionName;
}
