/*
 * Request body for applying one or more templates to a store or warehouse, with Bean Validation
 * rules that reject missing template ids, codes, type and document type.
 */
package com.dortera.scp.application.facade.vo.template;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

@Data
@ApiModel(description = "应用模板")
public class DemandOrderApplyParamVO implements Serializable {

    /**
     * Fails on null or an empty list; individual null ids inside the list are not checked.
     */
    @ApiModelProperty(value = "模板id", required = true)
    @NotEmpty(message = "模板id不允许为空")
    private List<Long> ids;

    @ApiModelProperty(value = "门店编码", required = true)
    @NotBlank(message = "门店编码不允许为空")
    private String demandWhStCode;

    /**
     * Only non-blankness is checked, so values other than 0 and 1 still pass validation.
     */
    @ApiModelProperty(value = "类型，0:门店，1:仓库", required = true)
    @NotBlank(message = "订货单类型不允许为空")
    private String type;

    private String invoker;

    @ApiModelProperty(value = "单据类型", required = true)
    @NotBlank(message = "单据类型不允许为空")
    private String docType;

}
