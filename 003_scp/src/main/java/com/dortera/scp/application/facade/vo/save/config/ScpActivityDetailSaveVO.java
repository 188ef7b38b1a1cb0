/*
 * Holds the fields of one activity detail line: store, item, item type, unit and a pair of maximum
 * and minimum orderable quantities. ScpActivityDetailSaveParamVO extends it to add the id and the
 * activity link.
 */
package com.dortera.scp.application.facade.vo.save.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 活动明细保存
 */
@ApiModel("活动明细保存")
@Data
public class ScpActivityDetailSaveVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("门店ID")
    private Long storeId;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("门店名称")
    private String storeName;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品类型")
    private String itemType;

    @ApiModelProperty("单位")
    private String uom;

    /**
     * Nothing here checks that minNum does not exceed maxNum, or that either is present. For
     * example, a minimum of 5 with a maximum of 3 is carried as given.
     */
    @ApiModelProperty("最大可订数量")
    private BigDecimal maxNum;

    @ApiModelProperty("最小可订数量")
    private BigDecimal minNum;
}
