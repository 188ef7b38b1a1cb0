// Stand-in for the workflow service's WorkflowService RPC (com.dortera.workflow): starts approval processes.
package com.dortera.workflow;

import com.dortera.workflow.payload.StartProcessPayload;

public interface WorkflowService {

    /**
     * Starts a process instance of a definition for one business key.
     */
    WorkflowResult<ProcessInfo> startProcess(StartProcessPayload payload);
}
