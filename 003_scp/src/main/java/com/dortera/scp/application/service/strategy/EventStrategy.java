/*
 * Contract for stock allocation rules: an implementation fills each store's plan quantity from the
 * given stock and names the rule code EventContext registers it under.
 */
package com.dortera.scp.application.service.strategy;

import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderComputeVO;

import java.math.BigDecimal;
import java.util.List;

import org.assertj.core.util.Lists;

/**
 * @Description 订单销售策略
 */

public interface EventStrategy {

    /**
     * 分配库存， 并更新订单计划分配数量
     * @param stores 门店订单销售列表
     * @param warehouse 库存数量
     */
    void handleInvStk(List<ScpDemandOrderComputeVO> stores, BigDecimal warehouse);

    String getAllocRuleType();

    /**
     * By default registers under the single getAllocRuleType code; override to serve several
     * codes.
     */
    default List<String> getAllocRuleTypes() {
        return Lists.newArrayList(this.getAllocRuleType());
    }
}
