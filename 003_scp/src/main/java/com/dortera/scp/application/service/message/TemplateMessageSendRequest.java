/*
 * Holds a template code plus placeholder maps for title and content. Lombok generates chained
 * setters that return this.
 */
package com.dortera.scp.application.service.message;

import java.util.Map;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class TemplateMessageSendRequest {

    private String templateCode;
    private Map<String, String> titleReplaceMap;
    private Map<String, String> contentReplaceMap;
}
