// Stand-in for the in-house framework's IdFactory (com.elitescloud.boot): unique, time-ordered long ids.
package com.elitescloud.boot.provider;

import cn.hutool.core.util.IdUtil;

public final class IdFactory {

    private IdFactory() {
    }

    public static Long generateLong() {
        return IdUtil.getSnowflakeNextId();
    }
}
