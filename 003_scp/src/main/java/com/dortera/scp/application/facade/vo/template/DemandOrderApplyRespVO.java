/*
 * Result of applying templates: matched items go in success, unmatched ones in fail, and allFailed
 * marks the case where no item matched.
 */
package com.dortera.scp.application.facade.vo.template;

import com.dortera.support.provider.pri.service.dto.PriPriceRpcDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Lombok still generates public accessors for these package-private fields; hidden only removes
 * priceMap from the Swagger model.
 */
@Data
@ApiModel(description = "应用模板")
public class DemandOrderApplyRespVO implements Serializable {

    /**
     * 成功的数据
     */
    @ApiModelProperty("成功的数据")
    List<DemandOrderApplySuccessRespVO> success;

    /**
     * 失败的数据
     */
    @ApiModelProperty("失败的数据")
    List<DemandOrderApplyFailureRespVO> fail;

    /**
     * 全部商品匹配失败
     */
    @ApiModelProperty("全部商品匹配失败")
    boolean allFailed;

    /**
     * 价格信息map
     */
    @ApiModelProperty(hidden = true)
    Map<String, PriPriceRpcDTO> priceMap;

}
