/*
 * Holds one flat import row of a store calendar setting: a type, a region or store code and name,
 * a delivery type, a year, and one text value for each weekday.
 */
package com.dortera.scp.application.facade.vo.save.calendar;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value="单据类型配置保存参数")
public class ScpStoreCalendarSetImportVO implements Serializable {

    /**
     * required = true only marks the field as required in the Swagger API docs; the annotation
     * does not reject a null value.
     */
    @ApiModelProperty(value="类型", required = true)
    private String type;

    @ApiModelProperty(value="门店ID")
    private Long storeId;

    @ApiModelProperty(value="区域/门店编码", required = true)
    private String storeCode;

    @ApiModelProperty(value="区域/门店名称")
    private String storeName;

    @ApiModelProperty(value="配送类型", required = true)
    private String deliveryType;

    @ApiModelProperty(value="年份", required = true)
    private String year;

    @ApiModelProperty(value="星期一")
    private String monday;

    @ApiModelProperty(value="星期二")
    private String tuesday;

    @ApiModelProperty(value="星期三")
    private String wednesday;

    @ApiModelProperty(value="星期四")
    private String thursday;

    @ApiModelProperty(value="星期五")
    private String friday;

    @ApiModelProperty(value="星期六")
    private String saturday;

    @ApiModelProperty(value="星期日")
    private String sunday;
}
