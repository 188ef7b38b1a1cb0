package com.dortera.scp.infr.dto.supalloc;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.dortera.support.provider.item.dto.ItmItemCateSimpleTreeRpcDTO;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 供应商份额分配-返回对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ScpSupplyAllocationDTO", description = "供应商份额分配")
public class ScpSupplyAllocationDTO extends BaseViewModel implements Serializable {

    /**
     * 供应仓库id
     */
    @ApiModelProperty(value = "供应仓库id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long suppId;

    /**
     * 供应商编码
     */
    @ApiModelProperty(value = "供应商编码")
    private String suppCode;

    /**
     * 供应商名称
     */
    @ApiModelProperty(value = "供应商名称")
    private String suppName;

    /**
     * 类型
     */
    @ApiModelProperty(value = "类型")
    private String type;

    /**
     * 类型名
     */
    @ApiModelProperty(value = "类型名")
    private String typeName;

    /**
     * 门店id/门店仓库id
     */
    @ApiModelProperty(value = "门店id/门店仓库id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long storeWhId;

    /**
     * 仓库编码/门店编码
     */
    @ApiModelProperty(value = "仓库编码/门店编码")
    private String storeWhCode;

    /**
     * 仓库名称/门店名称
     */
    @ApiModelProperty(value = "仓库名称/门店名称")
    private String storeWhName;

    /**
     * 商品品类编码
     */
    @ApiModelProperty(value = "商品品类编码")
    private String itemCateCode;

    /**
     * 商品品类名称
     */
    @ApiModelProperty(value = "商品品类名称")
    private String itemCateName;

    /**
     * 商品id
     */
    @ApiModelProperty(value = "商品id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long itemId;

    /**
     * 商品编码
     */
    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(value = "商品名称")
    private String itemName;

    /**
     * 配额
     */
    @ApiModelProperty(value = "配额")
    private BigDecimal allocation;

    /**
     * 最小订货量
     */
    @ApiModelProperty(value = "最小订货量")
    private BigDecimal minimumOrderQuantity;

    /**
     * 采购提前期
     */
    @ApiModelProperty(value = "采购提前期")
    private BigDecimal purchaseLeadTime;

    /**
     * 单位
     */
    @ApiModelProperty(value = "单位")
    private String unit;

    /**
     * 单位名
     */
    @ApiModelProperty(value = "单位名")
    private String unitName;

    /**
     * 有效日期从
     */
    @ApiModelProperty(value = "有效日期从")
    private LocalDateTime startTime;

    /**
     * 有效日期至
     */
    @ApiModelProperty(value = "有效日期至")
    private LocalDateTime endTime;

    /**
     * 商品品类全路径
     */
    @ApiModelProperty(value = "商品品类全路径")
    private List<ItmItemCateSimpleTreeRpcDTO> itemCatePath;

    /**
     * 状态
     */
    @ApiModelProperty(value = "状态")
    private Boolean status;

    /**
     * 状态名
     */
    @ApiModelProperty(value = "状态名")
    private String statusName;

    /**
     * 行
     */
    @ApiModelProperty(value = "行")
    private Integer lineNo;

    /**
     * es1
     */
    @ApiModelProperty(value = "es1")
    private String es1;

    /**
     * es2
     */
    @ApiModelProperty(value = "es1")
    private String es2;

    /**
     * 采购公司id
     */
    @ApiModelProperty(value = "采购公司id")
    private Long ouId;

    /**
     * 采购公司编码
     */
    @ApiModelProperty(value = "采购公司编码")
    private String ouCode;

    /**
     * 采购公司名称
     */
    @ApiModelProperty(value = "采购公司名称")
    private String ouName;

    /**
     * 销售公司编码
     */
    @ApiModelProperty(value = "销售公司编码")
    private String saleOuCode;

    /**
     * 销售公司名称
     */
    @ApiModelProperty(value = "销售公司名称")
    private String saleOuName;

    /**
     * 客户编码
     */
    @ApiModelProperty(value = "客户编码")
    private String saleCustCode;
}
