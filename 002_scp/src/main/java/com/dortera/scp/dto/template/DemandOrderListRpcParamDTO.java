/*
 * Query parameters for the selectable order-template list; bean validation requires the
 * store/warehouse code and the type, while the template code and name filters are optional.
 */
package com.dortera.scp.dto.template;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@Data
@ApiModel(description = "可选模板列表")
public class DemandOrderListRpcParamDTO implements Serializable {
    @ApiModelProperty(value = "门店/仓库编码", required = true)
    @NotNull(message = "门店/仓库编码不允许为空")
    private String demandWhStCode;

    @ApiModelProperty(value = "类型，0:门店，1:仓库", required = true)
    @NotNull(message = "订货单类型不允许为空")
    private String type;

    @ApiModelProperty(value = "订货模板编号(不支持模糊搜索)")
    private String demandTemCode;

    @ApiModelProperty(value = "订货模板名称(支持模糊搜索)")
    private String demandTemName;
}
