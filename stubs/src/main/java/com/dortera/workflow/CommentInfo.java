// Stand-in for the workflow service's CommentInfo (com.dortera.workflow): RPC data object, fields as this project uses them.
package com.dortera.workflow;

import lombok.Data;

import java.io.Serializable;

@Data
public class CommentInfo implements Serializable {

    private String comment;
}
