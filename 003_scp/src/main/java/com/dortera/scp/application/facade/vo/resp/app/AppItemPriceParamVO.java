/*
 * Holds a list of item IDs and one store code as price query parameters; Lombok's @Data generates
 * the accessors.
 */
package com.dortera.scp.application.facade.vo.resp.app;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AppItemPriceParamVO implements Serializable {
    @ApiModelProperty("商品id集合")
    private List<Long> itemIds;
    @ApiModelProperty("门店")
    private String storeCode;
}
