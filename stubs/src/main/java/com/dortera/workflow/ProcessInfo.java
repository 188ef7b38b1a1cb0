// Stand-in for the workflow service's ProcessInfo (com.dortera.workflow): RPC data object, fields as this project uses them.
package com.dortera.workflow;

import lombok.Data;

import com.dortera.workflow.enums.ProcInstStatus;

import java.io.Serializable;

@Data
public class ProcessInfo implements Serializable {

    private String procInstId;
    private ProcInstStatus procInstStatus;
}
