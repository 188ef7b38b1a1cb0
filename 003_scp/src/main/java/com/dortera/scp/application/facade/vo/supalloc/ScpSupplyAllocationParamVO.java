/*
 * Carries the three codes that identify a supplier allocation detail lookup. Bean validation
 * rejects a blank, empty or null value in any of them once the object is validated.
 */
package com.dortera.scp.application.facade.vo.supalloc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@Data
@ApiModel("供应商份额分配详情查询")
public class ScpSupplyAllocationParamVO implements Serializable {

    @ApiModelProperty(value = "仓库编码/门店编码")
    @NotBlank(message = "仓库编码/门店编码 不能为空")
    private String storeWhCode;

    @ApiModelProperty(value = "商品品类编码")
    @NotBlank(message = "商品品类编码 不能为空")
    private String itemCateCode;

    @ApiModelProperty(value = "商品编码")
    @NotBlank(message = "商品编码 不能为空")
    private String itemCode;

}
