// Stand-in for the in-house framework's TemplateEmployeeSendParamDTO (com.elitescloud.cloudt): a template message to send, with its placeholder values.
package com.elitescloud.cloudt.system.dto.req.msg.template;

import lombok.Data;

import java.io.Serializable;
import java.util.Map;

@Data
public class TemplateEmployeeSendParamDTO implements Serializable {
    private String templateCode;
    private Map<String, String> titleReplaceMap;
    private Map<String, String> contentReplaceMap;
}
