/*
 * One row of store order freight settings for import, with the same ten columns as the export row,
 * all held as text.
 */
package com.dortera.scp.application.facade.vo.freight;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "ScpStoreOrderFreightImportVO",description = "门店订单运费导入")
public class ScpStoreOrderFreightImportVO implements Serializable {

    @ApiModelProperty(value = "订货类型")
    private String orderTypeName;

    @ApiModelProperty(value = "运费收取方式")
    private String freightMethodName;

    /**
     * This field is supplyWhCode here but whCode in the export row, so copying between the two
     * rows cannot match fields by name.
     */
    @ApiModelProperty(value = "供应仓库编码")
    private String supplyWhCode;

    @ApiModelProperty(value = "供应仓库名称")
    private String supplyWhName;

    /**
     * Its annotation marks this as the demanding store's code, the value the export row keeps in
     * storeCode.
     */
    @ApiModelProperty(value = "需求门店编码")
    private String demandWhStCode;

    @ApiModelProperty(value = "需求门店名称")
    private String demandWhStName;

    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    private String  itemName;

    @ApiModelProperty(value = "运费收取比例")
    private String freightRate;

    @ApiModelProperty(value = "按数量收取金额")
    private String amountPerQuantity;
}
