package com.dortera.scp.domain.entity.calendar;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * 供应商送货日历 实体
 */
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "scp_supp_demand_calendar")
@Where(clause = "delete_flag = 0 or delete_flag is null")
@org.hibernate.annotations.Table(appliesTo = "scp_supp_demand_calendar", comment = "供应商送货日历")
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class ScpSuppDemandCalendarDO extends BaseModel implements Serializable {

            /**
     * 门店id
     */
            @Column(name = "supp_id",columnDefinition="bigint")
            @Comment("门店id")
            private Long suppId;

            /**
     * 门店编码
     */
            @Column(name = "supp_code",columnDefinition="varchar(64)")
            @Comment("门店编码")
            private String suppCode;

            /**
     * 门店名称
     */
            @Column(name = "supp_name",columnDefinition="varchar(64)")
            @Comment("门店名称")
            private String suppName;

            /**
     * 类型
     */
            @Column(name = "type",columnDefinition="varchar(30)")
            @Comment("类型")
            private String type;

            /**
     * 门店id/门店仓库id
     */
            @Column(name = "store_wh_id",columnDefinition="bigint")
            @Comment("门店id/门店仓库id")
            private Long storeWhId;

            /**
     * 仓库编码/门店编码
     */
            @Column(name = "store_wh_code",columnDefinition="varchar(64)")
            @Comment("仓库编码/门店编码")
            private String storeWhCode;

            /**
     * 仓库名称/门店名称
     */
            @Column(name = "store_wh_name",columnDefinition="varchar(64)")
            @Comment("仓库名称/门店名称")
            private String storeWhName;

            /**
     * 年
     */
            @Column(name = "year",columnDefinition="varchar(40)")
            @Comment("年")
            private String year;

            /**
     * 月
     */
            @Column(name = "month",columnDefinition="varchar(40)")
            @Comment("月")
            private String month;

            /**
     * 日
     */
            @Column(name = "day",columnDefinition="varchar(40)")
            @Comment("日")
            private String day;

            /**
     * 工作状态
     */
            @Column(name = "work_status",columnDefinition="varchar(40)")
            @Comment("工作状态")
            private String workStatus;


}
