// Stand-in for the in-house framework's FileObjRespVO (com.el.coordinator): a stored file attached to a record;
// the project only declares lists of it, so it carries no members.
package com.el.coordinator.boot.fsm.model.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FileObjRespVO<T> implements Serializable {
}
