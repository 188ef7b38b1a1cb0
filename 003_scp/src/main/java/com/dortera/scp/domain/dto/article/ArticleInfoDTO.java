/*
 * Carries an article's display data, its name, code, author, category, detail body, sort order and
 * show flag, as a Lombok data class with generated accessors, equals and hashCode.
 */
package com.dortera.scp.domain.dto.article;

import io.swagger.annotations.ApiModelProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import lombok.Data;

import java.io.Serializable;

/**
 * 文章信息
 */
@Data
public class ArticleInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ToStringSerializer writes the id as a JSON string, e.g. 1234567890123456789 becomes
     * "1234567890123456789", so JavaScript clients, whose numbers lose precision past 2^53, keep
     * every digit; categoryId is written the same way.
     */
    @ApiModelProperty("文章信息id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("文章名称")
    private String articleName;

    @ApiModelProperty("文章编码")
    private String articleCode;

    @ApiModelProperty("文章作者")
    private String articleAuthor;

    @ApiModelProperty("文章分类id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long categoryId;

    @ApiModelProperty("文章分类名称")
    private String categoryName;

    @ApiModelProperty("文章详情")
    private String articleDetail;

    @ApiModelProperty("文章排序")
    private Integer sortNo;

    @ApiModelProperty("是否显示 HIDE-隐藏 DISPLAY-显示")
    private String showFlag;

    @ApiModelProperty("是否显示名称")
    private String showFlagName;
}
