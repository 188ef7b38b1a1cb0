/*
 * Constants for the service name and its RPC paths; PATH joins the empty context path with the
 * prefix, giving "/rpc/scp".
 */
package com.dortera.scp;

public interface ScpApplication {

    String NAME = "yst-suplan";

    String CONTEXT_PATH = "";

    String URI_PREFIX = "/rpc/scp";

    /**
     * 底层CONTEXT_PATH用于字符串连接
     */
    String PATH = CONTEXT_PATH + URI_PREFIX;
}
