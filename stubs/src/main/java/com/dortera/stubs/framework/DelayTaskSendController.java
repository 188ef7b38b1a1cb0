// Part of the framework stand-ins (stubs/): the delay-task door, as the framework's task console or another service
// would send one: POST /delay-task/{taskType}?delayMillis=N with the payload as JSON hands it to DelayTaskSender,
// which runs it on the registered DelayTaskHandler of that type when the delay has passed.
package com.dortera.stubs.framework;

import com.elitescloud.boot.task.delay.common.DelayTaskSender;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.fasterxml.jackson.databind.JsonNode;
import lombok.RequiredArgsConstructor;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import java.time.Duration;

@RestController
@RequiredArgsConstructor
public class DelayTaskSendController {

    private final DelayTaskSender sender;

    @PostMapping("/delay-task/{taskType}")
    public ApiResult<String> send(@PathVariable String taskType, @RequestParam(defaultValue = "0") long delayMillis,
                                  @RequestBody JsonNode payload) {
        return ApiResult.ok(sender.send(taskType, com.alibaba.fastjson.JSON.parse(payload.toString()), Duration.ofMillis(delayMillis)));
    }
}
