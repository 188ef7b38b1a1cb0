/*
 * Querydsl metamodel for ScpsmanAuthorityDDO, giving one typed path per persistent property so
 * that queries on scpsman_authority_d rows can be built and checked at compile time. Columns
 * inherited from BaseModel are not recreated; they are read from the _super QBaseModel, so both
 * share the same path objects. Columns declared on the entity itself are created here by property
 * name. The static instance serves as the default query alias, and the three constructors let
 * callers bind the same paths to another alias or to a parent path.
 */
package com.dortera.scp.domain.entity.authority;

import com.elitescloud.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QScpsmanAuthorityDDO is a Querydsl query type for ScpsmanAuthorityDDO
 */
public class QScpsmanAuthorityDDO extends EntityPathBase<ScpsmanAuthorityDDO> {

    private static final long serialVersionUID = -1446438845L;

    public static final QScpsmanAuthorityDDO scpsmanAuthorityDDO = new QScpsmanAuthorityDDO("scpsmanAuthorityDDO");

    /**
     * Built with this as its parent, so its paths are rooted at this entity. It is declared before
     * every inherited field because Java runs field initializers in order, and a later position
     * would leave those fields null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final StringPath authSource = createString("authSource");

    public final StringPath authSourceId = createString("authSourceId");

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath region = createString("region");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath stWhCode = createString("stWhCode");

    public final NumberPath<Long> stWhId = createNumber("stWhId", Long.class);

    public final StringPath stWhName = createString("stWhName");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    /**
     * This is an Integer path because the entity field is a primitive int, so this column never
     * reads back null through the entity.
     */
    public final NumberPath<Integer> type = createNumber("type", Integer.class);

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * A distinct variable name gives a second alias, for example to join this table to itself.
     */
    public QScpsmanAuthorityDDO(String variable) {
        super(ScpsmanAuthorityDDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QScpsmanAuthorityDDO(Path<? extends ScpsmanAuthorityDDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpsmanAuthorityDDO(PathMetadata metadata) {
        super(ScpsmanAuthorityDDO.class, metadata);
    }

}
