/*
 * Carries the full details of a presale activity as a serializable response object. It holds
 * header fields (code, name, status, dispatch mode, the presale window and the expected delivery
 * dates) and three nested lists: a scope tree, items with their sold quantities, and blacklisted
 * stores with a reason. Lombok @Data generates accessors, equals, hashCode and toString for the
 * outer class and for each nested class. There is no logic here, so callers fill and read it field
 * by field.
 */
package com.dortera.scp.application.facade.vo.resp.config;

import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 预售活动详情 VOResp
 */
@Data
@ApiModel("预售活动详情响应")
public class PresaleActivityRespVO implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 9026044606895771775L;

    @ApiModelProperty("活动ID")
    private Long id;

    @ApiModelProperty("活动编码")
    private String activityCode;

    @ApiModelProperty("活动名称")
    private String activityName;

    @ApiModelProperty("活动描述")
    private String activityDesc;

    @ApiModelProperty("活动状态")
    private String activityStatus;

    @ApiModelProperty("活动状态名称")
    private String activityStatusName;

    @ApiModelProperty("是否开启预售")
    private Boolean preSaleEnabled;

    @ApiModelProperty("订单下发方式")
    @SysCode(sys = "yst-suplan", mod = "ORDER_DISPATCH_MODE")
    private String orderDispatchMode;

    @ApiModelProperty("订单下发方式名称")
    private String orderDispatchModeName;

    /**
     * The presale window uses LocalDateTime, which carries no zone or offset, so its meaning
     * depends on the clock of whoever sets it.
     */
    @ApiModelProperty("预售开始时间")
    private LocalDateTime preSaleStart;

    @ApiModelProperty("预售结束时间")
    private LocalDateTime preSaleEnd;

    @ApiModelProperty("定期下发开始时间")
    private LocalDateTime periodicDispatchStartTime;

    @ApiModelProperty("预计发货时间")
    private LocalDateTime expectedDeliveryTime;

    /**
     * These are date-only values, unlike the timestamps above.
     */
    @ApiModelProperty("预计下发开始日期")
    private LocalDate expectedDeliveryStartDate;

    @ApiModelProperty("预计下发结束日期")
    private LocalDate expectedDeliveryEndDate;

    @ApiModelProperty("主维度")
    @SysCode(sys = "yst-suplan", mod = "ACTIVITY_MAIN_DIMENSION")
    private String mainDimension;

    @ApiModelProperty("主维度名称")
    private String mainDimensionName;

    /**
     * Holds only the top-level scopes; deeper levels hang off each Scope's children list.
     */
    @ApiModelProperty("范围列表")
    private List<Scope> scopeList;

    @ApiModelProperty("物料列表")
    private List<Item> itemList;

    @ApiModelProperty("黑名单门店列表")
    private List<BlacklistStore> blacklistList;

    /**
     * The activity's soldQty and each Item's soldQty are independent fields; nothing in this class
     * derives one from the other.
     */
    @ApiModelProperty("已售数量")
    private BigDecimal soldQty;

    @ApiModelProperty(value = "创建人")
    private String createdBy;

    @ApiModelProperty("创建时间")
    private LocalDateTime createdTime;

    @ApiModelProperty(value = "更新人")
    private String updater;

    @ApiModelProperty("更新时间")
    private LocalDateTime updateTime;

    /**
     * Scope refers to itself through children, so it forms a tree of any depth. The generated
     * equals, hashCode and toString walk that tree recursively.
     */
    @Data
    @ApiModel("预售活动范围")
    public static class Scope implements Serializable {

        private static final long serialVersionUID = 3255920530895835412L;

        @ApiModelProperty("范围编码")
        private String scopeCode;

        @ApiModelProperty("范围名称")
        private String scopeName;

        @ApiModelProperty("范围类型")
        private String scopeType;

        @ApiModelProperty("子范围列表")
        private List<Scope> children;
    }

    @Data
    @ApiModel("预售活动物料")
    public static class Item implements Serializable {

        /**
         * Each nested class has its own serialVersionUID because it is serialized as a separate
         * class.
         */
        private static final long serialVersionUID = 3188915893955743431L;

        @ApiModelProperty("物料编码")
        private String itemCode;

        @ApiModelProperty("物料名称")
        private String itemName;

        @ApiModelProperty("物料规格")
        private String itemSpec;

        @ApiModelProperty("物料单位")
        private String itemUom;

        @ApiModelProperty("物料单位名称")
        private String itemUomName;

        @ApiModelProperty("已售数量")
        private BigDecimal soldQty;
    }

    @Data
    @ApiModel("预售活动黑名单门店")
    public static class BlacklistStore implements Serializable {

        private static final long serialVersionUID = -3018468166284704525L;

        @ApiModelProperty("门店编码")
        private String storeCode;

        @ApiModelProperty("门店名称")
        private String storeName;

        @ApiModelProperty("区域编码")
        private String regionCode;

        @ApiModelProperty("区域名称")
        private String regionName;

        @ApiModelProperty("加盟类型")
        private String franchiseType;

        @ApiModelProperty("门店状态")
        private String storeStatus;

        /**
         * Free-text reason this store is excluded from the activity.
         */
        @ApiModelProperty("原因")
        private String reason;
    }
}
