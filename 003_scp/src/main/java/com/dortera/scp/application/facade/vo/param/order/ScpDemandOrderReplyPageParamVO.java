/*
 * Holds the filters for a query of demand-order reviews. It adds order filters, a demand-date
 * range and two review scores to the fields inherited from PartitionQueryParam. Because callSuper
 * is true, equals, hashCode and toString also take in the parent's fields, so two params that
 * differ only in inherited values are not equal.
 */
package com.dortera.scp.application.facade.vo.param.order;

import com.dortera.scp.common.PartitionQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.time.LocalDateTime;

/**
 * <p>Title: ScpDemandOrderReplyPageParamVO</p>
 * <p>Description: 订货订单评价查询VO</p>
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
@ApiModel("订货订单评价查询参数")
public class ScpDemandOrderReplyPageParamVO extends PartitionQueryParam {

    @ApiModelProperty("类型")
    private String type;

    @ApiModelProperty("订货集编码")
    private String demandCode;

    @ApiModelProperty("订货单编码")
    private String docCode;

    @ApiModelProperty("单据状态")
    private String docStatus;

    @ApiModelProperty("单据类型")
    private String docType;

    @ApiModelProperty("门店编码/仓库编码")
    private String demandWhStCode;

    @ApiModelProperty("供应仓库编码")
    private String suppWhCode;

    /**
     * The demand-date bounds are LocalDateTime, so the range carries a time of day as well as a
     * date.
     */
    @ApiModelProperty("需求日期开始")
    private LocalDateTime demandDateFrom;

    @ApiModelProperty("需求日期结束")
    private LocalDateTime demandDateTo;

    /**
     * Both scores are Integer rather than int, so each can be left null when no score is given.
     */
    @ApiModelProperty("订单分数")
    private Integer orderScore;

    @ApiModelProperty("物流分数")
    private Integer expressScore;

}
