/*
 * Persistent record for one row of scp_thousand_use, holding a store's identity, a reference date
 * range, a validity date range, audit fields and three free-text extension columns. Hibernate
 * filters entity loads and queries to rows whose delete_flag is 0 or null, so soft-deleted rows do
 * not appear. Because of dynamic insert and update, the generated SQL lists only non-null columns
 * on insert and only changed columns on update. The copy method merges another instance into this
 * one for partial updates.
 */
package com.dortera.scp.domain.entity.mrp;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.bean.copier.CopyOptions;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Date;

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
 * 千元用量表
 * </p>
 *
 */
@DynamicInsert
@DynamicUpdate
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "scp_thousand_use")
@Where(clause = "delete_flag = 0 or delete_flag is null")
@org.hibernate.annotations.Table(appliesTo = "scp_thousand_use", comment = "千元用量表")
public class ScpThousandUseDO extends BaseModel implements Serializable {

    @Column(name = "id", columnDefinition = "bigint")
    @Comment("id")
    private Long id;

    @Column(name = "st_wh_id", columnDefinition = "bigint")
    @Comment("门店id")
    private Long stWhId;

    @Column(name = "st_wh_code", columnDefinition = "varchar(30)")
    @Comment("门店编码")
    private String stWhCode;

    @Column(name = "st_wh_name", columnDefinition = "varchar(30)")
    @Comment("门店名称")
    private String stWhName;

    @Column(name = "st_wh_type", columnDefinition = "varchar(30)")
    @Comment("门店类型")
    private String stWhType;

    /**
     * Both date ranges use Date, unlike the LocalDateTime audit times below, and map to
     * datetime(6), which keeps microsecond precision.
     */
    @Column(name = "reference_data_start", columnDefinition = "datetime(6)")
    @Comment("参考日期开始")
    private Date referenceDataStart;

    @Column(name = "reference_data_end", columnDefinition = "datetime(6)")
    @Comment("参考日期结束")
    private Date referenceDataEnd;

    @Column(name = "valid_data_start", columnDefinition = "datetime(6)")
    @Comment("有效日期开始")
    private Date validDataStart;

    @Column(name = "valid_data_end", columnDefinition = "datetime(6)")
    @Comment("有效日期结束")
    private Date validDataEnd;

    @Column(name = "remark", columnDefinition = "varchar(255)")
    @Comment("备注")
    private String remark;

    @Column(name = "create_user_id", columnDefinition = "bigint")
    @Comment("记录创建者ID")
    private Long createUserId;

    @Column(name = "creator", columnDefinition = "varchar(255)")
    @Comment("记录创建者")
    private String creator;

    /**
     * With dynamic insert, leaving this null leaves the column out of the INSERT, so any database
     * default for create_time takes effect.
     */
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

    @Column(name = "ext1", columnDefinition = "varchar(255)")
    @Comment("门店预测模版id")
    private String ext1;

    @Column(name = "ext2", columnDefinition = "varchar(255)")
    @Comment("拓展字段2")
    private String ext2;

    @Column(name = "ext3", columnDefinition = "varchar(255)")
    @Comment("拓展字段3")
    private String ext3;

    /**
     * Copies every non-null property of source onto this object and leaves fields unchanged where
     * source holds null. For example, a source with only remark set changes remark and nothing
     * else, so a null in source can never clear a field here.
     */
    public void copy(ScpThousandUseDO source){
        BeanUtil.copyProperties(source,this, CopyOptions.create().setIgnoreNullValue(true));
    }

}
