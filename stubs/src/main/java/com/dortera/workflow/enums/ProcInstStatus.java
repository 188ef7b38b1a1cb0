// Stand-in for the workflow service's ProcInstStatus (com.dortera.workflow.enums): state of a process instance.
package com.dortera.workflow.enums;

public enum ProcInstStatus {
    /** 审批中: a started process waiting for its approvers. */
    APPROVING,
    /** 审批通过 */
    APPROVED,
    /** 审批拒绝 */
    REJECTED
}
