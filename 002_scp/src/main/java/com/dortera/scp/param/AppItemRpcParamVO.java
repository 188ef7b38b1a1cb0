/*
 * Carries the filters for an item-list RPC query as a Lombok data object whose generated
 * accessors, equals, hashCode and toString cover every field. Only storeCode and docType carry
 * @NotBlank, so Bean Validation rejects null, empty or whitespace-only values for those two when
 * the object is validated; every other filter may be left null.
 */
package com.dortera.scp.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

@ApiModel(value="商品列表查询入参")
@Data
public class AppItemRpcParamVO implements Serializable {


    @ApiModelProperty(value="门店编码",required = true)
    @NotBlank(message = "门店编码不能为空")
    private String storeCode;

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

    /**
     * Unlike the other fields, spuId has no Swagger annotation or constraint, but it is still a
     * plain bean property with Lombok accessors.
     */
    private Long spuId;

    @ApiModelProperty(name = "单据类型",required = true)
    @NotBlank(message = "单据类型不能为空")
    private String docType;

    @ApiModelProperty(name = "商品分类",hidden = true)
    private List<String> itemTypes;

    @ApiModelProperty("仓库编码")
    private String whCode;

    /**
     * As a Boolean wrapper, it keeps null (flag not sent) distinct from false.
     */
    @ApiModelProperty("库存大于零")
    private Boolean filterStockGtZero;

    @ApiModelProperty("公司编码")
    private String ouCode;
}
