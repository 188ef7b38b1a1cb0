/*
 * Query parameters for paging article categories by name, display flag and parent id; it extends
 * AbstractOrderQueryParam, and equals and hashCode include that superclass's fields through
 * callSuper.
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
 * 文章分类查询入参
 */
@ApiModel("文章分类查询入参")
@Data
@EqualsAndHashCode(callSuper = true)
public class ArticleCategoryPagingParam extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("文章分类名称")
    private String categoryName;

    /**
     * Holds the code HIDE or DISPLAY, as the annotation lists.
     */
    @ApiModelProperty("是否显示 HIDE-隐藏 DISPLAY-显示")
    private String showFlag;

    /**
     * ToStringSerializer writes this Long as a JSON string, so clients receive the id as text
     * rather than a number.
     */
    @ApiModelProperty("上级分类id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long pid;
}
