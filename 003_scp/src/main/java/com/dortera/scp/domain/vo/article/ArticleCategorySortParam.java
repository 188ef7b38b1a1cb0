package com.dortera.scp.domain.vo.article;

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
}
