/*
 * Link entry for one article: its id, name, code, and the id and name of its category, with Long
 * ids written to JSON as strings.
 */
package com.dortera.scp.domain.vo.article;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 文章链接返回
 */
@ApiModel("文章链接返回")
@Data
public class ArticleLinkRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("文章信息id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("文章名称")
    private String articleName;

    @ApiModelProperty("文章编码")
    private String articleCode;

    /**
     * Category id, written to JSON as a string like the article id.
     */
    @ApiModelProperty("文章分类id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long categoryId;

    @ApiModelProperty("文章分类名称")
    private String categoryName;
}
