/*
 * Holds the filter criteria for a paged query of store freight reconciliation records. It adds
 * single-value and list filters on stores, documents, region and delivery method, plus time
 * ranges, to the parameters inherited from AbstractOrderQueryParam. Lombok's
 * @EqualsAndHashCode(callSuper = true) makes equality include the inherited fields.
 */
package com.dortera.scp.application.facade.vo.param.freight;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 门店运费对账-分页查询 参数 VO。
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpStoreFreightReconPageParamVO extends AbstractOrderQueryParam implements Serializable {

    @ApiModelProperty("运费对账单编码")
    private String reconCode;

    @ApiModelProperty("门店名称(模糊)")
    private String storeNameLike;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("门店编码集合")
    private List<String> storeCodeList;

    @ApiModelProperty("报货单号")
    private String bohDocCode;

    @ApiModelProperty("报货单号集合")
    private List<String> bohDocCodeList;

    @ApiModelProperty("门店国家编码")
    private String countryCode;

    @ApiModelProperty("门店省编码")
    private String provinceCode;

    @ApiModelProperty("门店市编码")
    private String cityCode;

    @ApiModelProperty("门店区编码")
    private String districtCode;

    @ApiModelProperty("配送方式")
    private String deliveryMethod;

    /**
     * Paired with orderDateEnd to bound the order date; being LocalDateTime, each bound carries a
     * time of day as well as a date.
     */
    @ApiModelProperty("订货日期-开始")
    private LocalDateTime orderDateStart;

    @ApiModelProperty("订货日期-结束")
    private LocalDateTime orderDateEnd;

    /**
     * Paired with payTimeEnd in the same way as the order date bounds.
     */
    @ApiModelProperty("支付时间-开始")
    private LocalDateTime payTimeStart;

    @ApiModelProperty("支付时间-结束")
    private LocalDateTime payTimeEnd;

    private List<LocalDateTime> createTimes;

    private List<String> shipWhCodes;

    private List<String> regionCodes;

}
