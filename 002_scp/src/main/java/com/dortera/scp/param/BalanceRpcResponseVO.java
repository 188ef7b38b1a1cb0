/*
 * Holds an account-balance RPC result, with both amounts kept as strings and a Boolean flag saying
 * whether the query could be made, using accessors from Lombok @Data.
 */
package com.dortera.scp.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value="账户余额")
@Data
public class BalanceRpcResponseVO implements Serializable {

    private static final long serialVersionUID = 6074350548106028859L;

    @ApiModelProperty("账户余额")
    private String balance;

    @ApiModelProperty("可用余额")
    private String usableBalance;

    @ApiModelProperty("是否能查询标识")
    private Boolean isValid;
}
