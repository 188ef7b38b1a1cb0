/*
 * A serializable snapshot of minimum-order activities: each activity carries its validity window,
 * maximum and already-used forced-allocation counts, enabled flag, applicable document types, and
 * its items with their minimum forced quantities. Lombok @Data generates the accessors, equals and
 * hashCode for the outer and both nested classes.
 */
package com.dortera.scp.domain.entity.minOrder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

/**
 * @desc 起订数据缓存redis对象
 */
@Data
public class ScpMinOrderSettingRedisDO implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized snapshots readable after compatible
     * changes to this class.
     */
    private static final long serialVersionUID = -4892561478153648138L;

    private List<ActivityDO> activityList;

    @Data
    public static class ActivityDO {
        private Long activityId;
        private String activityCode;
        private LocalDateTime validFrom;
        private LocalDateTime validTo;
        @ApiModelProperty("最大强配次数")
        private Integer maxNum;
        @ApiModelProperty("已配次数")
        private Integer activeNum;
        private Boolean enabled;
        private List<String> docTypes;
        private List<InnerItemDO> innerItemDOS;

        @Data
        public static class InnerItemDO {
            @ApiModelProperty("活动ID")
            private Long masId;
            @ApiModelProperty("商品ID")
            private Long itemId;
            @ApiModelProperty("商品编码")
            private String itemCode;
            @ApiModelProperty("商品名称")
            private String itemName;
            @ApiModelProperty("商品分类")
            private String itemType2;
            @ApiModelProperty("最小强配数量")
            private BigDecimal minNum;
            @ApiModelProperty("图片")
            private String imgUrl;
        }
    }
}
