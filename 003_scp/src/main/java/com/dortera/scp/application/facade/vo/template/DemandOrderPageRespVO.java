package com.dortera.scp.application.facade.vo.template;

import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Date;

/**
 * 订货模板分页查询结果
 */
@Data
@ApiModel(description = "分页查询结果")
public class DemandOrderPageRespVO implements Serializable {

    /**
     * 订货模板id
     */
    @ApiModelProperty("订货模板id")
    private Long id;

    /**
     * 订货模板编号
     */
    @ApiModelProperty("订货模板编号")
    private String demandTemCode;

    /**
     * 订货模板名称
     */
    @ApiModelProperty("订货模板名称")
    private String demandTemName;

    /**
     * 起始日期
     */
    @ApiModelProperty("起始日期")
    private Date startDate;

    /**
     * 截止日期
     */
    @ApiModelProperty("截止日期")
    private Date endDate;

    /**
     *  详细日期
     */
    @ApiModelProperty("详细日期")
    private String detailedTime;

    /**
     * 状态，1:启用，0:禁用
     */
    @ApiModelProperty(value = "状态，1:启用，0:禁用")
    private Integer demandTemStatus;

    /**
     * 商品种数
     */
    @ApiModelProperty(value = "商品种数")
    private BigDecimal typeNumber;

    /**
     * 创建人
     */
    @ApiModelProperty(value = "创建人")
    private String creator;

    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTime;

    /**
     * 单据类型
     */
    @ApiModelProperty(value = "单据类型")
    @SysCode(sys = "yst-suplan", mod = "OB_DOC_TYPE")
    private String docType;

    /**
     * 单据类型名称
     */
    private String docTypeName;

    /**
     * 类型
     */
    @ApiModelProperty(value = "类型")
    @SysCode(sys = "yst-suplan", mod = "DEMAND_SET_TYPE")
    private String type;

    /**
     * 类型名称
     */
    private  String typeName;
}
