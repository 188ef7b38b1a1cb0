// Stand-in for the in-house framework's DelayTaskHandler (com.elitescloud.boot): a bean that runs the delay tasks
// of its types when their delay has passed (sent by DelayTaskSender).
package com.elitescloud.boot.task.delay.common;

import com.elitescloud.cloudt.core.task.delay.TaskInfo;

public interface DelayTaskHandler<T> {

    /**
     * The task types this handler runs.
     */
    String[] supportType();

    /**
     * Runs one task; true when it is done.
     */
    boolean execute(TaskInfo<T> taskInfo);
}
