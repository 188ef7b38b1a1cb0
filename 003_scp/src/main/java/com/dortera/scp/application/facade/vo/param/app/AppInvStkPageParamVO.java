/*
 * Query input for a paged, ordered stock lookup at one store, optionally narrowed by category
 * codes, a keyword and a warehouse code. storeCode must be non-blank.
 */
package com.dortera.scp.application.facade.vo.param.app;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

@ApiModel("商品库存查询入参")
@Data
@EqualsAndHashCode(callSuper = true)
public class AppInvStkPageParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = -8387700128516698775L;

    @ApiModelProperty(value = "门店编码", required = true)
    @NotBlank(message = "门店编码不能为空")
    private String storeCode;
    @ApiModelProperty(value = "商品品类编码集合")
    private List<String> itemCateCodes;
    @ApiModelProperty(name = "关键词")
    private String keyword;

    /**
     * Overrides the supertype's getKeyword so callers read this class's own keyword field. Lombok
     * skips generating this getter because it is written here.
     */
    @Override
    public String getKeyword() {
        return keyword;
    }

    @ApiModelProperty(name = "仓库ID")
    private String whCode;
}
