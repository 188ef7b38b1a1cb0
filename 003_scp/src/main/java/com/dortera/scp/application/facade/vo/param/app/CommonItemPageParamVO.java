/*
 * Carries the filters for a paged item-list query (category, code and id lists, name, code, type,
 * brand, status, keyword, sort direction and sort column) on top of the paging and ordering fields
 * it inherits.
 */
package com.dortera.scp.application.facade.vo.param.app;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("商品列表查询入参")
public class CommonItemPageParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = -8387700128516698775L;

    /**
     * 商品品类编码集合
     */
    @ApiModelProperty("商品品类编码集合")
    private List<String> itemCateCodes;

    @ApiModelProperty(name = "商品名称")
    private String itemName;


    @ApiModelProperty(name = "商品编码")
    private String itemCode;

    @ApiModelProperty("状态")
    private Boolean status;

    @ApiModelProperty("类型")
    private String itemType;

    @ApiModelProperty("品牌")
    private String brand;

    @ApiModelProperty("商品编码集合")
    private List<String> itemCodes;

    @ApiModelProperty("商品id集合")
    private List<Long> itemIds;

    @ApiModelProperty(name = "倒序/正序")
    private String asc;

    @ApiModelProperty(name = "排序字段")
    private String column;

    @ApiModelProperty(name = "关键词")
    private String keyword;

    private Long spuId;
    /**
     * Setting hidden keeps this list out of the generated API docs.
     */
    @ApiModelProperty(name = "商品分类",hidden = true)
    private List<String> itemTypes;

}
