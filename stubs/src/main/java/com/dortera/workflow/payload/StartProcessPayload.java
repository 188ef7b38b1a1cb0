// Stand-in for the workflow service's StartProcessPayload (com.dortera.workflow.payload): what starts a process instance.
package com.dortera.workflow.payload;

import lombok.Data;

import java.io.Serializable;

@Data
public class StartProcessPayload implements Serializable {

    private String processDefinitionKey;
    private String procInstName;
    private String businessKey;
    private Object variables;

    public static StartProcessPayload of(String processDefinitionKey, String procInstName, String businessKey, Object variables) {
        StartProcessPayload payload = new StartProcessPayload();
        payload.setProcessDefinitionKey(processDefinitionKey);
        payload.setProcInstName(procInstName);
        payload.setBusinessKey(businessKey);
        payload.setVariables(variables);
        return payload;
    }
}
