/*
 * Query parameter for paging enterprise accounts that adds no fields of its own. Paging and
 * ordering come entirely from AbstractOrderQueryParam, and callSuper makes equals compare those
 * inherited fields.
 */
package com.dortera.scp.application.facade.vo.resp.wqf;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 企业账户分页查询参数
 */
@ApiModel("企业账户分页查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpWqfEntAccountPageParam extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 1L;
}
