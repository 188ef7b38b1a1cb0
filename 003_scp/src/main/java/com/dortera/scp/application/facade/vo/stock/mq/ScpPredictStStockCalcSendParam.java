/*
 * Message payload that carries a batch of stock sync parameters for recalculating predicted and
 * actual stock; it extends the platform's base message type so it can be sent through the
 * messaging layer.
 */
package com.dortera.scp.application.facade.vo.stock.mq;

import com.elitescloud.boot.mq.common.BaseMessage;
import com.dortera.scp.application.facade.vo.stock.ScpStStockSyncParamVO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 预测/实库存重新计算
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpPredictStStockCalcSendParam extends BaseMessage implements Serializable {

    /**
     * Set only through the Lombok setter; build leaves it null.
     */
    private String businessKey;

    /** 待处理数据 */
    private List<ScpStStockSyncParamVO> scpStStockSyncParamVOS;

    /**
     * Wraps the given list as is, without copying or checking it, so a null or empty list travels
     * unchanged.
     */
    public static ScpPredictStStockCalcSendParam build(List<ScpStStockSyncParamVO> scpStStockSyncParamVOS) {
        ScpPredictStStockCalcSendParam scpPredictStStockCalcSendParam = new ScpPredictStStockCalcSendParam();
        scpPredictStStockCalcSendParam.setScpStStockSyncParamVOS(scpStStockSyncParamVOS);
        return scpPredictStStockCalcSendParam;
    }

}
