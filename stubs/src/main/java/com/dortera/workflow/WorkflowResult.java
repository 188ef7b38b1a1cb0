// Stand-in for the workflow service's WorkflowResult (com.dortera.workflow): the reply wrapper of the workflow RPC and callbacks.
package com.dortera.workflow;

import lombok.Data;

import java.io.Serializable;

@Data
public class WorkflowResult<T> implements Serializable {

    private boolean success;
    private String msg;
    private T data;

    public static <T> WorkflowResult<T> success(T data) {
        WorkflowResult<T> result = new WorkflowResult<>();
        result.setSuccess(true);
        result.setMsg("success");
        result.setData(data);
        return result;
    }

    public static <T> WorkflowResult<T> fail(String msg) {
        WorkflowResult<T> result = new WorkflowResult<>();
        result.setSuccess(false);
        result.setMsg(msg);
        return result;
    }
}
