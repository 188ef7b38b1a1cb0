package com.dortera.scp.application.facade.vo.stock;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 安全库存-目标库存 下载查询参数
 */
@Data
@ApiModel("目标库存安全库存导入模版下载查询参数")
public class ScpSafetyTargetStockDownLoadParam implements Serializable {
    /**
     * 公司id集合
     */
    @ApiModelProperty(value = "公司ID集合")
    @NotNull(message = "公司ID不能为空" )
    private List<Long> ouIds;
}
