/*
 * Query parameters for paging article links by article name, article code, category id and
 * category name; it extends AbstractOrderQueryParam, and equals and hashCode include that
 * superclass's fields through callSuper.
 */
package com.dortera.scp.domain.vo.article;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.elitescloud.boot.common.param.AbstractOrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 链接地址查询入参
 */
@ApiModel("链接地址查询入参")
@Data
@EqualsAndHashCode(callSuper = true)
public class LinkAddressPagingParam extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("文章名称")
    private String articleName;

    @ApiModelProperty("文章编码")
    private String articleCode;

    /**
     * ToStringSerializer writes this Long as a JSON string.
     */
    @ApiModelProperty("文章分类id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long categoryId;

    @ApiModelProperty("文章分类名称")
    private String categoryName;
}
