/*
 * Serializable row that identifies one store by ID, code and name, as bound to a planner; Lombok
 * @Data generates the accessors and value equality over all three fields.
 */
package com.dortera.scp.dto.scpsman;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 计划员绑定门店
 */
@Data
@ApiModel(value = "计划员绑定门店")
public class ScpsmanBoundStoreItemDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "门店ID")
    private Long storeId;

    @ApiModelProperty(value = "门店编码")
    private String storeCode;

    @ApiModelProperty(value = "门店名称")
    private String storeName;
}
