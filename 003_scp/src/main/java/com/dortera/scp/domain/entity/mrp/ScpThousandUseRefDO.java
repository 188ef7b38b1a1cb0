/*
 * Persistent detail row for scp_thousand_use_ref that ties one item, its units and its estimated
 * and adjusted quantities to a master record through the plain id in masId rather than a mapped
 * association. Rows whose delete_flag is neither 0 nor null are filtered out. Without dynamic
 * insert or update, every column is written on each save.
 */
package com.dortera.scp.domain.entity.mrp;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.bean.copier.CopyOptions;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import org.hibernate.annotations.Where;

/**
 * @description 千元用量商品关联表
 */
@Entity
@Table(name = "scp_thousand_use_ref",indexes = {})
@org.hibernate.annotations.Table(appliesTo = "scp_thousand_use_ref",comment = "千元用量商品关联")
@Where(clause = "delete_flag = 0 or delete_flag is null")
@Getter
@Setter
@Accessors(chain = true)
public class ScpThousandUseRefDO extends BaseModel implements Serializable {
    @Comment("主表id")
    @Column
    private Long masId;

    @Comment("商品id")
    @Column
    private Long itemId;

    @Comment("类型")
    @Column
    private String itemType;

    @Comment("商品编码")
    @Column
    private String itemCode;

    @Comment("商品名称")
    @Column
    private String itemName;

    @Comment("商品规格")
    @Column
    private String itemAttr;

    @Comment("商品状态")
    @Column
    private String itemStatus;

    // This field has no @Column but is not transient, so JPA still maps it to a column under
    // default naming.
    @ApiModelProperty("商品基本单位")
    private String uom;

    @Comment("商品辅助单位 [UDC]COM:UOM")
    @Column
    private String uom2;

    @Comment("预估千元用量")
    @Column
    private BigDecimal estimateThousNum;

    @Comment("调整千元用量")
    @Column
    private BigDecimal adjustThousNum;

    @Comment("ext1")
    @Column
    private String ext1;

    @Comment("ext2")
    @Column
    private String ext2;

    @Comment("ext3")
    @Column
    private String ext3;

    // Uses the same merge rule as the master's copy: only non-null source values overwrite fields
    // here.
    public void copy(ScpThousandUseRefDO source){
        BeanUtil.copyProperties(source,this, CopyOptions.create().setIgnoreNullValue(true));
    }
}
