/*
 * Query parameter object that adds a ymFrom and ymTo integer range on top of the inherited
 * custom-field query fields. Lombok writes the accessors.
 */
package com.dortera.scp.common;

import com.elitescloud.boot.core.support.customfield.common.AbstractCustomFieldQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set, two params are equal only when the inherited fields also match.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel("分区查询条件")
public class PartitionQueryParam extends AbstractCustomFieldQueryParam {

    @ApiModelProperty("分区字段从")
    private Integer ymFrom;

    @ApiModelProperty("分区字段至")
    private Integer ymTo;
}
