/*
 * Filter for paging a presale activity's store blacklist by activity id and a store keyword;
 * Lombok @Data generates accessors, and callSuper makes equals, hashCode and toString include the
 * inherited AbstractOrderQueryParam state.
 */
package com.dortera.scp.application.facade.vo.param.config;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@ApiModel("预售活动黑名单分页查询参数")
public class PresaleActivityBlacklistPageParamVO extends AbstractOrderQueryParam {

    @ApiModelProperty(value = "活动ID")
    private Long activityId;

    /**
     * Per its description, one keyword is matched against either the store code or the store name.
     */
    @ApiModelProperty(value = "门店编码或名称关键字")
    private String storeKeyword;
}
