/*
 * Holds one row of imported demand-template data. EasyExcel maps only the annotated
 * sequence-number column, and the other fields are plain properties that Lombok gives getters,
 * setters, equals and hashCode.
 */
package com.dortera.scp.application.facade.vo.template;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * @description 订货模板导入数据VO
 */


@Data
@ExcelIgnoreUnannotated
public class ScpDemandTemplateImportEntity implements Serializable {
    private static final long serialVersionUID = -8040142312464325406L;

    /**
     * 行號
     */
    public Integer rowNo;

    /**
     * Because the class ignores unannotated fields, this is the only field EasyExcel fills from
     * the sheet. Index 1 is zero-based, so it reads the second column.
     */
    @ExcelProperty(value = "序号", index = 1)
    private String seqNo;

    @ApiModelProperty("订货模板名称")
    private String demandTemName;

    @ApiModelProperty("单据类型名称")
    private String docTypeName;

    @ApiModelProperty("要货类型名称")
    private String demandTypeName;

    /**
     * Both date fields use the yyyy-MM-dd pattern when serialized to JSON and when bound from
     * request parameters.
     */
    @ApiModelProperty("起始日期")
    @JsonFormat(pattern = "yyyy-MM-dd")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date startDate;

    @ApiModelProperty("截止日期")
    @JsonFormat(pattern = "yyyy-MM-dd")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date endDate;

    @ApiModelProperty("详细日期")
    private String detailedTime;

    /**
     * Numeric status where 1 means enabled and 0 means disabled. The String field below carries
     * the same description.
     */
    @ApiModelProperty("状态，1:启用，0:禁用")
    private Integer demandTemStatus;

    @ApiModelProperty("状态，1:启用，0:禁用")
    private String demandTemStatusName;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("类型名称")
    private String typeName;

    @ApiModelProperty("门店/仓库/区域编号")
    private String whStZoCode;

    @ApiModelProperty("门店/仓库/区域名称")
    private String whStZoName;

    @ApiModelProperty("商品编号")
    private String itemCode;

    /**
     * BigDecimal keeps fractional quantities exact.
     */
    @ApiModelProperty("订货数量")
    private BigDecimal demandQuantity;

}
