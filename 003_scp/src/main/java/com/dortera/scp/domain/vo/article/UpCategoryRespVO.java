package com.dortera.scp.domain.vo.article;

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
}
