/*
 * JPA entity for one detail row of the material requirement plan, mapped to table scp_mrp_d. The
 * Hibernate @Where clause adds "delete_flag = 0 or delete_flag is null" to entity queries, so rows
 * flagged as deleted are not loaded through this class. With @DynamicInsert and @DynamicUpdate,
 * Hibernate writes only non-null columns on insert and only changed columns on update. Lombok
 * generates accessors and chainable setters that return this, and equals/hashCode also compare the
 * BaseModel fields.
 */
package com.dortera.scp.domain.entity.mrp;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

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
 * 物料需求计划明细表(ScpMrpD)实体类
 */
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "scp_mrp_d")
@Where(clause = "delete_flag = 0 or delete_flag is null")
@org.hibernate.annotations.Table(appliesTo = "scp_mrp_d", comment = "物料需求计划明细表")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class ScpMrpDDO extends BaseModel implements Serializable {

    /**
     * Plain Long column with no JPA association, so loading a detail row does not load its master
     * row.
     */
    @Comment("主表ID")
    @Column(name = "mas_id", columnDefinition = "bigint comment '主表ID'")
    private Long masId;


    /**
     * The company code and name below are stored beside this id, and nothing in this class keeps
     * the three consistent.
     */
    @Comment("公司id")
    @Column(name = "ou_id", columnDefinition = "bigint comment '公司id'")
    private Long ouId;

    @Comment("公司编码")
    @Column(name = "ou_code", columnDefinition = "varchar(64) comment '公司编码'")
    private String ouCode;

    @Comment("公司名称")
    @Column(name = "ou_name", columnDefinition = "varchar(64) comment '公司名称'")
    private String ouName;

    /**
     * Warehouse id, code and name are stored side by side in the same way as the company fields,
     * with no check in this class that they agree.
     */
    @Comment("仓库id")
    @Column(name = "wh_id", columnDefinition = "bigint comment '仓库id'")
    private Long whId;

    @Comment("仓库编码")
    @Column(name = "wh_code", columnDefinition = "varchar(64) comment '仓库编码'")
    private String whCode;

    @Comment("仓库名称")
    @Column(name = "wh_name", columnDefinition = "varchar(64) comment '仓库名称'")
    private String whName;

    /**
     * Item id, code and name are separate columns, and each name or code column holds at most 64
     * characters.
     */
    @Comment("商品id")
    @Column(name = "item_id", columnDefinition = "bigint comment '商品id'")
    private Long itemId;

    @Comment("商品编码")
    @Column(name = "item_code", columnDefinition = "varchar(64) comment '商品编码'")
    private String itemCode;

    @Comment("商品名称")
    @Column(name = "item_name", columnDefinition = "varchar(64) comment '商品名称'")
    private String itemName;


    /**
     * Every quantity column is decimal(20, 8), which allows 12 digits before the point and 8 after
     * it, for example 123456789012.12345678.
     */
    @Comment("预测安全库存")
    @Column(name = "pred_safety_qty", columnDefinition = "decimal(20, 8) comment '预测安全库存'")
    private BigDecimal predSafetyQty;

    @Comment("预测目标库存")
    @Column(name = "pred_target_qty", columnDefinition = "decimal(20, 8) comment '预测目标库存'")
    private BigDecimal predTargetQty;

    @Comment("在库数")
    @Column(name = "inv_qty", columnDefinition = "decimal(20, 8) comment '在库数'")
    private BigDecimal invQty;

    @Comment("毛需求")
    @Column(name = "gross_demand", columnDefinition = "decimal(20, 8) comment '毛需求'")
    private BigDecimal grossDemand;

    @Comment("采购在途数量")
    @Column(name = "pur_transit_qty", columnDefinition = "decimal(20, 8) comment '采购在途数量'")
    private BigDecimal purTransitQty;

    @Comment("最小起订量")
    @Column(name = "moq", columnDefinition = "decimal(20, 8) comment '最小起订量'")
    private BigDecimal moq;

    /**
     * The lead time uses the same decimal(20, 8) type as the quantity columns, so it can hold a
     * fractional value.
     */
    @Comment("采购提前期")
    @Column(name = "pur_lead_time", columnDefinition = "decimal(20, 8) comment '采购提前期'")
    private BigDecimal purLeadTime;

    /**
     * LocalDateTime is stored as datetime and has no time zone.
     */
    @Comment("预期到货日期")
    @Column(name = "expect_arrive_date", columnDefinition = "datetime comment '预期到货日期'")
    private LocalDateTime expectArriveDate;

    @Comment("库存周转率")
    @Column(name = "inv_turnover", columnDefinition = "decimal(20, 8) comment '库存周转率'")
    private BigDecimal invTurnover;

    @Comment("标准库存周转率")
    @Column(name = "std_inv_turnover", columnDefinition = "decimal(20, 8) comment '标准库存周转率'")
    private BigDecimal stdInvTurnover;

    /**
     * This class only stores the net demand and does not derive it from the other quantity
     * columns.
     */
    @Comment("净需求")
    @Column(name = "net_demand", columnDefinition = "decimal(20, 8) comment '净需求'")
    private BigDecimal netDemand;

    /**
     * Unit code and unit name are separate varchar(64) columns, and this class does not link them.
     */
    @Comment("采购计划单位")
    @Column(name = "uom", columnDefinition = "varchar(64) comment '采购计划单位'")
    private String uom;

    @Comment("采购计划单位名称")
    @Column(name = "uom_name", columnDefinition = "varchar(64) comment '采购计划单位名称'")
    private String uomName;


    // 映射到 root_doc_did 列
    @ApiModelProperty(value = "来源单据明细ID")
    @Column(name = "root_doc_did", columnDefinition = "bigint(20)  comment '来源单据明细ID'")
    private Long relateDocDid;
}
