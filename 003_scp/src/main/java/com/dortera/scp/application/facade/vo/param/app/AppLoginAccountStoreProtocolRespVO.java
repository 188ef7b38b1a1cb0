/*
 * Response describing a mini-program login account's protocol-agreement state: the logged-in user,
 * who agreed and whether, whether the check is forced, the call's outcome, the store's
 * identifiers, survey details and store confirmations.
 */
package com.dortera.scp.application.facade.vo.param.app;

import com.dortera.scp.domain.vo.survey.SurveyCheckRespVO;
import com.dortera.support.provider.storeConfirmation.dto.StoreConfirmationRpcVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "小程序登陆账号协议状态查询")
@Data
public class AppLoginAccountStoreProtocolRespVO implements Serializable {


    @ApiModelProperty(value = "登陆账号")
    private String loginAccount;

    @ApiModelProperty(value = "登陆人名")
    private String loginName;

    @ApiModelProperty(value = "计划员工号")
    private String scpmanNo;

    @ApiModelProperty(value = "登陆人手机号")
    private String mobile;


    @ApiModelProperty(value = "同意协议人名")
    private String protocolAgreeUserName;

    @ApiModelProperty(value = "同意协议人手机号(法人)")
    private String protocolAgreeUserPhone;

    @ApiModelProperty(value = "同意协议状态")
    private Boolean protocolAgreeStatus;

    /**
     * 强制校验协议标志
     * */
    @ApiModelProperty(value = "强制校验协议标志")
    private Boolean forceCheck;

    /**
     * 小程序登陆账号类型
     * */
    @ApiModelProperty(value = "登陆账号类型")
    private String accountType;

    @ApiModelProperty(value = "是否成功")
    private Boolean success;

    /**
     * Holds the failure prompt that goes with the success flag.
     */
    @ApiModelProperty(value = "失败提示信息")
    private String msg;


    @ApiModelProperty(value = "门店编号")
    private String storeCode;

    @ApiModelProperty(value = "门店id")
    private Long storeId;

    @ApiModelProperty(value = "问卷信息")
    private SurveyCheckRespVO survey;

    @ApiModelProperty(value = "门店确认信息")
    List<StoreConfirmationRpcVO> storeConfirmation;


}
