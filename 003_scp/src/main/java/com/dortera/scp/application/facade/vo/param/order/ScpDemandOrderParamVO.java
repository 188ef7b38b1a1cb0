/*
 * Carries the filter values for a demand-order query as plain strings: type, set code, order code,
 * status, store or warehouse code, supplying warehouse and document type. Lombok's @Data supplies
 * getters, setters, equals, hashCode and toString, and @Builder adds a fluent builder for
 * assembling instances.
 */
package com.dortera.scp.application.facade.vo.param.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>Title: ScpDemandOrderParamVO</p>
 * <p>Description: 订货订单VO</p>
 */
@Builder
@Data
@ApiModel("订货订单查询参数")
public class ScpDemandOrderParamVO implements Serializable {

    /**
     * A fixed version id keeps Java serialization of this object compatible when its fields
     * change.
     */
    private static final long serialVersionUID = -840739199748046383L;

    @ApiModelProperty("类型")
    private String type;

    @ApiModelProperty("订货集编码")
    private String demandCode;

    @ApiModelProperty("订货单编码")
    private String docCode;

    @ApiModelProperty("单据状态")
    private String docStatus;

    @ApiModelProperty("门店编码/仓库编码")
    private String demandWhStCode;

    @ApiModelProperty("供应仓库编码")
    private String suppWhCode;

    @ApiModelProperty("单据类型")
    private String docType;

}
