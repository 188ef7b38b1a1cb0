/*
 * View object for one per-thousand usage reference line, which ties an item to a store under a
 * master record. It holds estimated and adjusted per-thousand usage plus reference and validity
 * date ranges. Common view fields are inherited from BaseViewModel. Unlike the export row, dates
 * stay as Date and units as codes.
 */
package com.dortera.scp.application.facade.vo.resp.mrp;

import com.elitescloud.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Only getters and setters are generated, so equals, hashCode and toString come from the
 * superclass chain.
 */
@Getter
@Setter
public class ScpThousandUseRefVO extends BaseViewModel implements Serializable {

    /**
     * Id of the master record this line belongs to.
     */
    @ApiModelProperty("主表id")
    private Long masId;

    @ApiModelProperty("商品id")
    private Long itemId;

    @ApiModelProperty("类型")
    private String itemType;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品规格")
    private String itemAttr;

    @ApiModelProperty("商品状态")
    private String itemStatus;

    @ApiModelProperty("商品基本单位")
    private String uom;

    @ApiModelProperty("商品辅助单位 [UDC]COM:UOM")
    private String uom2;

    @ApiModelProperty("预估千元用量")
    private BigDecimal estimateThousNum;

    @ApiModelProperty("调整千元用量")
    private BigDecimal adjustThousNum;

    @ApiModelProperty("拓展字段1")
    private String ext1;

    @ApiModelProperty("拓展字段2")
    private String ext2;

    @ApiModelProperty("拓展字段3")
    private String ext3;

    @ApiModelProperty("门店id")
    private Long stWhId;

    @ApiModelProperty("门店编码\t")
    private String stWhCode;

    @ApiModelProperty("门店名称")
    private String stWhName;

    @ApiModelProperty("参考日期开始")
    private Date referenceDataStart;

    @ApiModelProperty("参考日期结束")
    private Date referenceDataEnd;

    @ApiModelProperty("有效日期开始")
    private Date validDataStart;

    @ApiModelProperty("有效日期结束")
    private Date validDataEnd;
}
