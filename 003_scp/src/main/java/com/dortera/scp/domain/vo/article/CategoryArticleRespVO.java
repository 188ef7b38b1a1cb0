package com.dortera.scp.domain.vo.article;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 分类下文章返回
 */
@ApiModel("分类下文章返回")
@Data
public class CategoryArticleRespVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
