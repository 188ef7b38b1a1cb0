/*
 * JPA entity for scp_store_receive_d, holding one line of a store receive or return. masId ties
 * the line to its header and did ties it to an order detail line. It carries the item, a
 * BigDecimal quantity and a settlement unit price. @Where hides rows whose delete_flag is not 0,
 * and the dynamic insert/update annotations write only non-null or changed columns.
 * QStoreReceiveDDO gives the matching Querydsl paths for these fields.
 */
package com.dortera.scp.domain.entity.storereceive;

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

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
* @desc 门店收/退货明细
*/
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "scp_store_receive_d")
@org.hibernate.annotations.Table(appliesTo = "scp_store_receive_d", comment = "门店收/退货明细")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "门店收/退货明细", description = "门店收/退货明细")
@Where(clause = "delete_flag = 0")
public class StoreReceiveDDO extends BaseModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable while it stays unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 收/退货主表ID
     */
    @ApiModelProperty(value = "收/退货主表ID")
    @Comment("收/退货主表ID")
    @Column
    private Long masId;

    /**
     * 订货单明细ID
     */
    @ApiModelProperty(value = "订货单明细ID")
    @Comment("订货单明细ID")
    @Column
    private Long did;

    /**
     * 商品ID
     */
    @ApiModelProperty(value = "商品ID")
    @Comment("商品ID")
    @Column
    private Long itemId;

    /**
     * 收/退货数量
     */
    @ApiModelProperty(value = "收/退货数量")
    @Comment("收/退货数量")
    @Column
    private BigDecimal qty;

    /**
     * 结算单价
     */
    @ApiModelProperty(value = "结算单价")
    @Comment("结算单价")
    @Column
    private BigDecimal price;
}
