/*
 * Holds the input for creating or updating a forced-allocation order activity, with its region,
 * store and item lists nested as separate save objects. Bean Validation annotations mark the
 * fields that must be present.
 */
package com.dortera.scp.application.facade.vo.save.purLimit;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 订货强配活动新增修改入参
 *
 */
@Data
@ApiModel(value = "订货强配活动保存参数")
public class ScpPurLimitSettingSaveVO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible when fields change.
     */
    private static final long serialVersionUID = -3342841575717594695L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("活动编码")
    private String activityCode;

    @ApiModelProperty("活动名称")
    @NotBlank(message = "活动名称不能为空")
    private String activityName;

    @ApiModelProperty("活动类型")
    @NotBlank(message = "活动类型不能为空")
    private String activityType;

    @ApiModelProperty("单据类型集合")
    private List<String> docTypes;

    /**
     * Only the presence of validFrom and validTo is checked here; nothing in this class requires
     * validFrom to come before validTo.
     */
    @ApiModelProperty("生效日期")
    @NotNull(message = "生效日期不能为空")
    private LocalDateTime validFrom;

    @ApiModelProperty("失效日期")
    @NotNull(message = "失效日期不能为空")
    private LocalDateTime validTo;

    @ApiModelProperty("是否全部门店，true:是，false：否")
    @NotNull(message = "是否全部门店入参不能为空")
    private Boolean allStoreFlag;

    @ApiModelProperty("最大强配次数")
    private Integer maxNum;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("状态")
    private Boolean status;

    @ApiModelProperty("区域集合")
    private List<ScpPurLimitSettingRegionSaveVO> regionList;

    @ApiModelProperty("门店集合")
    private List<ScpPurLimitSettingStoreSaveVO> storeList;

    @ApiModelProperty("商品集合")
    private List<ScpPurLimitSettingItemSaveVO> itemList;

}
