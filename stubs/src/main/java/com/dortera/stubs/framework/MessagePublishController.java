// Part of the framework stand-ins (stubs/): the broker's publishing door, as a message queue's console or another
// service would publish: POST /mq/{channel} with the message as JSON hands it to the in-process broker.
package com.dortera.stubs.framework;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.fasterxml.jackson.databind.JsonNode;
import lombok.RequiredArgsConstructor;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequiredArgsConstructor
public class MessagePublishController {

    private final InProcessBroker broker;

    @PostMapping("/mq/{channel}")
    public ApiResult<String> publish(@PathVariable String channel, @RequestBody JsonNode message) {
        broker.publish(null, channel, com.alibaba.fastjson.JSON.parse(message.toString()));
        return ApiResult.ok(channel);
    }
}
