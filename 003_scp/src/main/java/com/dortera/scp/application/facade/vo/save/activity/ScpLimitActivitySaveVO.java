/*
 * Holds the input for saving a purchase-limit activity: header fields, a required item list, and
 * optional scope and blacklist lists. When this object is validated, @Valid cascades Bean
 * Validation into each nested element, so each item needs an item code and a non-negative limit,
 * each scope rule a target code, and each blacklisted store a store code. The two hand-written
 * getters take the place of Lombok's, so callers get an empty list instead of null.
 */
package com.dortera.scp.application.facade.vo.save.activity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@Data
@ApiModel("限购活动保存参数")
public class ScpLimitActivitySaveVO implements Serializable {

    /**
     * Fixed explicitly so the serialized form does not depend on a computed default.
     */
    private static final long serialVersionUID = -1248952288956906418L;

    @ApiModelProperty("活动ID，新增时为空")
    private Long id;

    @ApiModelProperty("活动名称")
    @NotBlank(message = "活动名称不能为空")
    private String activityName;

    @ApiModelProperty("生效时间")
    @NotNull(message = "生效时间不能为空")
    private LocalDateTime validFrom;

    @ApiModelProperty("失效时间")
    @NotNull(message = "失效时间不能为空")
    private LocalDateTime validTo;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("活动地域主维度，NATIONAL/WAREHOUSE/CITY/STORE")
    private String activityDimension;

    @ApiModelProperty("限购类型，DAILY_MAX/ACTIVITY_TOTAL")
    private String limitType;

    @ApiModelProperty("是否开启")
    private Boolean enableFlag;

    @ApiModelProperty("商品列表")
    @Valid
    @NotEmpty(message = "商品列表不能为空")
    private List<ItemParam> itemList;

    @ApiModelProperty("页面选择范围列表，和 activityDimension 搭配使用")
    @Valid
    private List<RuleParam> scopeList;

    @ApiModelProperty("黑名单门店列表")
    @Valid
    private List<BlackStoreParam> blackStoreList;

    /**
     * Returns an immutable empty list when the field is null, so callers can iterate without a
     * null check but must not add to the result.
     */
    public List<RuleParam> getScopeList() {
        return scopeList == null ? Collections.emptyList() : scopeList;
    }

    /**
     * Same null-to-empty rule as getScopeList, with the same read-only result when nothing was
     * sent.
     */
    public List<BlackStoreParam> getBlackStoreList() {
        return blackStoreList == null ? Collections.emptyList() : blackStoreList;
    }

    /**
     * One limited item: only itemCode and limitNum are checked, and the store fields may be left
     * empty.
     */
    @Data
    @ApiModel("限购活动商品参数")
    public static class ItemParam implements Serializable {

        private static final long serialVersionUID = 3945908217490090282L;

        @ApiModelProperty("门店ID")
        private Long storeId;

        @ApiModelProperty("门店编码")
        private String storeCode;

        @ApiModelProperty("门店名称")
        private String storeName;

        @ApiModelProperty("商品ID")
        private Long itemId;

        @ApiModelProperty("商品编码")
        @NotBlank(message = "商品编码不能为空")
        private String itemCode;

        @ApiModelProperty("商品名称")
        private String itemName;

        @ApiModelProperty("销售单位")
        private String uom;

        @ApiModelProperty("商品规格")
        private String spec;

        @ApiModelProperty("限购数量")
        @NotNull(message = "限购数量不能为空")
        @DecimalMin(value = "0", inclusive = true, message = "限购数量必须大于等于0")
        private BigDecimal limitNum;
    }

    /**
     * Its targetCode is read against the activity-level activityDimension rather than carrying its
     * own type.
     */
    @Data
    @ApiModel("限购活动范围规则参数")
    public static class RuleParam implements Serializable {

        private static final long serialVersionUID = -4431981726644203024L;

        @ApiModelProperty("目标编码")
        @NotBlank(message = "目标编码不能为空")
        private String targetCode;

        @ApiModelProperty("目标名称")
        private String targetName;
    }

    /**
     * Only storeCode is checked here; storeId and storeName may be absent.
     */
    @Data
    @ApiModel("限购活动黑名单门店参数")
    public static class BlackStoreParam implements Serializable {

        private static final long serialVersionUID = 1048697406500636784L;

        @ApiModelProperty("门店ID")
        private Long storeId;

        @ApiModelProperty("门店编码")
        @NotBlank(message = "黑名单门店编码不能为空")
        private String storeCode;

        @ApiModelProperty("门店名称")
        private String storeName;
    }
}
