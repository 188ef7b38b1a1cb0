/*
 * Carries, for API responses, a demand order's ID, the allocation document it links to, and its
 * payment status. Lombok's equals and hashCode also compare inherited BaseViewModel fields.
 */
package com.dortera.scp.infr.dto.order;

import com.elitescloud.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "订货订单明细详情返回")
public class ScpDemandOrderRelateDTO extends BaseViewModel implements Serializable {

    /**
     * Fixed so that serialized instances stay readable; changing it breaks deserializing older
     * data.
     */
    private static final long serialVersionUID = 1876265003012913217L;

    @ApiModelProperty(value = "订货订单ID")
    private Long masId;

    @ApiModelProperty(value = "分配单据id")
    private Long srcDocId;

    @ApiModelProperty(value = "分配单据编码")
    private String srcDocNo;

    @ApiModelProperty(value = "分配单据类别")
    private String srcDocCls;

    @ApiModelProperty(value = "支付状态")
    private String payStatus;
}
