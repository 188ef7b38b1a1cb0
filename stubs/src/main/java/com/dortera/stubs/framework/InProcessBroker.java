// Part of the framework stand-ins (stubs/): the in-process message broker behind MessageQueueTemplate. Each
// published message is converted (JSON round trip, as over a real broker) to the payload type of every
// MessageQueueListener bean subscribed to its channel and handed to it on the broker's thread pool. A message
// published inside a transaction leaves when that transaction has ended, so listeners see committed data.
package com.dortera.stubs.framework;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.mq.MessageQueueListener;
import lombok.extern.slf4j.Slf4j;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.core.ResolvableType;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

@Slf4j
public class InProcessBroker implements DisposableBean {

    private final ObjectProvider<MessageQueueListener<?>> listeners;
    private final ExecutorService executor;

    public InProcessBroker(ObjectProvider<MessageQueueListener<?>> listeners, int threads) {
        this.listeners = listeners;
        AtomicInteger counter = new AtomicInteger();
        this.executor = Executors.newFixedThreadPool(Math.max(1, threads), r -> {
            Thread thread = new Thread(r, "mq-broker-" + counter.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }

    public void publish(String domain, String channel, Object message) {
        if (channel == null) {
            throw new IllegalArgumentException("channel is required");
        }
        String json = JSON.toJSONString(message);
        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
                @Override
                public void afterCompletion(int status) {
                    dispatch(domain, channel, json);
                }
            });
        } else {
            dispatch(domain, channel, json);
        }
    }

    private void dispatch(String domain, String channel, String json) {
        List<MessageQueueListener<?>> targets = listeners.orderedStream()
                .filter(l -> l.channels() != null && Arrays.asList(l.channels()).contains(channel))
                .collect(Collectors.toList());
        if (targets.isEmpty()) {
            log.info("mq [{}] {}: no listener, message dropped", domain, channel);
            return;
        }
        for (MessageQueueListener<?> listener : targets) {
            executor.execute(() -> consume(listener, channel, json));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void consume(MessageQueueListener listener, String channel, String json) {
        try {
            Object payload = JSON.parseObject(json, payloadType(listener));
            listener.onConsume(channel, payload);
        } catch (Throwable e) {
            log.error("mq {}: listener {} failed", channel, AopUtils.getTargetClass(listener).getName(), e);
        }
    }

    private static Type payloadType(Object listener) {
        ResolvableType type = ResolvableType.forClass(AopUtils.getTargetClass(listener)).as(MessageQueueListener.class).getGeneric(0);
        Type resolved = type.getType();
        return type.resolve() == null ? Object.class : resolved;
    }

    @Override
    public void destroy() {
        executor.shutdown();
    }
}
