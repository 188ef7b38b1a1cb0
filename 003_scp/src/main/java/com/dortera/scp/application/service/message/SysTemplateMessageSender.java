/*
 * Turns a TemplateMessageSendRequest into a TemplateEmployeeSendParamDTO and passes it to the
 * system message-template RPC service. The outcome comes back as a boolean instead of an
 * exception.
 */
package com.dortera.scp.application.service.message;

import com.elitescloud.cloudt.system.dto.req.msg.template.TemplateEmployeeSendParamDTO;
import com.elitescloud.cloudt.system.service.SysMsgTemplateSendRpcService;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SysTemplateMessageSender implements TemplateMessageSender {

    private static final Logger log = LoggerFactory.getLogger(SysTemplateMessageSender.class);

    /**
     * The bean still starts when no such RPC service exists. send then logs a warning and returns
     * false.
     */
    @Autowired(required = false)
    private SysMsgTemplateSendRpcService sysMsgTemplateSendRpcService;

    @Override
    public boolean send(final TemplateMessageSendRequest request) {
        if (request == null) {
            return false;
        }
        if (sysMsgTemplateSendRpcService == null) {
            log.warn("模板消息未发送：SysMsgTemplateSendRpcService 未注入");
            return false;
        }
        // Only the template code and the two replacement maps are copied to the DTO. Any exception
        // from the RPC call is logged with its full stack trace and becomes false, so it never
        // reaches the caller.
        try {
            TemplateEmployeeSendParamDTO dto = new TemplateEmployeeSendParamDTO();
            dto.setTemplateCode(request.getTemplateCode());
            dto.setTitleReplaceMap(request.getTitleReplaceMap());
            dto.setContentReplaceMap(request.getContentReplaceMap());
            sysMsgTemplateSendRpcService.msgTemplateSend(dto);
            return true;
        } catch (Exception e) {
            log.error("模板消息发送失败:{}", ExceptionUtils.getStackTrace(e));
            return false;
        }
    }
}
