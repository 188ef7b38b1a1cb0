/*
 * Maps each row of the scp_supply_allocation table to a JPA entity holding a supplier's quota for
 * a purchasing company, a store or warehouse, and a product category or product, along with order
 * minimum, lead time, validity window and an enable flag. Hibernate's @Where clause hides any row
 * whose delete_flag is neither 0 nor null from entity queries, so rows are retired by setting the
 * flag rather than by deleting them. @DynamicInsert and @DynamicUpdate make Hibernate write only
 * non-null columns on insert and only changed columns on update. Lombok setters return this so
 * calls chain, and equals/hashCode include the parent class's fields.
 */
package com.dortera.scp.domain.entity.supalloc;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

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
 * <p>
 * 供应商份额分配
 * </p>
 * @desc  tableName：scp_supply_allocation
 */
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "scp_supply_allocation")
@Where(clause = "delete_flag = 0 or delete_flag is null")
@org.hibernate.annotations.Table(appliesTo = "scp_supply_allocation", comment = "供应商份额分配")
@ApiModel(value = "供应商份额分配", description = "供应商份额分配")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class ScpSupplyAllocationDO extends BaseModel implements Serializable {
    /**
     * Supplier id, code and name are each stored as plain columns on this row; no relation mapping
     * joins them to another table.
     */
    @Column(name = "supp_id", columnDefinition = "bigint")
    @Comment("供应仓库id")
    private Long suppId;

    @Column(name = "supp_code", columnDefinition = "varchar(64)")
    @Comment("供应商编码")
    private String suppCode;

    @Column(name = "supp_name", columnDefinition = "varchar(64)")
    @Comment("供应商名称")
    private String suppName;

    @Comment("采购公司id")
    @Column(name = "ou_id", columnDefinition = "bigint")
    private Long ouId;

    @Comment("采购公司编码")
    @Column(name = "ou_code", columnDefinition = "varchar(64)")
    private String ouCode;

    @Comment("采购公司名称")
    @Column(name = "ou_name", columnDefinition = "varchar(64)")
    private String ouName;

    /**
     * Free string of up to 30 characters; nothing in this class links its value to what
     * store_wh_id refers to.
     */
    @Column(name = "type", columnDefinition = "varchar(30)")
    @Comment("类型")
    private String type;

    @Column(name = "store_wh_id", columnDefinition = "bigint")
    @Comment("门店id/门店仓库id")
    private Long storeWhId;

    @Column(name = "store_wh_code", columnDefinition = "varchar(64)")
    @Comment("仓库编码/门店编码")
    private String storeWhCode;

    @Column(name = "store_wh_name", columnDefinition = "varchar(64)")
    @Comment("仓库名称/门店名称")
    private String storeWhName;

    @Column(name = "item_cate_code", columnDefinition = "varchar(64)")
    @Comment("商品品类编码")
    private String itemCateCode;

    @Column(name = "item_cate_name", columnDefinition = "varchar(64)")
    @Comment("商品品类名称")
    private String itemCateName;
    
    @Column(name = "item_id", columnDefinition = "bigint")
    @Comment("商品id")
    private Long itemId;

    @Column(name = "item_code", columnDefinition = "varchar(64)")
    @Comment("商品编码")
    private String itemCode;

    @Column(name = "item_name", columnDefinition = "varchar(64)")
    @Comment("商品名称")
    private String itemName;

    /**
     * decimal(20,8) allows 12 integer digits and 8 decimals, and BigDecimal keeps a value such as
     * 0.1 exact instead of rounding it in binary.
     */
    @Column(name = "allocation", columnDefinition = "decimal(20,8)")
    @Comment("配额")
    private BigDecimal allocation;

    @Column(name = "minimum_order_quantity", columnDefinition = "decimal(20,8)")
    @Comment("最小订货量")
    private BigDecimal minimumOrderQuantity;

    /**
     * Stored as a decimal, so fractional lead times such as 1.5 fit; this class states no unit.
     */
    @Column(name = "purchase_lead_time", columnDefinition = "decimal(20,8)")
    @Comment("采购提前期")
    private BigDecimal purchaseLeadTime;
    
    /**
     * datetime(6) keeps microsecond precision; nothing here checks that startTime comes before
     * endTime.
     */
    @Column(name = "start_time", columnDefinition = "datetime(6)")
    @Comment("有效日期从")
    private LocalDateTime startTime;
    
    @Column(name = "end_time", columnDefinition = "datetime(6)")
    @Comment("有效日期至")
    private LocalDateTime endTime;

    @Column(name = "status", columnDefinition = "tinyint(1)")
    @Comment("状态true-启用，false-禁用")
    private Boolean status;

    @Column(name = "line_no", columnDefinition = "int(11)  comment '行号'")
    @ApiModelProperty("行号")
    private Integer lineNo;

    @Column(name = "sale_ou_code", columnDefinition = "varchar(40)")
    @Comment("销售公司编码")
    private String saleOuCode;

    @Column(name = "sale_ou_name", columnDefinition = "varchar(128)")
    @Comment("销售公司名称")
    private String saleOuName;

    @Column(name = "sale_cust_code", columnDefinition = "varchar(40)")
    @Comment("销售客户编码")
    private String saleCustCode;

    @Column(name = "tenant_id", columnDefinition = "bigint")
    @Comment("租户ID")
    private Long tenantId;

    @Column(name = "remark", columnDefinition = "varchar(255)")
    @Comment("备注")
    private String remark;


    @Column(name = "create_user_id", columnDefinition = "bigint")
    @Comment("记录创建者ID")
    private Long createUserId;

    @Column(name = "creator", columnDefinition = "varchar(255)")
    @Comment("记录创建者")
    private String creator;

    @Column(name = "create_time", columnDefinition = "datetime(6)")
    @Comment("记录创建时间")
    private LocalDateTime createTime;

    @Column(name = "modify_user_id", columnDefinition = "bigint")
    @Comment("记录最后更新者ID")
    private Long modifyUserId;

    @Column(name = "updater", columnDefinition = "varchar(255)")
    @Comment("记录最后更新者")
    private String updater;

    @Column(name = "modify_time", columnDefinition = "datetime(6)")
    @Comment("记录最后更新时间")
    private LocalDateTime modifyTime;

    @Column(name = "delete_flag", columnDefinition = "int")
    @Comment("记录最后更新时间")
    private Integer deleteFlag;

    @Column(name = "audit_data_version", columnDefinition = "int")
    @Comment("锁版本")
    private Integer auditDataVersion;

    /**
     * Together with sec_user_id and sec_ou_id, records the organisation, employee and company that
     * own this row of data.
     */
    @Column(name = "sec_bu_id", columnDefinition = "bigint")
    @Comment("数据归属组织id")
    private Long secBuId;

    @Column(name = "sec_user_id", columnDefinition = "bigint")
    @Comment("数据归属雇员id")
    private Long secUserId;

    @Column(name = "sec_ou_id", columnDefinition = "bigint")
    @Comment("数据归属公司id")
    private Long secOuId;

    @Column(name = "belong_org_id", columnDefinition = "bigint")
    @Comment("所属组织ID")
    private Long belongOrgId;

    @Column(name = "tenant_org_id", columnDefinition = "bigint")
    @Comment("租户组织ID")
    private Long tenantOrgId;


}
