/*
 * Holds the filters for a paged query of store receipts and returns, and inherits its paging
 * fields from PartitionQueryParam. Lombok generates the accessors, equality and toString methods.
 * The Swagger annotations describe each field in the API documentation.
 */
package com.dortera.scp.application.facade.vo.boh;

import com.dortera.scp.common.PartitionQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.time.LocalDateTime;
import java.util.List;

/**
 * Because callSuper is true, equals, hashCode and toString also cover the inherited
 * PartitionQueryParam fields, so two params that differ only in paging are not equal.
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
@ApiModel("门店收/退货分页查询")
public class StoreReceivePageParam extends PartitionQueryParam {

    @ApiModelProperty(value = "单据类型，TRN：仓配-调拨单，GR：供应商直发-采购收货单")
    private String docType;

    @ApiModelProperty(value = "单号模糊查询")
    private String docNo;

    @ApiModelProperty(value = "状态，DR：待出库，CE：已收货、CF：已收货")
    private List<String> statusList;

    @ApiModelProperty(value = "收/退类型，R：收货，T：退货")
    private String rtType;

    @ApiModelProperty(value = "订货集id")
    private Long orderSetId;

    @ApiModelProperty(value = "订货单id")
    private Long orderId;

    /**
     * A list of order ids that sits beside the single orderId field above.
     */
    @ApiModelProperty(value = "订货单id")
    private List<Long> orderIds;

    @ApiModelProperty(value = "门店id")
    private List<Long> storeIds;

    @ApiModelProperty(value = "订货单单号")
    private String orderNo;

    @ApiModelProperty(value = "商品关键字")
    private String itemKeyword;

    @ApiModelProperty(value = "商品编码 模糊查询")
    private String itemCode;

    @ApiModelProperty(value = "商品名称 模糊查询")
    private String itemName;

    @ApiModelProperty(value = "类别id集合")
    private List<Long> cateIds;

    @ApiModelProperty(value = "商品id集合")
    private List<Long> itemIds;

    /**
     * LocalDateTime carries no time zone, so callers must send both bounds in the same local time
     * as the stored creation dates.
     */
    @ApiModelProperty(value = "创建日期开始")
    private LocalDateTime createDateFrom;

    @ApiModelProperty(value = "创建日期结束")
    private LocalDateTime createDateTo;

    @ApiModelProperty(value = "id集合")
    private List<Long> ids;

}
