package com.dortera.scp.domain.entity.order;

import com.elitescloud.boot.jpa.common.PartitionField;
import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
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
 * 订货订单表
 * </p>
 *
 */
@Data
@Entity
@Table(name = "scp_demand_order")
@org.hibernate.annotations.Table(appliesTo = "scp_demand_order", comment = "订货订单")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "订货订单", description = "订货订单")
@Accessors(chain = true)
@EqualsAndHashCode(callSuper=true)
@Where(clause = "delete_flag = 0")
public class ScpDemandOrderDO extends BaseModel implements Serializable {

    @ApiModelProperty(value = "订货集ID")
    @Comment("订货集ID")
    @Column
    private Long demandId;

    @ApiModelProperty(value = "订货集编码")
    @Comment("订货集编码")
    @Column
    private String demandCode;

    @ApiModelProperty(value = "订货集名称")
    @Comment("订货集名称")
    @Column
    private String demandName;

    @ApiModelProperty(value = "订货单编码")
    @Comment("订货单编码")
    @Column
    private String docCode;

    @ApiModelProperty(value = "单据类别")
    @Comment("单据类别")
    @Column
    private String docCls;

    @ApiModelProperty(value = "单据状态")
    @Comment("单据状态")
    @Column
    private String docStatus;

    @ApiModelProperty(value = "类型")
    @Comment("类型")
    @Column
    private String type;

    /**
     * One column holds either a warehouse id or a store id. The code and name fields below follow
     * the same id.
     */
    @ApiModelProperty(value = "需求仓库id/门店id")
    @Comment("需求仓库id/门店id")
    @Column
    private Long demandWhStId;

    @ApiModelProperty(value = "需求仓库编码/门店编码")
    @Comment("需求仓库编码/门店编码")
    @Column
    private String demandWhStCode;

    @ApiModelProperty(value = "需求仓库名称/门店名称")
    @Comment("需求仓库名称/门店名称")
    @Column
    private String demandWhStName;

    @ApiModelProperty(value = "需求日期")
    @Comment("需求日期")
    @Column
    private LocalDateTime demandDate;

    @ApiModelProperty(value = "经营性质")
    @Comment("经营性质")
    @Column
    private String storeType2;

    @ApiModelProperty(value = "店面等级")
    @Comment("店面等级")
    @Column
    private String storeLevel;

    @ApiModelProperty(value = "付款状态")
    @Comment("付款状态")
    @Column
    private String payStatus;

    @ApiModelProperty(value = "单据类型")
    @Comment("单据类型")
    @Column
    private String docType;

    /**
     * These are Boolean wrappers, so null is a separate state from false. With dynamic insert, a
     * null here is left out of the INSERT and the column's database default applies.
     */
    @ApiModelProperty(value = "是否已计算")
    @Comment("是否已计算")
    @Column
    private Boolean isCalculated;

    /**
     * The same null handling applies here. Set false explicitly if the row must store false rather
     * than the column default.
     */
    @ApiModelProperty(value = "是否已推送")
    @Comment("是否已推送")
    @Column
    private Boolean isPushed;

    @ApiModelProperty(value = "收货地址号")
    @Comment("收货地址号")
    @Column
    private Long recvAddrNo;

    @ApiModelProperty(value = "收货联系人")
    @Comment("收货联系人")
    @Column
    private String recvContactName;

    @ApiModelProperty(value = "收货联系电话")
    @Comment("收货联系电话")
    @Column
    private String recvContactTel;

    @ApiModelProperty(value = "收货国家")
    @Comment("收货国家")
    @Column
    private String recvCountry;

    @ApiModelProperty(value = "收货省")
    @Comment("收货省")
    @Column
    private String recvProvince;

    @ApiModelProperty(value = "收货市")
    @Comment("收货市")
    @Column
    private String recvCity;

    @ApiModelProperty(value = "收货区县")
    @Comment("收货区县")
    @Column
    private String recvCounty;

    @ApiModelProperty(value = "收货详细地址")
    @Comment("收货详细地址")
    @Column
    private String recvDetailaddr;

    /**
     * A null flag is also left out of the INSERT, as above.
     */
    @ApiModelProperty(value = "是否评价，true已评价，false未评价")
    @Comment("是否评价，true已评价，false未评价")
    @Column
    private Boolean replyFlag;

    /**
     * Hibernate leaves this column out of every UPDATE, so it is fixed at insert time and the row
     * stays in the month partition it was first written to. Changing the field later changes the
     * object but not the stored row.
     */
    @ApiModelProperty(value = "表分区字段：月")
    @Comment("表分区字段：月")
    @Column(updatable = false)
    @PartitionField(PartitionField.PartitionType.YEAR_MONTH)
    private Integer ym;

}
