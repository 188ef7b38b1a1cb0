/*
 * Returns an employee's full detail: account, personal and contact data, area and address, join
 * time, enabled flag and organization memberships. The organization entries reuse the nested
 * EmployeeOrg type of SysEmployeeDetailDTO, so that part of the JSON follows that type's shape.
 * The class holds data only.
 */
package com.dortera.scp.application.facade.vo.scpsman;

import com.elitescloud.boot.common.param.AreaVO;
import com.elitescloud.cloudt.system.dto.SysEmployeeDetailDTO;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 员工详情
 */
@ApiModel("员工详情")
@Data
public class EmployeeDetailInfoRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Written to JSON as a string so that JavaScript clients keep full precision.
     */
    @ApiModelProperty("记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * Has no ToStringSerializer, so unlike id it is written to JSON as a number.
     */
    @ApiModelProperty("用户ID")
    private Long userId;

    @ApiModelProperty("员工编号")
    private String code;

    @ApiModelProperty("登录账号")
    private String username;

    @ApiModelProperty("姓名")
    private String fullName;

    /**
     * gender is the code and genderName its label. Nothing here derives one from the other.
     */
    @ApiModelProperty("性别")
    private String gender;

    @ApiModelProperty("性别名称")
    private String genderName;

    @ApiModelProperty("邮箱")
    private String email;

    @ApiModelProperty("手机号")
    private String phone;

    @ApiModelProperty("出生日期")
    private LocalDate birthDate;

    @ApiModelProperty("身份证号")
    private String idCard;

    /**
     * A nested AreaVO object, separate from the free-text address.
     */
    @ApiModelProperty("所在地区")
    private AreaVO areaVO;

    @ApiModelProperty("详细地址")
    private String address;

    @ApiModelProperty("入职时间")
    private LocalDateTime joinTime;

    /**
     * A Boolean wrapper, so it can be null as well as true or false.
     */
    @ApiModelProperty("是否启用")
    private Boolean enabled;

    /**
     * May be null or empty, since nothing here initialises it.
     */
    @ApiModelProperty("所属组织")
    private List<SysEmployeeDetailDTO.EmployeeOrg> orgList;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;
}
