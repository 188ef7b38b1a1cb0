// Stand-in for the in-house framework's TaskInfo (com.elitescloud.cloudt): one delay task and its payload.
package com.elitescloud.cloudt.core.task.delay;

import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
public class TaskInfo<T> implements Serializable {
    private String taskId;
    private String taskType;
    private T payload;
    private LocalDateTime createTime;
    private LocalDateTime executeTime;
}
