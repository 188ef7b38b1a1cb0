// Stand-in for the in-house framework's UUIDUtil (com.el.coordinator): a random UUID without dashes.
package com.el.coordinator.core.common.utils;

import java.util.UUID;

public final class UUIDUtil {

    private UUIDUtil() {
    }

    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
