// Stand-in for the in-house framework's QBaseModel (com.elitescloud.cloudt.common.base): the querydsl paths of BaseModel's columns, shared by
// the project's generated Q-classes through `new QBaseModel(this)`.
package com.elitescloud.cloudt.common.base;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

public class QBaseModel extends EntityPathBase<BaseModel> {

    private static final long serialVersionUID = 1L;

    public static final QBaseModel baseModel = new QBaseModel("baseModel");

    public final NumberPath<Integer> auditDataVersion = createNumber("auditDataVersion", Integer.class);

    public final NumberPath<Long> belongOrgId = createNumber("belongOrgId", Long.class);

    public final DateTimePath<LocalDateTime> createTime = createDateTime("createTime", LocalDateTime.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final StringPath creator = createString("creator");

    public final NumberPath<Integer> deleteFlag = createNumber("deleteFlag", Integer.class);

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final DateTimePath<LocalDateTime> modifyTime = createDateTime("modifyTime", LocalDateTime.class);

    public final NumberPath<Long> modifyUserId = createNumber("modifyUserId", Long.class);

    public final StringPath remark = createString("remark");

    public final NumberPath<Long> secBuId = createNumber("secBuId", Long.class);

    public final NumberPath<Long> secOuId = createNumber("secOuId", Long.class);

    public final NumberPath<Long> secUserId = createNumber("secUserId", Long.class);

    public final NumberPath<Long> tenantId = createNumber("tenantId", Long.class);

    public final NumberPath<Long> tenantOrgId = createNumber("tenantOrgId", Long.class);

    public final StringPath updater = createString("updater");

    public QBaseModel(String variable) {
        super(BaseModel.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * The paths of an entity's base columns: they share the entity path's metadata.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public QBaseModel(Path<? extends BaseModel> path) {
        super((Class) path.getType(), path.getMetadata());
    }

    public QBaseModel(PathMetadata metadata) {
        super(BaseModel.class, metadata);
    }
}
