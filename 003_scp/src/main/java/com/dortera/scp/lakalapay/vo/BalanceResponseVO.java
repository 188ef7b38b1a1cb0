/*
 * Carries an account balance query result as text amounts, with Lombok generating accessors,
 * equals, hashCode and toString.
 */
package com.dortera.scp.lakalapay.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "账户余额")
public class BalanceResponseVO implements Serializable {

    private static final long serialVersionUID = 6074350548106028859L;

    @ApiModelProperty(value = "账户余额")
    private String balance;

    @ApiModelProperty(value = "可用余额")
    private String usableBalance;

    /**
     * Boxed Boolean, so it can be null when no flag was set.
     */
    @ApiModelProperty(value = "是否能查询标识")
    private Boolean isValid;
}
