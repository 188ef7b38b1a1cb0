// Stand-in for the in-house framework's MessageQueueListener (com.elitescloud.boot): a bean that consumes the
// messages published on its channels (delivered by MessageQueueTemplate's in-process broker).
package com.elitescloud.boot.mq;

public interface MessageQueueListener<T> {

    /**
     * The channels this listener consumes.
     */
    String[] channels();

    /**
     * Called on a broker thread with each message of one of the channels, converted to T.
     */
    void onConsume(String channel, T message);
}
