/*
 * Input pairing one article id with the sort number to give it.
 */
package com.dortera.scp.domain.vo.article;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 文章排序入参
 */
@ApiModel("文章排序入参")
@Data
public class ArticleInfoSortParam implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ToStringSerializer writes this Long as a JSON string.
     */
    @ApiModelProperty("文章信息id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("文章排序")
    private Integer sortNo;
}
