/*
 * Holds a cache snapshot of forced-allocation activities, each with its validity window,
 * allocation limits, enabled flag, applicable document types and items with minimum quantities.
 * Lombok supplies accessors and equals/hashCode over every field at every level, so two snapshots
 * are equal only when their activity lists and nested item lists match element by element.
 */
package com.dortera.scp.domain.entity.alloc;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @Description 订货强配活动缓存对象
 */
@Data
@EqualsAndHashCode
@ToString
public class ScpAllocSettingRedisDO implements Serializable {

    private static final long serialVersionUID = -4892561478153648138L;

    private List<ActivityDO> activityList;

    @Data
    @EqualsAndHashCode
    @ToString
    public static class ActivityDO {

        private Long activityId;

        private String activityCode;


        private LocalDateTime validFrom;

        private LocalDateTime validTo;

        @ApiModelProperty(value = "最大强配次数")
        private Integer maxNum;

        @ApiModelProperty(value = "已配次数")
        private Integer allocNum;

        private Boolean enabled;

        /**
         * Unlike the single docType column on the table entity, each cached activity carries a
         * list of document types.
         */
        private List<String> docTypes;

        private List<InnerItemDO> innerItemDOS;


        @Data
        @EqualsAndHashCode
        @ToString
        public static class InnerItemDO {

            @ApiModelProperty(value = "活动ID")
            private Long masId;

            @ApiModelProperty(value = "商品ID")
            private Long itemId;

            @ApiModelProperty(value = "商品编码")
            private String itemCode;

            @ApiModelProperty(value = "商品名称")
            private String itemName;

            @ApiModelProperty(value = "商品分类")
            private String itemType2;

            @ApiModelProperty(value = "最小强配数量")
            private BigDecimal minNum;

            @ApiModelProperty(value = "图片")
            private String imgUrl;
        }
    }



}
