/*
 * Request body for listing order templates for one store or warehouse. Lombok @Data generates the
 * accessors, and the @NotBlank fields are checked only when the caller triggers bean validation.
 */
package com.dortera.scp.application.facade.vo.template;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

@Data
@ApiModel(description = "选择模板列表")
public class DemandOrderListParamVO {

    @ApiModelProperty(value = "门店编码", required = true)
    @NotBlank(message = "门店编码不允许为空")
    private String demandWhStCode;

    /**
     * The type is carried as text, so its values are the strings "0" and "1". A null, empty or
     * whitespace-only value fails validation with the given message.
     */
    @ApiModelProperty(value = "类型，0:门店，1:仓库", required = true)
    @NotBlank(message = "订货单类型不允许为空")
    private String type;

    @ApiModelProperty(value = "单据类型", required = true)
    private String docType;

    @ApiModelProperty(value = "订货模板搜索条件")
    private String demandTemSearchWord;
}
