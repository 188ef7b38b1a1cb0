/*
 * Serializable filter for a store's item showcase query: category and item codes, a time window, a
 * keyword, and a caller-chosen sort column and direction. Only storeCode is checked, and it must
 * be non-blank.
 */
package com.dortera.scp.application.facade.vo.param.app;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * It does not extend AbstractOrderQueryParam, so sorting is carried only by asc and column.
 */
@ApiModel("商品橱窗查询入参")
@Data
public class AppItemActivityParamVO implements Serializable {

    private static final long serialVersionUID = -8387700128516698775L;

    @ApiModelProperty(value = "门店编码", required = true)
    @NotBlank(message = "门店编码不能为空")
    private String storeCode;
    @ApiModelProperty(value = "商品品类编码集合")
    private List<String> itemCateCodes;

    /**
     * fromdate and todate are optional and independent; nothing here checks that fromdate comes
     * before todate.
     */
    @ApiModelProperty(name = "开始时间")
    private LocalDateTime fromdate;

    @ApiModelProperty(name = "结束时间")
    private LocalDateTime todate;

    /**
     * A free-form String, not a Boolean; nothing here restricts its values.
     */
    @ApiModelProperty(name = "倒序/正序")
    private String asc;

    @ApiModelProperty(name = "排序字段")
    private String column;

    @ApiModelProperty(name = "商品编码")
    private List<String> itemCodes;

    @ApiModelProperty(name = "关键词")
    private String keyword;
}
