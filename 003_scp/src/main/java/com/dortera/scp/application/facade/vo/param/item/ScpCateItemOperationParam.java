/*
 * Request that applies sale or visibility scope rules to a set of items for a validity window.
 */
package com.dortera.scp.application.facade.vo.param.item;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

/**
 * 商品可售/可见范围操作参数
 */
@ApiModel("商品可售/可见范围操作参数")
@Data
public class ScpCateItemOperationParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("商品ID集合")
    private List<Long> idList;

    /**
     * Keyed by dimension, with each key mapped to the targets under that dimension. For example,
     * one key holding two RuleParam entries scopes the items to those two targets.
     */
    @ApiModelProperty("维度对应的规则")
    private Map<String, List<RuleParam>> ruleMap;

    /**
     * Both window ends are zone-less LocalDateTime values shared by every rule in the map.
     */
    @ApiModelProperty("生效时间")
    private LocalDateTime validFrom;

    @ApiModelProperty("失效时间")
    private LocalDateTime validTo;

    /**
     * 范围规则
     */
    @ApiModel("范围规则")
    @Data
    public static class RuleParam implements Serializable {

        @ApiModelProperty("目标编码")
        private String targetCode;

        @ApiModelProperty("目标名称")
        private String targetName;
    }
}
