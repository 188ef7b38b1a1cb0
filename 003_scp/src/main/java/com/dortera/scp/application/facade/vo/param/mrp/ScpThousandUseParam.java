/*
 * Request parameter object for a store or warehouse record: its identity, its reference and valid
 * date ranges, audit and ownership fields, linked item rows, ids of detail rows to delete, and
 * submit and check flags. It extends AbstractOrderQueryParam, so it also carries whatever ordering
 * or paging fields that base class defines.
 */
package com.dortera.scp.application.facade.vo.param.mrp;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates accessors and toString; with callSuper set to true, equals and hashCode also
 * compare the inherited fields, so two params that differ only in those fields are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpThousandUseParam extends AbstractOrderQueryParam implements Serializable {

    @ApiModelProperty(value = "id")
    private Long id;

    @ApiModelProperty(value = "门店id")
    private Long stWhId;

    @ApiModelProperty(value = "门店编码\t")
    private String stWhCode;

    @ApiModelProperty(value = "门店名称")
    private String stWhName;

    @ApiModelProperty(value = "门店类型")
    private String stWhType;

    /**
     * JsonFormat applies this pattern to JSON bodies and DateTimeFormat applies it to request or
     * form parameters, so both input paths accept only a day value with no time part.
     */
    @ApiModelProperty(value = "参考日期开始")
    @JsonFormat(pattern = "yyyy-MM-dd")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date referenceDataStart;

    @ApiModelProperty(value = "参考日期结束")
    @JsonFormat(pattern = "yyyy-MM-dd")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date referenceDataEnd;

    @ApiModelProperty(value = "有效日期开始")
    @JsonFormat(pattern = "yyyy-MM-dd")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date validDataStart;

    @ApiModelProperty(value = "有效日期结束")
    @JsonFormat(pattern = "yyyy-MM-dd")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date validDataEnd;

    @ApiModelProperty(value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "记录创建者ID")
    private Long createUserId;

    @ApiModelProperty(value = "记录创建者")
    private String creator;

    /**
     * This and modifyTime have no format annotation, so their text form follows the mapper's
     * default handling of LocalDateTime.
     */
    @ApiModelProperty(value = "记录创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty(value = "记录最后更新者ID")
    private Long modifyUserId;

    @ApiModelProperty(value = "记录最后更新者")
    private String updater;

    @ApiModelProperty(value = "记录最后更新时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty(value = "记录最后更新时间")
    private Integer deleteFlag;

    @ApiModelProperty(value = "锁版本")
    private Integer auditDataVersion;

    @ApiModelProperty(value = "数据归属组织id")
    private Long secBuId;

    @ApiModelProperty(value = "数据归属雇员id")
    private Long secUserId;

    @ApiModelProperty(value = "数据归属公司id")
    private Long secOuId;

    @ApiModelProperty(value = "所属组织ID")
    private Long belongOrgId;

    @ApiModelProperty(value = "租户组织ID")
    private Long tenantOrgId;

    @ApiModelProperty(value = "拓展字段1")
    private String ext1;

    @ApiModelProperty(value = "拓展字段2")
    private String ext2;

    @ApiModelProperty(value = "拓展字段3")
    private String ext3;

    /**
     * Detail rows arrive nested in the same request, while deleteRefIds separately lists the ids
     * of detail rows to remove.
     */
    @ApiModelProperty(value = "商品关联数据")
    private List<ScpThousandUseRefParam> scpThousandUseRefParamList;

    @ApiModelProperty(value = "删除的明细id")
    private List<Long> deleteRefIds;

    /**
     * Both flags are Boolean wrappers, so a reader must handle null as well as true and false.
     */
    @ApiModelProperty(value = "是否提交")
    private Boolean submitFlag;

    @ApiModelProperty(value = "是否是校验接口")
    private Boolean checkFlag;
}
