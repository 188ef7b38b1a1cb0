/*
 * Filter for paging a presale activity's items by activity id and an item keyword; the callSuper
 * options make equals, hashCode and toString cover the inherited AbstractOrderQueryParam fields
 * too.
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
@ApiModel("预售活动物料分页查询参数")
public class PresaleActivityItemPageParamVO extends AbstractOrderQueryParam {

    @ApiModelProperty(value = "活动ID")
    private Long activityId;

    /**
     * Per its description, one keyword is matched against either the item code or the item name.
     */
    @ApiModelProperty(value = "物料编码或名称关键字")
    private String itemKeyword;
}
