package com.dortera.scp.application.facade.vo.resp.authority;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description 计划员权限业务类型权限
 */
@Data
@ApiModel(value = "计划员权限业务类型权限", description = "计划员权限业务类型权限")
public class ScpManAuthorityBusinessTypeVO  implements Serializable {
    /**
     * 业务类型
     */
    @ApiModelProperty(value = "业务类型")
    private String businessType;

    /**
     * 业务类型名称
     */
        private String businessTypeName;

    /**
     * 是否允许打折,0:不允许,1:允许
     */
    @ApiModelProperty(value = "是否允许打折,0:不允许,1:允许")
    private Boolean allowDiscount;
}
