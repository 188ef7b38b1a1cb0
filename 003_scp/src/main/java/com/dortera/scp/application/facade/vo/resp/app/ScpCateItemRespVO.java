/*
 * Response for one ordering item. It declares no fields beyond serialVersionUID, so it carries no
 * data.
 */
package com.dortera.scp.application.facade.vo.resp.app;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 订货商品
 */
@ApiModel("订货商品返回")
@Data
public class ScpCateItemRespVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
