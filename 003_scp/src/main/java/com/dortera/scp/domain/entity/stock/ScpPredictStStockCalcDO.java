package com.dortera.scp.domain.entity.stock;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * 预测安全库存目标库存批次记录DO
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@DynamicInsert
@DynamicUpdate
@Entity
@Where(clause = "delete_flag = 0 or delete_flag is null")
@Table(name = "scp_predict_st_stock_calc")
@org.hibernate.annotations.Table(appliesTo = "scp_predict_st_stock_calc", comment = "预测安全库存目标库存批次记录")
public class ScpPredictStStockCalcDO extends BaseModel implements Serializable {

    /** 公司ID */
    @Column(name = "ou_id", columnDefinition="bigint")
    @Comment("公司ID")
    private Long           ouId;

    /** 公司编码 */
    @Column(name = "ou_code", columnDefinition="varchar(40)")
    @Comment("公司编码")
    private String         ouCode;

    /** 公司名称 */
    @Column(name = "ou_name", columnDefinition="varchar(48)")
    @Comment("公司名称")
    private String         ouName;

    /** 预测批次 */
    @Column(name = "pred_lot_no", columnDefinition="varchar(40)")
    @Comment("预测批次")
    private String         predLotNo;

    /** 计算状态 */
    @Column(name = "calcu_status", columnDefinition="varchar(40)")
    @Comment("计算状态")
    private String         calcuStatus;

    /** 失败原因 */
    @Column(name = "calcu_msg", columnDefinition="varchar(1000)")
    @Comment("失败原因")
    private String         calcuMsg;

}
