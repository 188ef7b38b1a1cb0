// Stand-in for the workflow service's WorkflowCallBack (com.dortera.workflow): marker of the business callbacks the workflow engine calls.
package com.dortera.workflow;

public interface WorkflowCallBack {
}
