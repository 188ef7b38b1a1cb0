/*
 * Carries the full detail of one order forced-allocation setting: the header fields shared with
 * the paged row, plus its item, region and store lists as nested response beans. Lombok @Data
 * generates the accessors, and equality includes the BaseViewModel fields because callSuper is
 * true. Java serialization of an instance succeeds only if every nested list element type is also
 * serializable.
 */
package com.dortera.scp.application.facade.vo.resp.purLimit;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * <p>
 * 订货强配返回VO
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("订货强配详情返回")
public class ScpPurLimitSettingRespVO extends BaseViewModel implements Serializable {

    /**
     * Has its own fixed serial version, distinct from the paged VO's; keep it unchanged unless
     * serialized forms are meant to become incompatible.
     */
    private static final long serialVersionUID = -7429845441661010333L;
    /**
     * 活动编码
     */
    @ApiModelProperty("活动编码")
    private String activityCode;

    /**
     * 活动名称
     */
    @ApiModelProperty("活动名称")
    private String activityName;

    /**
     * 活动类型
     */
    @SysCode(sys = "yst-suplan", mod = "PURLIMIT_SETTING_TYPE")
    @ApiModelProperty(value = "活动类型")
    private String activityType;

    private String activityTypeName;

    /**
     * 单据类型
     */
    @ApiModelProperty("单据类型")
    private String docType;

    private List<String> docTypes;

    /**
     * 单据类型名称集合
     */
    @ApiModelProperty("单据类型名称集合")
    private List<String> docTypeNames;

    /**
     * 生效日期
     */
    @ApiModelProperty("生效日期")
    private LocalDateTime validFrom;

    /**
     * 失效日期
     */
    @ApiModelProperty("失效日期")
    private LocalDateTime validTo;

    /**
     * 是否全部门店
     */
    @ApiModelProperty("是否全部门店，true:是，false：否")
    private Boolean allStoreFlag;

    /**
     * 最大强配次数
     */
    @ApiModelProperty("最大强配次数")
    private Integer maxAllocNum;

    /**
     * 商品列表
     */
    @ApiModelProperty("商品列表")
    private List<ScpPurLimitSettingItemRespVO> itemRespVOList;

    /**
     * 强配区域列表
     */
    @ApiModelProperty("强配区域列表")
    private List<ScpPurLimitSettingRegionRespVO> regionRespVOList;

    /**
     * 强配门店列表
     */
    @ApiModelProperty("强配门店列表")
    private List<ScpPurLimitSettingStoreRespVO> storeRespVOList;
}
