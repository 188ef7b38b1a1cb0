/*
 * Request parameters for a paged query of a store's financial detail records. Bean validation
 * enforces only storeCode, through @NotBlank; every other field may be left null. The start and
 * end times stay plain strings in the pattern shown and are not parsed here. Paging is given by
 * current and size as Integers, which may also be null.
 */
package com.dortera.scp.lakalapay.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 拉卡拉财务明细查询参数
 */
@Data
@ApiModel("财务明细查询参数")
public class QueryAccountDtlParamVO implements Serializable {

    private static final long serialVersionUID = 6074350548106028861L;

    /** 品牌编号，为空时取拉卡拉配置的品牌*/
    @ApiModelProperty(value = "品牌编号")
    private Long brandId;

    /** 账户编号，为空时取门店绑定的拉卡拉账户*/
    @ApiModelProperty(value = "账户编号")
    private String accountNo;

    /** 门店编号*/
    @ApiModelProperty(value = "门店编号", required = true)
    @NotBlank(message = "门店编号不能为空")
    private String storeCode;

    /** 开始时间 (yyyy-MM-dd HH:mm:ss)*/
    @ApiModelProperty(value = "开始时间 (yyyy-MM-dd HH:mm:ss)")
    private String startTime;

    /** 结束时间 (yyyy-MM-dd HH:mm:ss)*/
    @ApiModelProperty(value = "结束时间 (yyyy-MM-dd HH:mm:ss)")
    private String endTime;

    /** 当前页*/
    @ApiModelProperty(value = "当前页")
    private Integer current;

    /** 每页条数*/
    @ApiModelProperty(value = "每页条数")
    private Integer size;
}
