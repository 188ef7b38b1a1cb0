// Part of the framework stand-ins (stubs/): template messages, in process. The template (seed "msgTemplates")
// gets its {placeholders} replaced; each sent message is kept in memory (and logged).
package com.dortera.stubs.framework;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.system.dto.req.msg.template.TemplateEmployeeSendParamDTO;
import com.elitescloud.cloudt.system.service.SysMsgTemplateSendRpcService;
import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

@Slf4j
public class InProcessSysMsgTemplateSendRpcService implements SysMsgTemplateSendRpcService {

    /**
     * A message as it was sent.
     */
    @Data
    public static class SentMessage {
        private final String templateCode;
        private final String title;
        private final String content;
        private final LocalDateTime sendTime;
    }

    private final List<SentMessage> sent = new CopyOnWriteArrayList<>();

    @Override
    public ApiResult<String> msgTemplateSend(TemplateEmployeeSendParamDTO param) {
        if (param == null || param.getTemplateCode() == null) {
            return ApiResult.fail("模板编码为空");
        }
        FrameworkData.MsgTemplateRow template = FrameworkData.msgTemplates().stream()
                .filter(t -> Objects.equals(t.getTemplateCode(), param.getTemplateCode()))
                .findFirst()
                .orElse(null);
        if (template == null) {
            return ApiResult.fail("消息模板不存在:" + param.getTemplateCode());
        }
        String title = fill(template.getTitle(), param.getTitleReplaceMap());
        String content = fill(template.getContent(), param.getContentReplaceMap());
        sent.add(new SentMessage(param.getTemplateCode(), title, content, LocalDateTime.now()));
        log.info("template message sent: {} / {} / {}", param.getTemplateCode(), title, content);
        return ApiResult.ok(content);
    }

    public List<SentMessage> getSent() {
        return List.copyOf(sent);
    }

    private static String fill(String text, Map<String, String> values) {
        if (text == null || values == null) {
            return text;
        }
        String result = text;
        for (Map.Entry<String, String> e : values.entrySet()) {
            result = result.replace("{" + e.getKey() + "}", e.getValue() == null ? "" : e.getValue());
        }
        return result;
    }
}
