/*
 * Holds a serializable snapshot of the activities a store can take part in: a list of activities,
 * each with its validity window, document types, a version number and its items with order limits.
 * It is not a JPA entity; it has no table mapping and is a plain Lombok data object nested two
 * levels deep.
 */
package com.dortera.scp.domain.entity.config;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 门店可参与活动缓存
 */
@Data
@EqualsAndHashCode
@ToString
public class ScpActivityRedisDO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<ActivityDO> activityList;

    @Data
    @EqualsAndHashCode
    @ToString
    public static class ActivityDO implements Serializable {

        private static final long serialVersionUID = 1L;

        @ApiModelProperty(value = "活动ID")
        private Long activityId;

        @ApiModelProperty(value = "活动编码")
        private String activityCode;

        @ApiModelProperty(value = "生效时间")
        private LocalDateTime validFrom;

        @ApiModelProperty(value = "失效时间")
        private LocalDateTime validTo;

        @ApiModelProperty(value = "单据类型")
        private List<String> docTypes;

        /**
         * versionTs takes part in equals, so two entries that differ only in versionTs are
         * unequal.
         */
        @ApiModelProperty(value = "版本(活动最后修改时间毫秒数)")
        private Long versionTs;

        @ApiModelProperty(value = "活动商品")
        private List<InnerItemDO> innerItemDOS;

        @Data
        @EqualsAndHashCode
        @ToString
        public static class InnerItemDO implements Serializable {

            private static final long serialVersionUID = 1L;

            @ApiModelProperty(value = "商品ID")
            private Long itemId;

            @ApiModelProperty(value = "商品编码")
            private String itemCode;

            @ApiModelProperty(value = "商品名称")
            private String itemName;

            @ApiModelProperty(value = "单位")
            private String uom;

            @ApiModelProperty(value = "最大可订数量")
            private BigDecimal maxNum;

            @ApiModelProperty(value = "最小可订数量")
            private BigDecimal minNum;
        }
    }
}
