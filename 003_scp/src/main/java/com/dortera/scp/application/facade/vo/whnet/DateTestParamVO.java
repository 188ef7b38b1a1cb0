/*
 * Request body with a single LocalDateTime field whose JSON text is turned into a date-time by a
 * custom deserializer.
 */
package com.dortera.scp.application.facade.vo.whnet;

import com.dortera.scp.utils.LocalDateTimeFormatter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
* 日期格式测试
*/
@Data
@ApiModel(description = "DateTestParamVO")
public class DateTestParamVO implements Serializable {

    /**
     * When reading JSON, Jackson uses LocalDateTimeFormatter instead of its default handling for
     * this field; writing JSON is not affected.
     */
    @ApiModelProperty("有效日期")
    @JsonDeserialize(using = LocalDateTimeFormatter.class)
    private LocalDateTime validDate;

}
