/*
 * Carries a batch of category-item ids, a dimension with the target codes it applies to, and an
 * optional validity window; Lombok generates the accessors and equality.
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
 * <p>Title: ScpCateItemOperationAddParam </p>
 * <p>Description: 品类商品操作设置入参 </p>
 */
@Data
@ApiModel("品类商品操作设置入参")
public class ScpCateItemOperationAddParam {

    @ApiModelProperty("ID列表")
    @NotEmpty(message = "ID列表不能为空")
    private List<Long> idList;

    /**
     * NotBlank rejects null, empty and whitespace-only values; the dimensions named in the
     * description are not otherwise enforced, so any other string passes.
     */
    @ApiModelProperty("维度(WAREHOUSE/CITY/STORE)")
    @NotBlank(message = "维度不能为空")
    private String dimension;

    @ApiModelProperty("目标编码列表")
    @NotEmpty(message = "目标编码不能为空")
    private List<String> targetCodes;

    @ApiModelProperty("生效日期")
    private LocalDateTime validFrom;

    @ApiModelProperty("失效日期")
    private LocalDateTime validTo;

}
