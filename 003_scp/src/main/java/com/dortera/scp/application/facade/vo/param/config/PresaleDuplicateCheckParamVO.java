/*
 * Carries the inputs of a presale-activity duplicate check: an activity ID, lists of item and
 * scope codes, a main dimension, a presale start-to-end window and an activity status. Lombok
 * @Data generates the getters, setters, equals, hashCode and toString over these fields.
 */
package com.dortera.scp.application.facade.vo.param.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

@ApiModel("预售活动重复性校验参数")
@Data
public class PresaleDuplicateCheckParamVO implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable; changing it makes
     * their deserialization fail.
     */
    private static final long serialVersionUID = 7207791824457074719L;
    
    @ApiModelProperty(value = "活动ID")
    private Long activityId;
    
    @ApiModelProperty(value = "物料编码列表")
    private List<String> itemCodes;
    
    @ApiModelProperty(value = "主维度")
    private String mainDimension;

    @ApiModelProperty(value = "范围编码列表")
    private List<String> scopeCodes;

    @ApiModelProperty(value = "预售开始时间")
    private LocalDateTime preSaleStart;

    @ApiModelProperty(value = "预售结束时间")
    private LocalDateTime preSaleEnd;

    @ApiModelProperty(value = "活动状态")
    private String activityStatus;
    
}
