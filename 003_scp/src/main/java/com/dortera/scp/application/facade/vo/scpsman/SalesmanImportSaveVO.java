/*
 * Carries one planner row read from an import so that it can be saved. The row holds identity,
 * contact details, address, company and organisation codes, the leader's code, jurisdiction and
 * enable status. Lombok @Data generates the accessors, equals, hashCode and toString, and the
 * Swagger annotations describe each field in the API docs.
 */
package com.dortera.scp.application.facade.vo.scpsman;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 计划员导入保存参数
 */
@ApiModel("计划员导入保存参数")
@Data
public class SalesmanImportSaveVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Jackson writes this id as a JSON string through ToStringSerializer, so 64-bit ids above
     * JavaScript's safe integer range keep every digit on the client.
     */
    @ApiModelProperty("记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("用户ID")
    private Long userId;

    @ApiModelProperty("计划员编号")
    private String scpsmanNo;

    @ApiModelProperty("计划员类型")
    private String scpsmanType;

    @ApiModelProperty("姓名")
    private String name;

    @ApiModelProperty("登录账号")
    private String loginAccount;

    @ApiModelProperty("手机号")
    private String phone;

    @ApiModelProperty("邮箱")
    private String email;

    @ApiModelProperty("性别")
    private Integer sex;

    @ApiModelProperty("身份证号")
    private String idCardNo;

    @ApiModelProperty("省")
    private String province;

    @ApiModelProperty("市")
    private String city;

    @ApiModelProperty("区")
    private String area;

    @ApiModelProperty("详细地址")
    private String detailedAddress;

    /**
     * The entry date travels as plain text, and this class enforces no date format on it.
     */
    @ApiModelProperty("入职日期")
    private String joinTimeStr;

    @ApiModelProperty("公司编码")
    private String ouCode;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("组织编码")
    private String buCode;

    @ApiModelProperty("上级领导编码")
    private String leaderUserCode;

    @ApiModelProperty("管辖区域")
    private String jurisdiction;

    @ApiModelProperty("启用状态")
    private Integer enableStatus;
}
