package com.dortera.scp.domain.vo.article;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 链接地址查询入参
 */
@ApiModel("链接地址查询入参")
@Data
@EqualsAndHashCode(callSuper = true)
public class LinkAddressPagingParam extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 1L;
}
