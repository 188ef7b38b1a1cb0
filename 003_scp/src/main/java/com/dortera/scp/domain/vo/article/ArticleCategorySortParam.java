/*
 * Input pairing one article category id with the sort number to give it.
 */
package com.dortera.scp.domain.vo.article;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 文章分类排序入参
 */
@ApiModel("文章分类排序入参")
@Data
public class ArticleCategorySortParam implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ToStringSerializer writes this Long as a JSON string.
     */
    @ApiModelProperty("文章分类id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("排序序号")
    private Integer sortNo;
}
