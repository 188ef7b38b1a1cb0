// Stand-in for the workflow service's RPC (com.dortera.workflow.WorkflowService): a started process instance is kept
// in memory under its business key, gets an instance id and stays APPROVING (the approvers' decision would reach the
// project through its own callback endpoint). A second start for the same definition and business key is refused.
package com.dortera.stubs.services;

import com.dortera.workflow.ProcessInfo;
import com.dortera.workflow.WorkflowResult;
import com.dortera.workflow.WorkflowService;
import com.dortera.workflow.enums.ProcInstStatus;
import com.dortera.workflow.payload.StartProcessPayload;
import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Service
@RequiredArgsConstructor
public class StubWorkflowService implements WorkflowService {

    private final DocNumbers numbers;

    /** Process instances by definition key + business key. */
    private final Map<String, ProcessInfo> instances = new ConcurrentHashMap<>();

    @Override
    public WorkflowResult<ProcessInfo> startProcess(StartProcessPayload payload) {
        if (payload == null || payload.getProcessDefinitionKey() == null || payload.getBusinessKey() == null) {
            return WorkflowResult.fail("流程定义KEY与业务KEY不能为空");
        }
        String key = payload.getProcessDefinitionKey() + ":" + payload.getBusinessKey();
        ProcessInfo created = new ProcessInfo();
        created.setProcInstId(String.valueOf(numbers.nextId()));
        created.setProcInstStatus(ProcInstStatus.APPROVING);
        ProcessInfo existing = instances.putIfAbsent(key, created);
        if (existing != null) {
            return WorkflowResult.fail("业务KEY" + payload.getBusinessKey() + "已有流程实例" + existing.getProcInstId());
        }
        return WorkflowResult.success(created);
    }

    /** The status of the process started for a business key; null when none was started. */
    public ProcInstStatus statusOf(String processDefinitionKey, String businessKey) {
        ProcessInfo info = instances.get(processDefinitionKey + ":" + businessKey);
        return info == null ? null : info.getProcInstStatus();
    }
}
