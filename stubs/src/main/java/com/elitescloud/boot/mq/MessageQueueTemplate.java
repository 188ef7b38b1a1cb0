// Stand-in for the in-house framework's MessageQueueTemplate (com.elitescloud.boot): publishes to the in-process
// broker (com.dortera.stubs.framework.InProcessBroker), which hands each message, on another thread, to every
// MessageQueueListener bean whose channels include the channel.
package com.elitescloud.boot.mq;

import com.dortera.stubs.framework.InProcessBroker;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class MessageQueueTemplate {

    private final InProcessBroker broker;

    /**
     * Publishes a message; inside a transaction it leaves when the transaction has ended.
     *
     * @param domain  the publishing application (e.g. yst-suplan)
     * @param channel the channel the listeners subscribe to
     * @param message the payload (a BaseMessage)
     */
    public void publishMessage(String domain, String channel, Object message) {
        broker.publish(domain, channel, message);
    }

    /**
     * Publishes a message and returns once the broker holds it (in process: at once, or when the surrounding
     * transaction has ended); consumption stays asynchronous.
     */
    public void publishMessageSync(String domain, String channel, Object message) {
        broker.publish(domain, channel, message);
    }
}
