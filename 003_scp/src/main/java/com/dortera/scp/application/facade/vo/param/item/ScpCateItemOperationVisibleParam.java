/*
 * Has the same fields and constraints as the add request, here for the visibility setting; a null
 * or empty id or target-code list fails validation, so a request cannot target nothing.
 */
package com.dortera.scp.application.facade.vo.param.item;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

/**
 * <p>Title: ScpCateItemOperationVisibleParam</p>
 * <p>Description: 品类商品操作设置入参</p>
 */
@Data
@ApiModel("品类商品操作设置入参")
public class ScpCateItemOperationVisibleParam {

    @ApiModelProperty("ID列表")
    @NotEmpty(message = "ID列表不能为空")
    private List<Long> idList;

    @ApiModelProperty("维度(WAREHOUSE/CITY/STORE)")
    @NotBlank(message = "维度不能为空")
    private String dimension;

    @ApiModelProperty("目标编码列表")
    @NotEmpty(message = "目标编码不能为空")
    private List<String> targetCodes;

    /**
     * Both dates are optional and carry no constraint, so either may be null.
     */
    @ApiModelProperty("生效日期")
    private LocalDateTime validFrom;

    @ApiModelProperty("失效日期")
    private LocalDateTime validTo;

}
