/*
 * Carries the filters for a predicted safety-stock and target-stock query, on top of the fields
 * inherited from AbstractOrderQueryParam. Lombok includes the superclass fields in equals and
 * hashCode.
 */
package com.dortera.scp.application.facade.vo.stock;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotNull;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("预测目标库存安全库存查询条件")
public class ScpPredictStStockParamVO extends AbstractOrderQueryParam {


    @ApiModelProperty("主表ID")
    @NotNull(message = "预测批次ID 不能为空")
    private Long masId;

    @ApiModelProperty("公司ID集合")
    private List<Long> ouIds;

    @ApiModelProperty("仓库ID集合")
    private List<Long> whIds;

    @ApiModelProperty("商品ID集合")
    private List<Long> itemIds;

    /**
     * The St and En pairs for predicted safety and target quantity carry no validation annotation,
     * so either value may be null.
     */
    private BigDecimal predSafetyQtySt;

    private BigDecimal predSafetyQtyEn;

    private BigDecimal predTargetQtySt;

    private BigDecimal predTargetQtyEn;

}
