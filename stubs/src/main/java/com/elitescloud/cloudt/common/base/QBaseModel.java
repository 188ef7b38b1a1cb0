// Stand-in for the in-house framework's QBaseModel (com.elitescloud.cloudt.common.base): the querydsl paths of the
// base columns, shared by the project's generated Q-classes through `new QBaseModel(this)`.
package com.elitescloud.cloudt.common.base;

import com.querydsl.core.types.Path;

public class QBaseModel extends com.elitescloud.boot.model.entity.QBaseModel {

    private static final long serialVersionUID = 1L;

    public QBaseModel(Path<? extends BaseModel> path) {
        super(path);
    }
}
