/*
 * Carries the data for saving a planner over RPC: identity, contact and address fields, company
 * and organization codes, superior, and a list of authority detail records. Lombok @Data generates
 * the accessors, and Bean Validation rejects a blank planner number or company code and a null
 * name or organization id. Only the planner number and type are bound to spreadsheet columns for
 * import.
 */
package com.dortera.scp.dto.scpsman;

import com.alibaba.excel.annotation.ExcelProperty;
import com.dortera.scp.dto.authority.ScpManAuthorityDRpcSaveVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * The EasyExcel indexes bind column 0 to the planner number and column 1 to the planner type; the
 * other fields stay null when a row is read.
 */
@Data
@ApiModel(description = "计划员信息保存参数")
public class SalesmanInfoRpcSaveVo implements Serializable {

    /**主键*/
    @ApiModelProperty("id")
    private Long id;
    /**用户编号*/
    @ApiModelProperty("userId")
    private Long userId;
    /**计划员编号*/
    @ExcelProperty(index = 0)
    @ApiModelProperty(value = "计划员编号")
    @NotBlank(message = "计划员编号不允许为空")
    private String scpsmanNo;
    /**计划员类型*/
    @ExcelProperty(index = 1)
    @ApiModelProperty(value = "计划员类型")
    private String scpsmanType;
    /**业务类型字符串 **/
    @ApiModelProperty(value = "业务类型")
    private String businessType;
    /**业务类型列表*/
    @ApiModelProperty(value = "业务类型列表")
    private List<String> businessTypeList;
    /**管辖区域*/
    @ApiModelProperty(value = "管辖区域")
    private List<String> jurisdictions;
    /**上级领导id*/
    @ApiModelProperty(value = "上级领导ID")
    private Long leaderUserId;
    /**上级领导编码*/
    @ApiModelProperty(value = "上级领导编码")
    private String leaderUserCode;

    /**
     * Display name of the superior planner, kept beside the superior's id and code.
     */
    @ApiModelProperty(value = "上级计划员名称")
    private String masSalesmanName;
    /**登录账号*/
    @ApiModelProperty(value = "登录账号")
    private String loginAccount;
    /**姓名*/
    @NotNull(message = "姓名不允许为空")
    @ApiModelProperty(required=true,value = "姓名")
    private String name;
    /**手机号*/
    @ApiModelProperty(value = "手机号")
    private String phone;
    /**邮箱*/
    @ApiModelProperty(value = "邮箱")
    private String email;
    /**性别*/
    @ApiModelProperty(value = "性别")
    private Integer sex;

    /**
     * Text label for the numeric sex code held in sex.
     */
    @ApiModelProperty("性别名称")
    private String sexName;
    /**出生日期*/
    @ApiModelProperty(value = "出生日期")
    private String birthdayTime;
    /**身份证号*/
    @ApiModelProperty(value = "身份证号")
    private String idCardNo;
    /**省*/
    @ApiModelProperty(value = "省")
    private String province;
    /**市*/
    @ApiModelProperty(value = "市")
    private String city;
    /**区*/
    @ApiModelProperty(value = "区")
    private String area;
    /**详细地址*/
    @ApiModelProperty(value = "详细地址")
    private String detailedAddress;
    /**入职日期*/
    @ApiModelProperty(value = "入职日期")
    private String joinTime;
    /**公司名称*/
    @ApiModelProperty(value = "公司名称")
    private String ouName;
    /**公司编码*/
    @ApiModelProperty(value = "公司编码")
    @NotBlank(message = "公司编码不允许为空")
    private String ouCode;
    /**组织名称*/
    @ApiModelProperty(value = "组织名称")
    private String buName;
    /**组织编码*/
    @ApiModelProperty(value = "组织编码")
    private String buCode;
    /**组织id*/
    @NotNull(message = "组织id不允许为空")
    @ApiModelProperty(value = "组织id")
    private Long buId;

    /**启用状态*/
    @ApiModelProperty(value = "启用状态")
    private Integer enableStatus;

    /**
     * Company id is held as a String, while the organization id buId is a Long.
     */
    @ApiModelProperty(value = "公司id")
    private String ouId;

    /**公司所属组织id */
    @ApiModelProperty(value = "公司所属组织id")
    private String orgIdBelong;

    /**
     * Per its API description, ADD creates a new planner and EMP binds an existing employee; the
     * value itself is not checked here.
     */
    @ApiModelProperty(value = "ADD:新增计划员，EMP：绑定现有员工")
    private String source;

    /**
     * 企业微信用户ID
     */
    @ApiModelProperty(value = "企业微信用户ID")
    private String outerKey;

    @ApiModelProperty(name = "计划员明细集合")
    private List<ScpManAuthorityDRpcSaveVO> scpManAuthorityDSaveVOS;

}
