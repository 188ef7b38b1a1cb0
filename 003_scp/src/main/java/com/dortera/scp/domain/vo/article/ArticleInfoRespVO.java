/*
 * Carries one article back to the client, combining the article's own fields with its category's
 * id, name and code, and the show flag together with its display name.
 */
package com.dortera.scp.domain.vo.article;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serial;
import java.io.Serializable;

@Data
@ApiModel(description = "文章信息出参")
public class ArticleInfoRespVO implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after recompiling;
     * changing it makes older streams fail with InvalidClassException.
     */
    @Serial
    private static final long serialVersionUID = 4406789299601680378L;

    /**
     * ToStringSerializer writes the id as a JSON string, because JavaScript numbers lose precision
     * above 2^53, e.g. 9007199254740993 would be read back as 9007199254740992.
     */
    @ApiModelProperty(value = "文章信息id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(value = "文章名称")
    private String articleName;
    @ApiModelProperty(value = "文章编码")
    private String articleCode;
    @ApiModelProperty(value = "文章作者")
    private String articleAuthor;
    @ApiModelProperty(value = "文章分类id")
    private Long categoryId;
    @ApiModelProperty(value = "文章分类名称")
    private String categoryName;
    @ApiModelProperty(value = "文章分类code")
    private String categoryCode;
    @ApiModelProperty(value = "文章详情")
    private String articleDetail;
    @ApiModelProperty(value = "文章排序")
    private Integer sortNo;
    @ApiModelProperty(value = "是否显示 HIDE-隐藏 DISPLAY-显示")
    @SysCode(sys = "yst-suplan", mod = "SHOW_FLAG")
    private String showFlag;
    @ApiModelProperty(value = "是否显示名称")
    private String showFlagName;

    private Long pid;
}
