/*
 * Consumes store_receive_submit messages by passing the message's receive DTO to
 * StoreOrderTrnProvider.receive, then deleting the Redis key made of "RECEIVE" followed by the
 * docId.
 */
package com.dortera.scp.mq;

import cn.hutool.json.JSONUtil;

import com.elitescloud.boot.mq.MessageQueueListener;
import com.dortera.inv.provider.StoreOrderTrnProvider;
import com.dortera.scp.application.facade.vo.param.order.StoreReceiveSubmitMqParam;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class StoreReceiveSubmitListener  implements MessageQueueListener<StoreReceiveSubmitMqParam> {

    private final RedisTemplate redisTemplate;
    private final StoreOrderTrnProvider storeOrderTrnProvider;

    @Override
    public @NotEmpty String[] channels() {
        return  new String[]{"store_receive_submit"};
    }

    @Override
    public void onConsume(@NotBlank String s, @NotNull StoreReceiveSubmitMqParam receiveSubmitMqParam) {
        log.info("门店收货提交操作，参数:{}", JSONUtil.toJsonStr(receiveSubmitMqParam));
        storeOrderTrnProvider.receive(receiveSubmitMqParam.getReceiveRpcDTO());
        // The key is deleted only after receive returns, so if receive throws, the key stays in
        // Redis; this method has no transactional boundary.
        String recvKey = "RECEIVE" + receiveSubmitMqParam.getDocId().toString();
        redisTemplate.delete(recvKey);
    }
}
