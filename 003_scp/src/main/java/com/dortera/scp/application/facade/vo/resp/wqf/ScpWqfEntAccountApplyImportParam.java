/*
 * Declares the import parameter type for enterprise account application details. It carries no
 * data fields, only its serialization version.
 */
package com.dortera.scp.application.facade.vo.resp.wqf;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 企业账户申请明细导入参数
 */
@ApiModel("企业账户申请明细导入参数")
@Data
public class ScpWqfEntAccountApplyImportParam implements Serializable {

    private static final long serialVersionUID = 1L;
}
