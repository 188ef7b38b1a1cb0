/*
 * Holds a batch of supplier share rows sent in one save or update request. Each nested row links a
 * supplier to a store or warehouse and an item or item category, and carries a quota, minimum
 * order quantity, purchase lead time, validity window and company codes. Lombok generates the
 * accessors, and Jackson writes the annotated Long ids as strings.
 */
package com.dortera.scp.application.facade.vo.supalloc;

import com.elitescloud.boot.common.param.BaseViewModel;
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

import javax.validation.constraints.NotBlank;

@Data
@ApiModel("供应商份额保存/修改")
public class ScpSupplyAllocatioSaveVO implements Serializable {

    @ApiModelProperty(value = "供应商份额关系集合")
    private List<ScpSupplyAllocatio> scpSupplyAllocatios;

    /**
     * With callSuper set to true, equals and hashCode also compare the fields inherited from
     * BaseViewModel, so two rows with the same own fields but different inherited values are not
     * equal.
     */
    @EqualsAndHashCode(callSuper = true)
    @Data
    public static class ScpSupplyAllocatio extends BaseViewModel implements Serializable {

        /**
         * ToStringSerializer writes the id as a JSON string, so 1234567890123456789 is sent as
         * "1234567890123456789" and JavaScript clients keep every digit beyond 2^53.
         */
        @ApiModelProperty(value = "供应仓库id")
        @JsonSerialize(using=ToStringSerializer.class)
        private Long suppId;


        @ApiModelProperty(value = "供应商编码")
        private String suppCode;

        @ApiModelProperty(value = "供应商名称")
        private String suppName;

        @ApiModelProperty(value = "类型")
        private String type;

        @ApiModelProperty(value = "类型名")
        private String typeName;

        @ApiModelProperty(value = "门店id/门店仓库id")
        @JsonSerialize(using=ToStringSerializer.class)
        private Long storeWhId;

        @ApiModelProperty(value = "仓库编码/门店编码")
        @NotBlank(message = "仓库编码/门店编码 不能为空")
        private String storeWhCode;

        @ApiModelProperty(value = "仓库名称/门店名称")
        private String storeWhName;

        @ApiModelProperty(value = "商品品类编码")
        private String itemCateCode;

        @ApiModelProperty(value = "商品品类名称")
        private String itemCateName;

        @ApiModelProperty(value = "商品id")
        @JsonSerialize(using=ToStringSerializer.class)
        private Long itemId;

        @ApiModelProperty(value = "商品编码")
        @NotBlank(message = "商品编码 不能为空")
        private String itemCode;

        @ApiModelProperty(value = "商品名称")
        private String itemName;

        @ApiModelProperty(value = "配额")
        private BigDecimal allocation;

        @ApiModelProperty(value = "最小订货量")
        private BigDecimal minimumOrderQuantity;

        @ApiModelProperty(value = "采购提前期")
        private BigDecimal purchaseLeadTime;

        /**
         * startTime and endTime bound the validity window, and nothing in this class checks their
         * order.
         */
        @ApiModelProperty(value = "有效日期从")
        private LocalDateTime startTime;

        @ApiModelProperty(value = "有效日期至")
        private LocalDateTime endTime;

        @ApiModelProperty(value = "行号")
        private Integer lineNo;

        /**
         * Boolean is a wrapper type, so status can be null as well as true or false.
         */
        @ApiModelProperty(value = "状态")
        private Boolean status;

        @ApiModelProperty(value = "采购公司id")
        private Long ouId;

        @ApiModelProperty(value = "采购公司编码")
        private String ouCode;

        @ApiModelProperty(value = "采购公司名称")
        private String ouName;

        @ApiModelProperty(value = "销售公司编码")
        private String saleOuCode;

        @ApiModelProperty(value = "销售公司名称")
        private String saleOuName;

        @ApiModelProperty(value = "客户编码")
        private String saleCustCode;
    }
}
