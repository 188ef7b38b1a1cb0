/*
 * JPA entity mapped to the scp_service_config table, which holds fee-ownership settings tied to a
 * region or store. DynamicInsert and DynamicUpdate make Hibernate write only non-null columns on
 * insert and only changed columns on update. The @Where clause hides soft-deleted rows, so every
 * query on this entity returns only rows whose delete_flag is 0 or null. Lombok generates
 * accessors, chainable setters and an equals/hashCode that includes the base model's fields.
 */
package com.dortera.scp.domain.entity.serviceconfig;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
* 项目服务配置 ScpServiceConfigDO
*/
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "scp_service_config")
@org.hibernate.annotations.Table(appliesTo = "scp_service_config", comment = "项目服务配置")
@ApiModel(value = "项目服务配置", description = "项目服务配置")
@Where(clause = "delete_flag = 0 or delete_flag is null")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class ScpServiceConfigDO extends BaseModel implements Serializable{

    @Column(name = "id",columnDefinition = "bigint")
    @Comment("记录唯一ID")
    private Long id;

    @Column(name = "fee_type",columnDefinition = "varchar(64)")
    @Comment("费用归属类型")
    private String feeType;

    @Column(name = "ou_id",columnDefinition = "bigint")
    @Comment("费用归属公司id")
    private Long ouId;

    @Column(name = "ou_code",columnDefinition = "varchar(64)")
    @Comment("费用归属公司编码")
    private String ouCode;

    @Column(name = "ou_name",columnDefinition = "varchar(64)")
    @Comment("费用归属公司名称")
    private String ouName;

    @Column(name = "type",columnDefinition = "varchar(30)")
    @Comment("类型")
    private String type;

    @Column(name = "region_store_id",columnDefinition = "bigint")
    @Comment("区域id/门店id")
    private Long regionStoreId;

    @Column(name = "region_store_code",columnDefinition = "varchar(64)")
    @Comment("区域编码/门店编码")
    private String regionStoreCode;

    @Column(name = "region_store_name",columnDefinition = "varchar(64)")
    @Comment("区域名称/门店名称")
    private String regionStoreName;

    /**
     * Holds several levels as one comma-joined string, which getStoreLevels splits into a list.
     */
    @Column(name = "store_level",columnDefinition = "varchar(64)")
    @Comment("适用门店等级")
    private String storeLevel;

    /**
     * decimal(20,8) allows up to 12 integer digits and 8 fractional digits.
     */
    @Column(name = "fee_percentage",columnDefinition = "decimal(20,8)")
    @Comment("费用比例")
    private BigDecimal feePercentage;

    @Column(name = "business_key",columnDefinition = "varchar(255)")
    @Comment("业务主键")
    private String businessKey;

    /**
     * Splits on commas without trimming, so "A, B" gives ["A", " B"]. Trailing empty parts are
     * dropped, so "A,B," gives ["A", "B"]. The split result is wrapped in an unmodifiable List.of
     * list, while the empty case returns a mutable ArrayList.
     */
    public List<String> getStoreLevels() {
        // Both null and "" take the empty-list branch, but a blank string such as " " passes and
        // yields [" "].
        if (StringUtils.isNotEmpty(this.storeLevel)) {
            return List.of(storeLevel.split(","));
        } else {
            return new ArrayList<>();
        }
    }
}
