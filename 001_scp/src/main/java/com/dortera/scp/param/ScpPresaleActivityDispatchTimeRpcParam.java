/*
 * Request body that carries the presale activity IDs whose dispatch times are looked up.
 */
package com.dortera.scp.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;

/**
 * 预售活动下发时间查询参数
 *
 */
@Data
@ApiModel(description = "预售活动下发时间查询参数")
public class ScpPresaleActivityDispatchTimeRpcParam implements Serializable {

    /**
     * When bean validation runs, a null or empty list is rejected with the given message.
     */
    @ApiModelProperty("预售活动ID列表")
    @NotEmpty(message = "活动ID不能为空")
    private List<Long> activityIds;

}
