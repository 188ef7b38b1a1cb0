/*
 * Store profile returned to the app. It covers identity codes, three store type classifications,
 * the parent, company and organization, status, contact and address, agent, customer, channel,
 * brand, region, and opening and closing times. Most coded values come as a code plus a display
 * name, so a client can show text without a second lookup. It extends BaseViewModel, and the
 * callSuper equality also compares inherited fields.
 */
package com.dortera.scp.application.facade.vo.resp.app;

import com.elitescloud.boot.common.param.BaseViewModel;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 门店信息
 */
@ApiModel("门店信息返回")
@Data
@EqualsAndHashCode(callSuper = true)
public class OrgStoreRespVO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("申请单号")
    private String applyNo;

    @ApiModelProperty("门店编码")
    private String storeCode;

    /**
     * A second store code kept beside storeCode; this class does not relate the two.
     */
    @ApiModelProperty("门店编码2")
    private String storeCode2;

    @ApiModelProperty("门店名称")
    private String storeName;

    @ApiModelProperty("门店类型")
    private String storeType;

    @ApiModelProperty("门店类型名称")
    private String storeTypeName;

    /**
     * storeType, storeType2 and storeType3 are three separate classifications, each with its own
     * name field.
     */
    @ApiModelProperty("门店类型2")
    private String storeType2;

    @ApiModelProperty("门店类型2名称")
    private String storeType2Name;

    @ApiModelProperty("门店类型3")
    private String storeType3;

    @ApiModelProperty("门店类型3名称")
    private String storeType3Name;

    @ApiModelProperty("上级ID")
    private Long pid;

    @ApiModelProperty("上级编码")
    private String pcode;

    @ApiModelProperty("上级名称")
    private String pname;

    @ApiModelProperty("公司编码")
    private String ouCode;

    @ApiModelProperty("公司名称")
    private String ouName;

    /**
     * The level is an Integer code with storeLevelName as its text, unlike the string type codes
     * above.
     */
    @ApiModelProperty("门店等级")
    private Integer storeLevel;

    @ApiModelProperty("门店等级名称")
    private String storeLevelName;

    /**
     * Opening hours are plain strings, not time types, so no format is enforced here.
     */
    @ApiModelProperty("营业开始时间")
    private String openTimeSpanStart;

    @ApiModelProperty("营业结束时间")
    private String openTimeSpanEnd;

    @ApiModelProperty("门店房间")
    private String storeRoom;

    /**
     * The area is a string, so this class enforces no unit or numeric range.
     */
    @ApiModelProperty("门店面积")
    private String storeArea;

    /**
     * Tags and tag names are two separate lists; nothing in this class ties their order together.
     */
    @ApiModelProperty("门店标签")
    private List<String> storeTags;

    @ApiModelProperty("门店标签名称")
    private List<String> storeTagNames;

    @ApiModelProperty("组织ID")
    private Long buId;

    @ApiModelProperty("组织编码")
    private String buCode;

    @ApiModelProperty("组织名称")
    private String buName;

    @ApiModelProperty("门店状态")
    private String storeStatus;

    @ApiModelProperty("门店状态名称")
    private String storeStatusName;

    @ApiModelProperty("地址号")
    private String addrNo;

    @ApiModelProperty("门店联系电话")
    private String storeContPhone;

    @ApiModelProperty("店长")
    private String storeManager;

    @ApiModelProperty("地址")
    private String address;

    /**
     * Distance is a string, and this class fixes no unit for it.
     */
    @ApiModelProperty("距离")
    private String distance;

    @ApiModelProperty("门店用户")
    private String storeUser;

    @ApiModelProperty("代理人ID")
    private Long agentEmpId;

    @ApiModelProperty("代理人编码")
    private String agentEmpCode;

    @ApiModelProperty("代理人名称")
    private String agentEmpName;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("客户编码")
    private String custCode;

    @ApiModelProperty("客户编码2")
    private String custCode2;

    @ApiModelProperty("客户名称")
    private String custName;

    @ApiModelProperty("客户简称")
    private String custAbbr;

    @ApiModelProperty("区域负责人")
    private String regionRespPerson;

    @ApiModelProperty("渠道类型")
    private String channelType;

    @ApiModelProperty("渠道类型名称")
    private String channelTypeName;

    @ApiModelProperty("渠道编码")
    private String channelCode;

    @ApiModelProperty("渠道编码名称")
    private String channelCodeName;

    @ApiModelProperty("渠道名称")
    private String channelName;

    /**
     * The merchant number is an Integer, so it cannot hold values above Integer.MAX_VALUE.
     */
    @ApiModelProperty("商户号")
    private Integer merchantIdNum;

    @ApiModelProperty("成本中心编码")
    private String costCode;

    @ApiModelProperty("品牌ID")
    private Long brandId;

    @ApiModelProperty("品牌编码")
    private String brandCode;

    @ApiModelProperty("品牌名称")
    private String brandName;

    @ApiModelProperty("品牌英文名称")
    private String brandEnName;

    @ApiModelProperty("区域编码")
    private String region;

    @ApiModelProperty("区域名称")
    private String regionName;

    @ApiModelProperty("外部编码")
    private String outerCode;

    /**
     * Opening and closing moments are zone-less LocalDateTime values.
     */
    @ApiModelProperty("开业时间")
    private LocalDateTime openTime;

    @ApiModelProperty("闭店时间")
    private LocalDateTime closeTime;
}
