/*
 * Paged filter for document type settings by document type and a separate type field. It extends
 * AbstractOrderQueryParam with callSuper equality.
 */
package com.dortera.scp.application.facade.vo.param.setting;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 单据类型配置分页查询参数
 */
@ApiModel("单据类型配置分页查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpOrderSettingPageParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("单据类型")
    private String docType;

    /**
     * A field distinct from docType; this class does not list its allowed values.
     */
    @ApiModelProperty("类型")
    private String type;
}
