/*
 * Sends a template message and reports through its boolean result whether it went out.
 */
package com.dortera.scp.application.service.message;

public interface TemplateMessageSender {

    boolean send(TemplateMessageSendRequest request);
}
