/*
 * Response body sent to app clients with one product's detail: its identity and names, type,
 * brand, category, description and weight, a favourite flag, and SPU and SKU image lists. Lombok's
 * @Data generates the accessors, equals, hashCode and toString, and the Swagger annotations
 * describe the fields in the generated API docs.
 */
package com.dortera.scp.application.facade.vo.resp.app;

import com.dortera.support.provider.item.dto.ItmItemAttachmentRpcDTO;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情返回
 *
 */
@Data
@ApiModel(value = "商品详情")
public class AppItmSpuRespVO implements Serializable {

    private static final long serialVersionUID = 5187411894221252125L;

    /**
     * Written to JSON as a string rather than a number, so JavaScript clients keep every digit of
     * ids above 2^53.
     */
    @ApiModelProperty("spuId")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long spuId;

    @ApiModelProperty("spu编码")
    private String spuCode;

    @ApiModelProperty("spu名称")
    private String spuName;

    @ApiModelProperty("商品别名")
    private String anotherName;

    @ApiModelProperty("商品SKU条码")
    private String barCode;

    @ApiModelProperty("规格型号")
    private String spec;

    @ApiModelProperty("类型")
    private String itemType;

    /**
     * Has no Swagger description but is still serialized, like brandName.
     */
    private String itemTypeName;

    @ApiModelProperty("品牌")
    private String brand;

    private String brandName;

    /**
     * A string flag, not a boolean: "1" marks a single-specification item and "0" a
     * multi-specification one.
     */
    @ApiModelProperty("商品规格2(1单规格 0多规格)")
    private String itemAttr2;

    @ApiModelProperty("商品品类编码")
    private String itemCateCode;

    @ApiModelProperty("商品品类名称")
    private String itemCateName;

    @ApiModelProperty(name = "详细描述")
    private String itemDescribe;

    @ApiModelProperty("重量")
    private String weight;

    @ApiModelProperty("是否收藏，是：true, 否：false")
    private Boolean collectFlag;

    @ApiModelProperty("SPU商品图片")
    private List<ItmItemAttachmentRpcDTO> spuAttchmentList;

    @ApiModelProperty("SKU商品图片")
    private List<ItmItemAttachmentRpcDTO> skuAttchmentList;
}
