// Stand-in for the in-house framework's DelayTaskSender (com.elitescloud.boot): schedules a task in process; when
// its delay has passed the payload (converted to the handler's type) reaches the DelayTaskHandler bean whose
// supportType() includes the task type.
package com.elitescloud.boot.task.delay.common;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.provider.IdFactory;
import com.elitescloud.cloudt.core.task.delay.TaskInfo;
import lombok.extern.slf4j.Slf4j;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.core.ResolvableType;

import java.lang.reflect.Type;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

@Slf4j
public class DelayTaskSender implements DisposableBean {

    private final ObjectProvider<DelayTaskHandler<?>> handlers;
    private final ScheduledExecutorService scheduler;

    public DelayTaskSender(ObjectProvider<DelayTaskHandler<?>> handlers) {
        this.handlers = handlers;
        AtomicInteger counter = new AtomicInteger();
        this.scheduler = Executors.newScheduledThreadPool(2, r -> {
            Thread thread = new Thread(r, "delay-task-" + counter.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }

    /**
     * Schedules a task of taskType carrying payload, to run after delay; answers the task id.
     */
    public String send(String taskType, Object payload, Duration delay) {
        if (taskType == null || taskType.isBlank()) {
            throw new IllegalArgumentException("taskType is required");
        }
        long millis = delay == null || delay.isNegative() ? 0 : delay.toMillis();
        String taskId = String.valueOf(IdFactory.generateLong());
        String json = JSON.toJSONString(payload);
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime executeTime = now.plusNanos(TimeUnit.MILLISECONDS.toNanos(millis));
        scheduler.schedule(() -> run(taskId, taskType, json, now, executeTime), millis, TimeUnit.MILLISECONDS);
        return taskId;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void run(String taskId, String taskType, String json, LocalDateTime createTime, LocalDateTime executeTime) {
        List<DelayTaskHandler<?>> targets = handlers.orderedStream()
                .filter(h -> h.supportType() != null && Arrays.asList(h.supportType()).contains(taskType))
                .collect(Collectors.toList());
        if (targets.isEmpty()) {
            log.warn("delay task {} ({}): no handler", taskId, taskType);
            return;
        }
        for (DelayTaskHandler handler : targets) {
            try {
                TaskInfo taskInfo = new TaskInfo<>();
                taskInfo.setTaskId(taskId);
                taskInfo.setTaskType(taskType);
                taskInfo.setCreateTime(createTime);
                taskInfo.setExecuteTime(executeTime);
                taskInfo.setPayload(JSON.parseObject(json, payloadType(handler)));
                boolean done = handler.execute(taskInfo);
                log.info("delay task {} ({}) run by {}: {}", taskId, taskType, AopUtils.getTargetClass(handler).getSimpleName(), done);
            } catch (Throwable e) {
                log.error("delay task {} ({}) failed", taskId, taskType, e);
            }
        }
    }

    private static Type payloadType(Object handler) {
        ResolvableType type = ResolvableType.forClass(AopUtils.getTargetClass(handler)).as(DelayTaskHandler.class).getGeneric(0);
        return type.resolve() == null ? Object.class : type.getType();
    }

    @Override
    public void destroy() {
        scheduler.shutdownNow();
    }
}
