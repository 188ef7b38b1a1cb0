/*
 * Parameters for minimum-order activity store settings: activity IDs, a single store code or a
 * list of codes, and a usage flag.
 */
package com.dortera.scp.application.facade.vo.param.minOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel("订货强配活动参数")
public class ScpMinOrderSettingStoreParamVO implements Serializable {

    /**
     * The explicit serialVersionUID fixes the class's serialized identity across recompiles.
     */
    private static final long serialVersionUID = 1106421717241032854L;
    @ApiModelProperty("配置ID集合")
    private List<Long> masIds;

    @ApiModelProperty("门店编码")
    private String storeCode;

    /**
     * This class holds a single code and a code list side by side without choosing between them.
     */
    @ApiModelProperty("门店编码集合")
    private List<String> storeCodes;

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    @ApiModelProperty("是否使用")
    private Boolean used;
}
