/*
 * Registers a Spring-managed queue listener for the store_order_receive channel, taking
 * StoreReceiveSendParam payloads and consuming each inside a transaction.
 */
package com.dortera.scp.mq;

import com.elitescloud.boot.mq.MessageQueueListener;
import com.dortera.scp.boh.StoreReceiveSendParam;
import com.dortera.scp.infr.repo.storereceive.StoreReceiveRepo;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Component
@RequiredArgsConstructor
public class StoreReceiveReceiveListener implements MessageQueueListener<StoreReceiveSendParam> {

    private final StoreReceiveRepo storeReceiveRepo;

    /**
     * Builds a new one-element array on each call; the NotEmpty constraint requires at least one
     * channel.
     */
    @NotEmpty
    public String[] channels() {
        return new String[] {"store_order_receive"};
    }

    /**
     * rollbackFor = Exception.class makes checked exceptions roll back too, not just unchecked
     * ones as in Spring's default.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void onConsume(@NotBlank String channel, @NotNull StoreReceiveSendParam param) {
        // Received messages are currently not processed.
    }
}
