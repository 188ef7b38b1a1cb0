/*
 * Querydsl metamodel for the order setting entity, used to build type-safe predicates and
 * projections over its columns. Fields declared on the entity itself get their own paths through
 * createString and createBoolean. Audit, tenant and ownership columns are reused from the embedded
 * QBaseModel, so every path shares this instance as root. Queries normally start from the static
 * instance, and the constructors let callers make aliased or nested copies.
 */
package com.dortera.scp.domain.entity.setting;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScpOrderSettingDO is a Querydsl query type for ScpOrderSettingDO
 */
public class QScpOrderSettingDO extends EntityPathBase<ScpOrderSettingDO> {

    private static final long serialVersionUID = 36292810L;

    /**
     * Shared root whose variable name becomes the alias in generated JPQL. A query that references
     * the table twice needs a second instance, made with the String constructor under another
     * name.
     */
    public static final QScpOrderSettingDO scpOrderSettingDO = new QScpOrderSettingDO("scpOrderSettingDO");

    /**
     * Built with this as parent so inherited paths resolve under this entity. It must stay above
     * every field copied from it, because field initializers run in textual order and an earlier
     * reader would see null.
     */
    public final com.elitescloud.boot.model.entity.QBaseModel _super = new com.elitescloud.boot.model.entity.QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * The string passed to createString must equal the entity field name, since it is the property
     * Querydsl writes into the query.
     */
    public final StringPath docType = createString("docType");

    public final StringPath firstPriority = createString("firstPriority");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath itemCate = createString("itemCate");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath purScene = createString("purScene");

    public final StringPath purSceneName = createString("purSceneName");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    public final StringPath secPriority = createString("secPriority");

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * Boolean paths offer isTrue and isFalse, so a filter on enabled settings reads
     * scpOrderSettingDO.status.isTrue().
     */
    public final BooleanPath status = createBoolean("status");

    public final BooleanPath suppFreightFlag = createBoolean("suppFreightFlag");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath trnType = createString("trnType");

    public final StringPath type = createString("type");

    //inherited
    public final StringPath updater = _super.updater;

    public final BooleanPath whnetFreightFlag = createBoolean("whnetFreightFlag");

    /**
     * Creates a root path with its own alias, for example new QScpOrderSettingDO("s2") for a
     * self-join.
     */
    public QScpOrderSettingDO(String variable) {
        super(ScpOrderSettingDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Wraps an existing path, keeping its type and metadata, so a path built elsewhere gains these
     * typed fields.
     */
    public QScpOrderSettingDO(Path<? extends ScpOrderSettingDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QScpOrderSettingDO(PathMetadata metadata) {
        super(ScpOrderSettingDO.class, metadata);
    }

}
