/*
 * Minimal category entry with its id, name and parent id, used to return parent categories; both
 * Long ids are written to JSON as strings.
 */
package com.dortera.scp.domain.vo.article;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 上级分类返回
 */
@ApiModel("上级分类返回")
@Data
public class UpCategoryRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("文章分类id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("文章分类名称")
    private String categoryName;

    /**
     * Parent of this category, written to JSON as a string.
     */
    @ApiModelProperty("上级分类id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long pid;
}
