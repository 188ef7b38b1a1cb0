/*
 * Serializable filter for activity store settings: a list of configuration IDs, one store code or
 * a list of codes, and a usage flag, none of them validated.
 */
package com.dortera.scp.application.facade.vo.param.alloc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel("订货强配活动参数")
@Data
public class ScpAllocSettingStoreParamVO implements Serializable {

    /**
     * Declared explicitly so Java serialization does not derive the ID from the class structure.
     */
    private static final long serialVersionUID = 1106421717241032854L;

    @ApiModelProperty(value = "配置ID集合")
    private List<Long> masIds;

    @ApiModelProperty(value = "门店编码")
    private String storeCode;

    @ApiModelProperty(value = "门店编码集合")
    private List<String> storeCodes;

    /**
     * Boxed Boolean, so null is a third state apart from true and false.
     */
    @ApiModelProperty(value = "是否使用")
    private Boolean used;
}
