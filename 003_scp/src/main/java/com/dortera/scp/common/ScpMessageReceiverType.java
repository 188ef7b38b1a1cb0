/*
 * Enum with a single receiver type constant, STORE.
 */
package com.dortera.scp.common;

public enum ScpMessageReceiverType {
    STORE
}
