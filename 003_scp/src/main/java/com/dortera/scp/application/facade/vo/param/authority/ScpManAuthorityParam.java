/*
 * Carries planner authority fields as one request object: planner, company, enable status, store
 * or warehouse, and region. Most filters come both as a single value and as a list. Lombok
 * generates the accessors, and Swagger annotations describe each field in the API docs. Fields
 * defined by AbstractOrderQueryParam travel with these.
 */
package com.dortera.scp.application.facade.vo.param.authority;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@ApiModel(value = "计划员权限分配", description = "计划员权限分配")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpManAuthorityParam extends AbstractOrderQueryParam {

    @ApiModelProperty(name = "计划员id")
    private Long scpsmanId;

    @ApiModelProperty(name = "计划员编码")
    private String scpsmanNo;

    @ApiModelProperty(name = "计划员名称")
    private String scpsmanName;

    @ApiModelProperty(name = "公司id")
    private Long ouId;

    @ApiModelProperty(name = "公司名称")
    private String ouName;

    @ApiModelProperty(name = "公司编码")
    private String ouCode;

    @ApiModelProperty(name = "启用状态")
    private Boolean enableStatus;

    @ApiModelProperty(name = "备注")
    private String remark;

    /**
     * The single type is a Long while the types list holds Integer values, so code filling both
     * must convert between the two.
     */
    @ApiModelProperty(name = "类型")
    private Long type;

    @ApiModelProperty(name = "门店编码/仓库编码")
    private String stWhCode;

    @ApiModelProperty(name = "门店名称/仓库名称")
    private String stWhName;

    @ApiModelProperty(name = "门店编码/仓库编码集合")
    private List<String> stWhCodeList;

    @ApiModelProperty(name = "门店名称/仓库名称集合")
    private List<String> stWhNameList;

    @ApiModelProperty(value = "登录账号")
    private String loginAccount;

    @ApiModelProperty(name = "id集合")
    private List<Long> ids;

    @ApiModelProperty(name = "明细id集合")
    private List<Long> detailIds;

    @ApiModelProperty(name = "类型集合")
    private List<Integer> types;

    @ApiModelProperty("区域")
    private List<String> regions;
}
