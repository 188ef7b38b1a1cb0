/*
 * Carries the filter conditions for a paged query of store-order freight settings. It adds store,
 * warehouse, item, order-type, freight-method, category and status filters to whatever
 * PartitionQueryParam holds. Lombok generates the accessors, and the Swagger annotations document
 * each field for the API.
 */
package com.dortera.scp.application.facade.vo.freight;

import com.dortera.scp.common.PartitionQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ScpStoreOrderFreightPageParamVO", description = "门店订单运费分页条件")
public class ScpStoreOrderFreightPageParamVO extends PartitionQueryParam implements Serializable {

    /**
     * Per its description, this list may hold the literal 'all' in place of codes, while
     * storeCodes below holds store codes only.
     */
    @ApiModelProperty("需求门店编码或'all'")
    private List<String> storeCodeList;

    @ApiModelProperty("需求门店编码")
    private List<String> storeCodes;

    @ApiModelProperty("需求门店名称或'全部'")
    private List<String> storeNameList;

    @ApiModelProperty("订货类型")
    private String orderType;

    @ApiModelProperty("运费收取方式")
    private String freightMethod;

    @ApiModelProperty("仓库编码")
    private List<String> whCodeList;

    @ApiModelProperty("仓库名称")
    private List<String> whNameList;

    @ApiModelProperty("商品编码")
    private List<String> itemCodeList;

    @ApiModelProperty("商品名称")
    private List<String> itemNameList;

    @ApiModelProperty("商品品类")
    private String itemCategoryCode;

    @ApiModelProperty("状态，1:启用，0:禁用")
    private Integer status;

}
