package com.dortera.scp.application.facade.vo.param.purLimit;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serial;
import java.io.Serializable;
import java.util.List;

/**
 * Filter for store settings across one or more activities, by a single store code or a list of
 * store codes, optionally narrowed by the used flag.
 */
@Data
@ApiModel(value = "订货强配活动参数")
public class ScpPurLimitSettingStoreParamVO implements Serializable {

    @Serial
    private static final long serialVersionUID = 1106421717241032854L;

    @ApiModelProperty(value = "配置ID集合")
    private List<Long> masIds;

    @ApiModelProperty(value = "门店编码")
    private String storeCode;

    @ApiModelProperty(value = "门店编码集合")
    private List<String> storeCodes;

    /**
     * A null value here is a third state beside true and false.
     */
    @ApiModelProperty(value = "是否使用")
    private Boolean used;
}
