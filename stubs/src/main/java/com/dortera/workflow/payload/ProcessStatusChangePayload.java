// Stand-in for the workflow service's ProcessStatusChangePayload (com.dortera.workflow.payload): RPC data object, fields as this project uses them.
package com.dortera.workflow.payload;

import lombok.Data;

import com.dortera.workflow.CommentInfo;
import com.dortera.workflow.enums.ProcInstStatus;

import java.io.Serializable;

@Data
public class ProcessStatusChangePayload implements Serializable {

    private String businessKey;
    private CommentInfo commentInfo;
    private ProcInstStatus procInstStatus;
}
