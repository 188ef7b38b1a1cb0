/*
 * Holds the filter for a warehouse-relationship query that is sent as a request body. Lombok
 * generates the accessors, equals, hashCode and toString, and Bean Validation applies the two
 * constraints below when validation runs.
 */
package com.dortera.scp.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

/**
 * <p>
 * 仓库关系查询rpc 参数
 * </p>
 *
 */
@Data
@ApiModel(description = "仓库关系查询rpc 参数")
public class ScpWhNetRelationRpcDtoParam implements Serializable {

    /**
     * A null or whitespace-only value fails validation.
     */
    @ApiModelProperty(value = "类型")
    @NotBlank(message = "类型不能为空")
    private String type;

    @ApiModelProperty(value = "需求仓库编码/门店编码")
    @NotEmpty(message = "需求仓库编码/门店编码不能为空")
    private String demandWhStCode;

    /**
     * This and the fields below are optional narrowing filters with no constraints, so null passes
     * validation.
     */
    @ApiModelProperty(value = "商品品类")
    private String itemCateCode;

    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    @ApiModelProperty(value = "商品编码集合")
    private List<String> itemCodes;

    @ApiModelProperty(value = "公司集合")
    private List<String> ouCodes;

}
