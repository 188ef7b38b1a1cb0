package com.dortera.scp.domain.vo.article;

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
}
