/*
 * Carries the filter criteria for a store list query as one serializable object. It extends
 * AbstractOrderQueryParam, so the inherited query settings travel alongside these fields. Lombok's
 * @Data generates the accessors, and equality also compares the inherited fields.
 */
package com.dortera.scp.application.facade.vo.param.app;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@ApiModel("门店表条件查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class OrgStoreListParam extends AbstractOrderQueryParam implements Serializable {
    /**
     * A fixed serialVersionUID keeps existing serialized forms readable after recompiling, as long
     * as the fields stay compatible.
     */
    private static final long serialVersionUID = -3256161284093913271L;
    @ApiModelProperty("门店编号、名称")
    private String storeCodeOrNameLike;
    @ApiModelProperty("门店类型")
    private String storeType;
    @ApiModelProperty("门店编码")
    private String storeCode;
    @ApiModelProperty("门店编码集合")
    private List<String> storeCodes;
    @ApiModelProperty("所属上级组织ID")
    private Long pid;
    @ApiModelProperty("所属上级组织ID")
    private List<Long> pids;
    @ApiModelProperty("所属公司ID")
    private Long ouId;
    @ApiModelProperty("所属公司编码")
    private String ouCode;
    @ApiModelProperty("所属公司编码")
    private List<String> ouCodes;
    @ApiModelProperty("经营性质")
    private String storeType2;
    @ApiModelProperty("店面等级")
    private String storeLevel;
    @ApiModelProperty("店面性质")
    private String storeType3;
    @ApiModelProperty("门店状态")
    private String storeStatus;
    @ApiModelProperty("地址类型")
    private String addressType;
    /**
     * lon and lat are primitive doubles without ApiModelProperty. When not set they are 0.0 rather
     * than null, unlike the other filters.
     */
    private double lon;
    private double lat;
    @ApiModelProperty("省份")
    private String province;
    @ApiModelProperty("城市")
    private String city;
    @ApiModelProperty("区县")
    private String county;
    @ApiModelProperty("业务员id")
    private Long empId;
    /**
     * The wrapper Boolean allows three states: null, true and false.
     */
    @ApiModelProperty("是否查询业务员")
    private Boolean withEmp;
    @ApiModelProperty("门店负责人")
    private String storeManager;
    @ApiModelProperty("联系电话")
    private String storeContPhone;
    @ApiModelProperty("渠道类型（线上，线下）")
    private String channelType;
    @ApiModelProperty("客户编码")
    private String custCode;
    @ApiModelProperty("ERP外部编码")
    private String outerCode;
    @ApiModelProperty("商户号")
    private String merchantIdNum;
    @ApiModelProperty("客户名称")
    private String custName;

    @ApiModelProperty("区域负责人")
    private String regionRespPerson;
    @ApiModelProperty("区域")
    private String region;
    @ApiModelProperty("所属组织编码")
    private String pcode;

    @ApiModelProperty("门店间数")
    private Long storeRoom;
    @ApiModelProperty("店铺面积")
    private BigDecimal storeArea;
    @ApiModelProperty("品牌id")
    private String brandId;
    @ApiModelProperty("店铺介绍")
    private String storeIntrodu;
    @ApiModelProperty("门店标签")
    private List<String> storeTags;

    /**
     * year, month and day are plain strings. No format or range is checked here.
     */
    @ApiModelProperty("年")
    private String year;
    @ApiModelProperty("月")
    private String month;
    @ApiModelProperty("日")
    private String day;
}
