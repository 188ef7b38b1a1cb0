/*
 * Defines the JSON body sent to place a pre-lock. It holds the order's ID and number, the operator
 * and the time, plus lines. Each line names an item, a warehouse and quantities in base and order
 * units. Long IDs are written as JSON strings by ToStringSerializer, so readers that parse numbers
 * as doubles do not round values above 2^53.
 */
package com.dortera.scp.rmi.inv;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

@Data
public class DemandOrderPreLockRpcParam implements Serializable {
    /**
     * Fixed version ID for Java serialization of the parameter.
     */
    private static final long serialVersionUID = -268899957544434665L;

    /**
     * 请求ID
     */
    private String requestId;

    /**
     * 来源[模块]
     */
    private String source;

    /**
     * 订单ID
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long orderId;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 操作人
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long operatorId;

    /**
     * 操作时间
     */
    private LocalDateTime opDate;

    /**
     * 明细
     */
    private List<Line> lines;

    @Data
    public static class Line implements Serializable {

        /**
         * Fixed version ID for Java serialization of a line.
         */
        private static final long serialVersionUID = -3673909829296074991L;

        /**
         * 订单明细单ID
         */
        @JsonSerialize(using = ToStringSerializer.class)
        private Long orderDid;

        /**
         * 订单明细单号
         */
        private Double lineNo;

        /**
         * 商品ID
         */
        @JsonSerialize(using = ToStringSerializer.class)
        private Long itemId;

        /**
         * 商品编码 (订货商品编码)
         */
        private String itemCode;

        /**
         * 商品仓库id
         */
        @JsonSerialize(using = ToStringSerializer.class)
        private Long whId;
        /**
         * Warehouse code sent next to whId. Unlike whId it has no serializer annotation.
         */
        private String whCode;

        /**
         * 数量
         */
        private BigDecimal qty;

        /**
         * 基础单位
         */
        private String uom;

        /**
         * 订单数量
         */
        private BigDecimal orderQty;

        /**
         * 订单单位(定货单位编码)
         */
        private String orderUom;
    }

}
