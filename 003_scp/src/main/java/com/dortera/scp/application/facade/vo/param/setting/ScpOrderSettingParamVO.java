/*
 * Query parameters for document type settings, adding type, item category, status and flag filters
 * to the inherited query fields.
 */
package com.dortera.scp.application.facade.vo.param.setting;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Data
@ApiModel("单据类型查询参数")
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ScpOrderSettingParamVO extends AbstractOrderQueryParam {

    @ApiModelProperty("单据类型")
    private String docType;

    @ApiModelProperty("商品分类")
    private String itemCate;

    /**
     * List form of itemCate; both exist side by side.
     */
    @ApiModelProperty("商品分类")
    private List<String> itemCates;

    /**
     * Wrapper type, so it can be null besides true or false.
     */
    @ApiModelProperty("是否启用")
    private Boolean status;

    @ApiModelProperty("调拨订单单据类型")
    private String trnType;

    @ApiModelProperty("要货类型")
    private String type;

    @ApiModelProperty("首选商品分类标识")
    private String firstItemCateFlag;
}
