/*
 * Plain serializable holder for a company's id, code and name; Lombok generates the getters,
 * setters, equals, hashCode and toString.
 */
package com.dortera.scp.application.facade.vo.whnet;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "公司信息")
@Data
public class OuInfo implements Serializable {

    @ApiModelProperty(value = "公司id")
    private Long ouId;

    @ApiModelProperty(value = "公司编码")
    private String ouCode;

    @ApiModelProperty(value = "公司名称")
    private String ouName;

}
