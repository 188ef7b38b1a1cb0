/*
 * Responds to an external lookup of related orders. One store code and one item code are paired
 * with a list of nested RelateOrder entries, and each entry holds an order code with its expected
 * arrival date. The nested type is static, so entries can be built on their own, and both classes
 * are Serializable with fixed serial version IDs.
 */
package com.dortera.scp.application.facade.vo.resp.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 外部服务-查询关联订单接口 响应对象
 *
 */
@Data
@ApiModel("外部查询关联订单编码响应")
public class ScpExternalRelateOrderRespVO implements Serializable {

    private static final long serialVersionUID = 3146164687120364774L;
    @ApiModelProperty(value = "门店编码")
    private String storeCode;

    @ApiModelProperty(value = "物料编码")
    private String itemCode;

    /**
     * Each element carries its own order code and arrival date, so one store and item pair can map
     * to several orders.
     */
    @ApiModelProperty(value = "关联订单列表")
    private List<RelateOrder> relateOrders;


    /**
     * The Lombok all-args constructor takes docCode first and etaDate second, in field order.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @ApiModel("外部查询关联订单信息")
    public static class RelateOrder implements Serializable {

        private static final long serialVersionUID = 5742813098646273830L;

        @ApiModelProperty(value = "关联订单编码")
        private String docCode;

        /**
         * The date is a plain String, so the yyyy-MM-dd format is not enforced here and callers
         * must parse it themselves.
         */
        @ApiModelProperty(value = "预计到货日期，格式：yyyy-MM-dd")
        private String etaDate;


    }


}
