/*
 * Carries the request to show or hide one article, as an article id plus a show flag; when
 * validated, a null id or a null, empty or whitespace-only flag is rejected with the messages
 * below.
 */
package com.dortera.scp.domain.vo.article;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel(description="显示/隐藏入参")
@Data
public class ArticleInfoShowParam implements Serializable{
    private static final long serialVersionUID = 5771439104790143L;

    /**
     * 文章id
     */
    @ApiModelProperty(value = "文章id",required = true)
    @NotNull(message = "id不能为空")
    private Long id;

    /**
     * 是否显示
     */
    @ApiModelProperty(value = "是否显示",required = true)
    @NotBlank(message = "显示/隐藏不能为空")
    private String showFlag;
}
