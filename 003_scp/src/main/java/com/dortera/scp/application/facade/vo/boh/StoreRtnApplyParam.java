/*
 * Serializable return-request parameter that declares no fields besides serialVersionUID, so every
 * instance compares equal to every other and serializes as an empty object.
 */
package com.dortera.scp.application.facade.vo.boh;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 门店退货申请参数
 */
@ApiModel("门店退货申请参数")
@Data
public class StoreRtnApplyParam implements Serializable {

    private static final long serialVersionUID = 1L;
}
