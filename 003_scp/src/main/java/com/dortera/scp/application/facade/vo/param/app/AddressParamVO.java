package com.dortera.scp.application.facade.vo.param.app;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 收货地址查询参数
 */
@ApiModel("收货地址查询参数")
@Data
public class AddressParamVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
