package com.dortera.scp.domain.vo.article;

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
}
