/*
 * Carries the detail view of a purchase-limit activity back to callers: the activity header
 * fields, its items with per-store limit quantities, the selected scope grouped by region
 * dimension, and the blacklisted stores. Lombok's @Data generates accessors for every field. The
 * two hand-written getters replace the generated ones, so the scope and blacklist lists never come
 * back null. The three nested classes are the element types of those collections and are
 * Serializable, so the whole object graph can be serialized together.
 */
package com.dortera.scp.application.facade.vo.resp.activity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 限购活动详情
 */
@Data
@ApiModel("限购活动详情")
public class ScpLimitActivityRespVO implements Serializable {

    /**
     * Pinned explicitly so the serialized form does not depend on a compiler-computed default that
     * would shift whenever the class changes.
     */
    private static final long serialVersionUID = 4937472941549299473L;

    @ApiModelProperty("活动ID")
    private Long id;

    @ApiModelProperty("活动编码")
    private String activityCode;

    @ApiModelProperty("活动名称")
    private String activityName;

    @ApiModelProperty("活动类型")
    private String activityType;

    @ApiModelProperty("活动状态")
    private String activityStatus;

    @ApiModelProperty("活动状态名称")
    private String activityStatusName;

    @ApiModelProperty("限购类型，DAILY_MAX/ACTIVITY_TOTAL")
    private String limitType;

    @ApiModelProperty("限购类型名称")
    private String limitTypeName;

    @ApiModelProperty("是否开启")
    private Boolean enableFlag;

    @ApiModelProperty("生效时间")
    private LocalDateTime validFrom;

    @ApiModelProperty("失效时间")
    private LocalDateTime validTo;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("活动地域主维度，NATIONAL/WAREHOUSE/CITY/STORE")
    private String activityDimension;

    @ApiModelProperty("商品列表")
    private List<ItemInfo> itemList;

    /**
     * Keys are dimension codes; nothing here checks that they agree with activityDimension or that
     * each value list is non-null.
     */
    @ApiModelProperty("规则映射：key=维度编码(WAREHOUSE/CITY/STORE)，value=规则列表")
    private Map<String, List<RuleInfo>> ruleMap;

    @ApiModelProperty("页面选择范围列表")
    private List<RuleInfo> scopeList;

    /**
     * Stored on its own; nothing in this class keeps it equal to the size of scopeList, so set
     * both together.
     */
    @ApiModelProperty("页面选择范围数量")
    private Integer scopeCount;

    @ApiModelProperty("当前配置说明")
    private String scopeSummary;

    @ApiModelProperty("黑名单门店列表")
    private List<BlackStoreInfo> blackStoreList;

    @ApiModelProperty("黑名单门店数量")
    private Integer blackStoreCount;

    /**
     * Replaces the Lombok getter: a null field reads as a shared immutable empty list, so callers
     * can iterate without null checks but must not add to the result; the field itself stays null
     * until set.
     */
    public List<RuleInfo> getScopeList() {
        return scopeList == null ? Collections.emptyList() : scopeList;
    }

    /**
     * Same null-to-empty rule as getScopeList, applied to the blacklist; blackStoreCount is
     * likewise not derived from it.
     */
    public List<BlackStoreInfo> getBlackStoreList() {
        return blackStoreList == null ? Collections.emptyList() : blackStoreList;
    }

    @Data
    @ApiModel("限购活动商品信息")
    public static class ItemInfo implements Serializable {

        private static final long serialVersionUID = -6270404504311511808L;

        @ApiModelProperty("活动规则行明细ID")
        private Long ruleDetailId;

        @ApiModelProperty("门店ID")
        private Long storeId;

        @ApiModelProperty("门店编码")
        private String storeCode;

        @ApiModelProperty("门店名称")
        private String storeName;

        @ApiModelProperty("商品ID")
        private Long itemId;

        @ApiModelProperty("商品编码")
        private String itemCode;

        @ApiModelProperty("商品名称")
        private String itemName;

        @ApiModelProperty("销售单位")
        private String uom;

        @ApiModelProperty("销售单位名称")
        private String uomName;

        @ApiModelProperty("商品规格")
        private String spec;

        /**
         * The three quantities are independent fields; no relation among them is computed or
         * enforced in this class.
         */
        @ApiModelProperty("限购数量")
        private BigDecimal limitNum;

        @ApiModelProperty("已售数量")
        private BigDecimal orderedQty;

        @ApiModelProperty("剩余可订购数量")
        private BigDecimal availableQty;

    }

    @Data
    @ApiModel("限购活动范围规则信息")
    public static class RuleInfo implements Serializable {

        private static final long serialVersionUID = 6190734519629734320L;

        @ApiModelProperty("目标编码")
        private String targetCode;

        @ApiModelProperty("目标名称")
        private String targetName;

    }

    @Data
    @ApiModel("限购活动黑名单门店信息")
    public static class BlackStoreInfo implements Serializable {

        private static final long serialVersionUID = -4468977428785622338L;

        @ApiModelProperty("门店ID")
        private Long storeId;

        @ApiModelProperty("门店编码")
        private String storeCode;

        @ApiModelProperty("门店名称")
        private String storeName;

    }
}
