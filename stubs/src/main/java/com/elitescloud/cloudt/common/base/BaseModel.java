// Stand-in for the in-house framework's BaseModel (com.elitescloud.cloudt): the same common columns as the boot
// BaseModel, whose id and audit columns are filled before insert/update.
package com.elitescloud.cloudt.common.base;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class BaseModel extends com.elitescloud.boot.model.entity.BaseModel {
}
