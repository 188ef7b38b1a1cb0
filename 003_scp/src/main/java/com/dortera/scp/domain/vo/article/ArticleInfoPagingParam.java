/*
 * Holds the filters for an ordered article list query built on AbstractOrderQueryParam; no field
 * has a validation constraint, so any of them may arrive null.
 */
package com.dortera.scp.domain.vo.article;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, the generated equals and hashCode also consult the superclass's
 * equals and hashCode, so two queries with the same filters but different inherited values compare
 * unequal.
 */
@Data
@ApiModel(description = "文章信息查询入参")
@EqualsAndHashCode(callSuper = true)
public class ArticleInfoPagingParam extends AbstractOrderQueryParam {
    /**
     * 分类名称
     */
    @ApiModelProperty(value = "分类名称")
    private String categoryName;
    /*
     * 分类编码
     * */
    @ApiModelProperty(value = "分类编码，0->小程序登录页协议; 1->小程序个人中心的协议分类; ")
    private String categoryCode;
    /**
     * 文章分类id
     * */
    @ApiModelProperty(value = "文章分类id")
    private Long categoryId;
    @ApiModelProperty(value = "是否显示 HIDE-隐藏 DISPLAY-显示")
    private String showFlag;
    @ApiModelProperty(value = "文章编码/名称")
    private String codeName;
    @ApiModelProperty(value = "文章作者")
    private String articleAuthor;
    @ApiModelProperty(value = "门店编码")
    private String storeCode;
    @ApiModelProperty(value = "文章编码")
    private String articleCode;
    @ApiModelProperty(value = "文章名称")
    private String articleName;
}
