/*
 * Carries one article category together with its child categories in treeNodes, so a list of these
 * can form the tree that TreeNode describes, with sortNo setting the order of siblings and
 * articleInfoRespVOS holding the category's articles.
 */
package com.dortera.scp.domain.dto.article;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.dortera.scp.domain.dto.TreeNode;
import com.dortera.scp.domain.vo.article.ArticleInfoRespVO;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * @Description 文章分类新增编辑返参
 *
 */
@Data
@ApiModel(description = "文章分类新增编辑返参")
public class ArticleCategoryDTO implements TreeNode<ArticleCategoryDTO> {

    private static final long serialVersionUID = 440789299601680378L;

    /**
     * Jackson writes the id as a JSON string through ToStringSerializer, not as a JSON number.
     */
    @ApiModelProperty("文章分类id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("文章分类名称")
    private String categoryName;

    @ApiModelProperty("排序序号")
    private Integer sortNo;

    @ApiModelProperty("是否显示 HIDE-隐藏 DISPLAY-显示")
    @SysCode(sys = "cloudt-system", mod = "SHOW_FLAG")
    private String showFlag;
    private String showFlagName;

    /**
     * pid and treeNodes supply the parent and children sides of TreeNode, while pName and rootId
     * are extra data that the interface does not read.
     */
    @ApiModelProperty("上级分类id")
    private Long pid;

    @ApiModelProperty("上级分类名称")
    private String pName;

    @ApiModelProperty("文章分类下级")
    private List<ArticleCategoryDTO> treeNodes;

    @ApiModelProperty("文章分类中文章信息")
    private List<ArticleInfoRespVO> articleInfoRespVOS;

    @ApiModelProperty("一级分类id")
    private Long rootId;

    @Override
    public void setIsLeaf(Boolean isLeaf) {

    }

}
