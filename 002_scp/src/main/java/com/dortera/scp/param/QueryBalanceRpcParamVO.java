/*
 * Carries the keys for an account-balance query as a serializable Lombok bean.
 */
package com.dortera.scp.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel(value="账号查询参数")
@Data
public class QueryBalanceRpcParamVO implements Serializable {

    private static final long serialVersionUID = 6074350548106028859L;

    /**
     * brandId and accountNo are marked required only in the Swagger metadata, and with no
     * validation constraint a null passes Bean Validation, unlike storeCode.
     */
    @ApiModelProperty(value="品牌编号" ,required=true)
    private Long brandId;

    @ApiModelProperty(value="账户编号" ,required=true)
    private String accountNo;

    @ApiModelProperty(value="门店编号" ,required=true)
    @NotBlank(message ="门店编号不能为空" )
    private String storeCode;
}
