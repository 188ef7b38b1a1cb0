/*
 * Response shape for one article category, with its sort number, display flag code and display
 * name, parent id and name, and first-level category id; every Long id is written to JSON as a
 * string.
 */
package com.dortera.scp.domain.vo.article;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 文章分类返回
 */
@ApiModel("文章分类返回")
@Data
public class ArticleCategoryRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("文章分类id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("文章分类名称")
    private String categoryName;

    @ApiModelProperty("排序序号")
    private Integer sortNo;

    /**
     * Holds the code HIDE or DISPLAY; showFlagName below carries its display text.
     */
    @ApiModelProperty("是否显示 HIDE-隐藏 DISPLAY-显示")
    private String showFlag;

    @ApiModelProperty("是否显示名称")
    private String showFlagName;

    @ApiModelProperty("上级分类id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long pid;

    @ApiModelProperty("上级分类名称")
    private String pName;

    /**
     * Id of the first-level category this one belongs to, also written to JSON as a string.
     */
    @ApiModelProperty("一级分类id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long rootId;
}
