/*
 * Response object for a store's service entities: one fee company given by code and name, plus a
 * list of supply chain companies, each held in the nested code-and-name type. Lombok generates the
 * accessors, equals and hashCode.
 */
package com.dortera.scp.application.facade.vo.param.app;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 门店服务主体响应 VO
 */
@ApiModel("门店服务主体")
@Data
public class AppStoreServiceEntityRespVO implements Serializable {

    /**
     * 门店编号
     */
    @ApiModelProperty("门店编码")
    private String storeCode;


    /**
     *  费用公司编码
     */
    @ApiModelProperty("费用公司编码")
    private String feeOuCode;
    /**
     *  费用公司名称
     */
    @ApiModelProperty("费用公司名称")
    private String feeOuName;

    /**
     *  供应链公司
     */
    @ApiModelProperty("供应链公司")
    private List<SupplyOuRespVO> supplyOuList;


    /**
     * One supply chain company entry in supplyOuList. It is static so it can be built without an
     * outer instance, and Serializable so the list can be serialized along with its owner.
     */
    @Data
    public static class SupplyOuRespVO implements Serializable {
        /**
         *  供应链公司编码
         */
        @ApiModelProperty("供应链公司编码")
        private String supplyOuCode;

        /**
         *  供应链公司名
         */
        @ApiModelProperty("供应链公司名")
        private String supplyOuName;

    }
}
