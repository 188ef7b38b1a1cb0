// Stand-in for the in-house framework's ObjUtil (com.elitescloud.boot): null-default helper.
package com.elitescloud.boot.util;

import java.util.function.Consumer;

public final class ObjUtil {

    private ObjUtil() {
    }

    /**
     * When value is null, hands defaultValue to the setter; otherwise does nothing.
     */
    public static <T> void ifNull(T value, T defaultValue, Consumer<T> setter) {
        if (value == null) {
            setter.accept(defaultValue);
        }
    }
}
