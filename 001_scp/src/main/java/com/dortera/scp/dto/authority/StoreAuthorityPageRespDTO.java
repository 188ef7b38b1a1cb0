/*
 * Serializable paged-response body for store authority data: one store's base fields plus a page
 * of item records. Lombok @Data generates the accessors, and Jackson writes the Long ids as JSON
 * strings.
 */
package com.dortera.scp.dto.authority;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @功能描述: 门店权限数据-分页应答
 */
@ApiModel("获取门店权限数据-分页")
@Data
public class StoreAuthorityPageRespDTO implements Serializable {

    // 门店基础字段

    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty("门店id")
    private Long id;

    @ApiModelProperty("门店编号")
    private String storeCode;

    @ApiModelProperty("门店名称")
    private String storeName;

    /**
     * Written as a string like id, so JSON clients that read numbers as doubles keep all digits of
     * large ids.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty("所属公司ID")
    private Long ouId;

    @ApiModelProperty("所属公司名称")
    private String ouName;

    @ApiModelProperty("所属公司编码")
    private String ouCode;

    /**
     * The code value is tagged with the "yst-supp" system's STORE_TYPE code set; storeType2 below
     * uses STORE_TYPE2 the same way.
     */
    @ApiModelProperty("门店类型")
    @SysCode(sys = "yst-supp", mod = "STORE_TYPE")
    private String storeType;

    private String storeTypeName;

    @ApiModelProperty("经营性质")
    @SysCode(sys = "yst-supp", mod = "STORE_TYPE2")
    private String storeType2;

    private String storeType2Name;

    @ApiModelProperty("客户编码")
    private String custCode;

    @ApiModelProperty("客户名称")
    private String custName;

    @ApiModelProperty("品牌编码")
    private String brandCode;

    @ApiModelProperty("品牌名称")
    private String brandName;

    // 商品分页数据
    private PagingVO<ItemObject> itemInfos;

}
