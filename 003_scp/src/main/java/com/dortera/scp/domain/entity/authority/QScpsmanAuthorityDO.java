/*
 * Querydsl metamodel for ScpsmanAuthorityDO, exposing typed paths for building compile-time
 * checked queries against that entity. Audit and security columns are shared from the _super
 * QBaseModel. By contrast, belongOrgId, remark, tenantId and tenantOrgId are created here with
 * createNumber or createString, so they are separate path objects from the same-named ones in
 * _super. The static instance is the default alias, and the constructors bind the paths to another
 * alias, a parent path or raw metadata.
 */
package com.dortera.scp.domain.entity.authority;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QScpsmanAuthorityDO is a Querydsl query type for ScpsmanAuthorityDO
 */
public class QScpsmanAuthorityDO extends EntityPathBase<ScpsmanAuthorityDO> {

    private static final long serialVersionUID = 91888023L;

    public static final QScpsmanAuthorityDO scpsmanAuthorityDO = new QScpsmanAuthorityDO("scpsmanAuthorityDO");

    /**
     * Must stay above the inherited fields, since their initializers read its paths and would get
     * null if it were initialized later.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    /**
     * Created on this type rather than copied from _super, so expressions built from it are not
     * the same object as _super.belongOrgId, even though both use the name belongOrgId.
     */
    public final NumberPath<Long> belongOrgId = createNumber("belongOrgId", Long.class);

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * This is a Boolean path, so conditions are written with isTrue or eq rather than numeric
     * comparison.
     */
    public final BooleanPath enableStatus = createBoolean("enableStatus");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final NumberPath<Long> orgIdBelong = createNumber("orgIdBelong", Long.class);

    public final StringPath ouCode = createString("ouCode");

    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    public final StringPath ouName = createString("ouName");

    public final StringPath remark = createString("remark");

    public final NumberPath<Long> scpsmanId = createNumber("scpsmanId", Long.class);

    public final StringPath scpsmanNo = createString("scpsmanNo");

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> tenantId = createNumber("tenantId", Long.class);

    public final NumberPath<Long> tenantOrgId = createNumber("tenantOrgId", Long.class);

    //inherited
    public final StringPath updater = _super.updater;

    public QScpsmanAuthorityDO(String variable) {
        super(ScpsmanAuthorityDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QScpsmanAuthorityDO(Path<? extends ScpsmanAuthorityDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpsmanAuthorityDO(PathMetadata metadata) {
        super(ScpsmanAuthorityDO.class, metadata);
    }

}
