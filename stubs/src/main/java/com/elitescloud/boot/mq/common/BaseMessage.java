// Stand-in for the in-house framework's BaseMessage (com.elitescloud.boot): the base of every queue payload.
package com.elitescloud.boot.mq.common;

import lombok.Data;

import java.io.Serializable;

@Data
public abstract class BaseMessage implements Serializable {
}
