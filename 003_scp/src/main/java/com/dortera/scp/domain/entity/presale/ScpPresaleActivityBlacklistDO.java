/*
 * Maps one row of scp_presale_activity_blacklist, a store excluded from the activity given by
 * activityId, with its region, franchise type, status and a reason stored on the row. Hibernate's
 * @Where clause keeps rows whose delete_flag is neither 0 nor NULL out of entity loads and HQL or
 * JPQL queries. @DynamicInsert and @DynamicUpdate limit the generated SQL to non-null columns on
 * insert and changed columns on update.
 */
package com.dortera.scp.domain.entity.presale;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * Blacklisted store of a presale activity.
 */
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "scp_presale_activity_blacklist")
@org.hibernate.annotations.Table(appliesTo = "scp_presale_activity_blacklist", comment = "预售活动黑名单门店表")
@ApiModel(value = "预售活动黑名单门店表", description = "预售活动黑名单门店表")
@Where(clause = "delete_flag = 0 or delete_flag is null")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class ScpPresaleActivityBlacklistDO extends BaseModel implements Serializable {

    /**
     * Stored as a bare id rather than a JPA relation, so loading this entity never fetches the
     * activity, and nothing here checks that the id exists.
     */
    @Column(name = "activity_id", columnDefinition = "bigint")
    @Comment(value = "活动ID")
    private Long activityId;

    @Column(name = "store_code", columnDefinition = "varchar(64)")
    @Comment(value = "门店编码")
    private String storeCode;

    @Column(name = "store_name", columnDefinition = "varchar(128)")
    @Comment(value = "门店名称")
    private String storeName;

    @Column(name = "region_code", columnDefinition = "varchar(64)")
    @Comment(value = "区域编码")
    private String regionCode;

    @Column(name = "region_name", columnDefinition = "varchar(128)")
    @Comment(value = "区域名称")
    private String regionName;

    @Column(name = "franchise_type", columnDefinition = "varchar(32)")
    @Comment(value = "加盟类型")
    private String franchiseType;

    @Column(name = "store_status", columnDefinition = "varchar(32)")
    @Comment(value = "门店状态")
    private String storeStatus;

    /**
     * The column is defined as 255 characters, so a longer reason is rejected or truncated by the
     * database, depending on its settings.
     */
    @Column(name = "reason", columnDefinition = "varchar(255)")
    @Comment(value = "原因")
    private String reason;

}
