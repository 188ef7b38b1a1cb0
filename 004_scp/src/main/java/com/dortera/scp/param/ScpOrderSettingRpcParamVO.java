/*
 * Holds the filter values for a document-type settings query, on top of whatever query fields
 * AbstractOrderQueryParam supplies. Lombok generates the accessors, and callSuper makes equals,
 * hashCode and toString include the inherited fields. Business type and item category each come as
 * a single value and as a list.
 */
package com.dortera.scp.param;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * 单据类型查询参数VO
 *
 */
@Data
@ApiModel("单据类型查询参数")
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ScpOrderSettingRpcParamVO extends AbstractOrderQueryParam {

    /**
     * Document type to filter on; unlike business type and item category, it has no list form
     * here.
     */
    @ApiModelProperty(value = "单据类型")
    private String docType;

    /**
     * 业务类型
     */
    @ApiModelProperty("业务类型")
    private String businessType;

    /**
     * 业务类型列表
     */
    @ApiModelProperty("业务类型列表")
    private List<String> businessTypeList;

    /**
     * 商品分类
     */
    @ApiModelProperty("商品分类")
    private String itemCate;

    /**
     * 商品分类
     */
    @ApiModelProperty("商品分类")
    private List<String> itemCates;

    /**
     * 是否启用
     */
    @ApiModelProperty("是否启用")
    private Boolean status;

    /**
     * 调拨订单单据类型
     */
    @ApiModelProperty("调拨订单单据类型")
    private String trnType;

    /**
     * 配送类型
     */
    @ApiModelProperty("配送类型")
    private String deliveryType;
}
