/*
 * JPA entity for scp_wh_net_relation. Each row links a demand warehouse or store to a supply
 * warehouse for a company and customer, narrowed by item category or by item. The demand side, the
 * supply side, the category and the item each store an id or code together with a copied name, so
 * a name change elsewhere does not reach these rows. The supply share (supplyPercentage), a total
 * (supplyPercentageSum) and a transfer lead time are BigDecimal columns. startTime and endTime
 * bound the effective period, and status is a nullable Boolean. @Where hides rows with a nonzero
 * delete_flag.
 */
package com.dortera.scp.domain.entity.whnet;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
* @desc 仓网关系表
*/
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "scp_wh_net_relation")
@org.hibernate.annotations.Table(appliesTo = "scp_wh_net_relation", comment = "仓网关系表")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "仓网关系表", description = "仓网关系表")
@Where(clause = "delete_flag = 0")
public class ScpWhNetRelationDO extends BaseModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable while it stays unchanged. In
     * the fields below, the type column is a free string and lineNo a plain Integer, and no check
     * is made on the values written to either. Both percentage columns are stored as given:
     * nothing here keeps the stored total in step with the separate rows' percentages. Lombok
     * chained setters let callers fill the copied id, code and name columns in one expression.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 类型
     */
    @ApiModelProperty(value = "类型")
    @Comment("类型")
    @Column
    private String type;

    /**
     * 公司编码
     */
    @ApiModelProperty(value = "公司编码")
    @Comment("公司编码")
    @Column
    private String ouCode;

    /**
     * 公司名称
     */
    @ApiModelProperty(value = "公司名称")
    @Comment("公司名称")
    @Column
    private String ouName;

    /**
     * 客户编码
     */
    @ApiModelProperty(value = "客户编码")
    @Comment("客户编码")
    @Column
    private String custCode;

    /**
     * 需求仓库/门店ID
     */
    @ApiModelProperty(value = "需求仓库/门店ID")
    @Comment("需求仓库/门店ID")
    @Column
    private Long demandWhStId;

    /**
     * 需求仓库/门店编码
     */
    @ApiModelProperty(value = "需求仓库/门店编码")
    @Comment("需求仓库/门店编码")
    @Column
    private String demandWhStCode;

    /**
     * 需求仓库/门店名称
     */
    @ApiModelProperty(value = "需求仓库/门店名称")
    @Comment("需求仓库/门店名称")
    @Column
    private String demandWhStName;

    /**
     * 供应仓库ID
     */
    @ApiModelProperty(value = "供应仓库ID")
    @Comment("供应仓库ID")
    @Column
    private Long supplyWhId;

    /**
     * 供应仓库编码
     */
    @ApiModelProperty(value = "供应仓库编码")
    @Comment("供应仓库编码")
    @Column
    private String supplyWhCode;

    /**
     * 供应仓库名称
     */
    @ApiModelProperty(value = "供应仓库名称")
    @Comment("供应仓库名称")
    @Column
    private String supplyWhName;

    /**
     * 商品分类编码
     */
    @ApiModelProperty(value = "商品分类编码")
    @Comment("商品分类编码")
    @Column
    private String itemCateCode;

    /**
     * 商品分类名称
     */
    @ApiModelProperty(value = "商品分类名称")
    @Comment("商品分类名称")
    @Column
    private String itemCateName;

    /**
     * 商品ID
     */
    @ApiModelProperty(value = "商品ID")
    @Comment("商品ID")
    @Column
    private Long itemId;

    /**
     * 商品编码
     */
    @ApiModelProperty(value = "商品编码")
    @Comment("商品编码")
    @Column
    private String itemCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(value = "商品名称")
    @Comment("商品名称")
    @Column
    private String itemName;

    /**
     * 供应比例
     */
    @ApiModelProperty(value = "供应比例")
    @Comment("供应比例")
    @Column
    private BigDecimal supplyPercentage;

    /**
     * 供应比例合计
     */
    @ApiModelProperty(value = "供应比例合计")
    @Comment("供应比例合计")
    @Column
    private BigDecimal supplyPercentageSum;

    /**
     * 调拨提前期
     */
    @ApiModelProperty(value = "调拨提前期")
    @Comment("调拨提前期")
    @Column
    private BigDecimal transferLeadTime;

    /**
     * 生效时间
     */
    @ApiModelProperty(value = "生效时间")
    @Comment("生效时间")
    @Column
    private LocalDateTime startTime;

    /**
     * 失效时间
     */
    @ApiModelProperty(value = "失效时间")
    @Comment("失效时间")
    @Column
    private LocalDateTime endTime;

    /**
     * 状态
     */
    @ApiModelProperty(value = "状态")
    @Comment("状态")
    @Column
    private Boolean status;

    /**
     * 行号
     */
    @ApiModelProperty(value = "行号")
    @Comment("行号")
    @Column
    private Integer lineNo;
}
