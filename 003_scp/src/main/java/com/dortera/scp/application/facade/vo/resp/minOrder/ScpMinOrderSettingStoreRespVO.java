/*
 * Describes one store row within a forced-allocation activity detail. The row links to its
 * activity by masId and carries the store's code, name, business type, region and allocation
 * counts. Lombok generates accessors, and equality also compares the inherited BaseViewModel
 * fields.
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

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("订货强配门店返回")
public class ScpMinOrderSettingStoreRespVO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = -7429845441661010333L;

    /**
     * Written to JSON as a string so that IDs above 2^53 keep full precision in JavaScript
     * clients. storeId is serialized the same way.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty("活动ID")
    private Long masId;


    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty("门店ID")
    private Long storeId;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("门店名称")
    private String storeName;

    @ApiModelProperty("经营类型")
    @SysCode(sys = "yst-supp", mod = "STORE_TYPE2")
    private String storeType2;
    private String storeType2Name;

    /**
     * Per-store cap, separate from the activity-level maxAllocNum in the detail response.
     * activeNum below holds the count already allocated.
     */
    @ApiModelProperty("最大强配次数")
    private Integer maxNum;

    @ApiModelProperty("已配次数")
    private Integer activeNum;

    @ApiModelProperty("区域")
    private String region;
    private String regionName;

}
