// Stand-in for the workflow service's TaskAssigneePayload (com.dortera.workflow.payload): RPC data object, fields as this project uses them.
package com.dortera.workflow.payload;

import lombok.Data;

import java.io.Serializable;

@Data
public class TaskAssigneePayload implements Serializable {

}
