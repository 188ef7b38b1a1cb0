// Stand-in for the in-house framework's HttpServletUtil (com.elitescloud.cloudt): the request being served.
package com.elitescloud.cloudt.context.util;

import com.dortera.stubs.framework.CurrentUserResolver;

import javax.servlet.http.HttpServletRequest;

public final class HttpServletUtil {

    private HttpServletUtil() {
    }

    /**
     * The request of this thread, or null outside a request.
     */
    public static HttpServletRequest currentRequest() {
        return CurrentUserResolver.currentRequest();
    }
}
