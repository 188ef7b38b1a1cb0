/*
 * Carries the input for creating or editing an article, layered on the inherited BaseModel fields;
 * Bean Validation constraints mark which fields a request must fill.
 */
package com.dortera.scp.domain.vo.article;

import com.elitescloud.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
@ApiModel(description = "文章新增编辑入参")
@EqualsAndHashCode(callSuper = true)
public class ArticleInfoSaveVO extends BaseModel implements Serializable {
    @ApiModelProperty(value = "文章作者")
    @NotBlank(message = "文章作者不能为空")
    private String articleAuthor;
    @ApiModelProperty(value = "文章名称")
    @NotBlank(message = "文章名称不能为空")
    private String articleName;
    @ApiModelProperty(value = "文章编码")
    private String articleCode;
    @ApiModelProperty(value = "文章排序")
    private Integer sortNo;
    @ApiModelProperty(value = "是否显示 HIDE-隐藏 DISPLAY-显示")
    @NotBlank(message = "是否显示不能为空")
    private String showFlag;
    @ApiModelProperty(value = "文章分类id")
    @NotNull(message = "文章分类id不能为空")
    private Long categoryId;
    @ApiModelProperty(value = "文章分类名称")
    private String categoryName;

    @ApiModelProperty(value = "文章详情")
    private String articleDetail;
}
