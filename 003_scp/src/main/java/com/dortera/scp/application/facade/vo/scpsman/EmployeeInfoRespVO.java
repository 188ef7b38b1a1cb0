/*
 * Returns an employee summary: identity, contact data, enabled flag, organizations in two forms,
 * and subordinates given both as a count and as a list.
 */
package com.dortera.scp.application.facade.vo.scpsman;

import com.elitescloud.boot.common.param.IdCodeNameParam;
import com.elitescloud.cloudt.system.dto.resp.EmployeeUnderlingDTO;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 员工信息
 */
@ApiModel("员工信息")
@Data
public class EmployeeInfoRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Written to JSON as a string so that large IDs stay exact in JavaScript clients.
     */
    @ApiModelProperty("记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("员工编号")
    private String code;

    @ApiModelProperty("登录账号")
    private String username;

    @ApiModelProperty("姓名")
    private String fullName;

    /**
     * gender is the code and genderName its label, and they are filled independently.
     */
    @ApiModelProperty("性别")
    private String gender;

    @ApiModelProperty("性别名称")
    private String genderName;

    @ApiModelProperty("邮箱")
    private String email;

    @ApiModelProperty("手机号")
    private String phone;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    /**
     * orgList carries id, code and name entries, while orgNames holds only names. Nothing here
     * keeps the two aligned or of equal length.
     */
    @ApiModelProperty("所属组织")
    private List<IdCodeNameParam> orgList;

    @ApiModelProperty("所属组织名称")
    private List<String> orgNames;

    /**
     * Stored separately from underlingList, so nothing ties it to underlingList.size(). A null
     * count is also possible.
     */
    @ApiModelProperty("下属人数")
    private Integer underlingNum;

    @ApiModelProperty("下属员工")
    private List<EmployeeUnderlingDTO> underlingList;
}
