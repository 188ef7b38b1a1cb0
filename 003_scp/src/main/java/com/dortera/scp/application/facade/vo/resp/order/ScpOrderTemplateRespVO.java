/*
 * Returns one demand-set template in detail and can fill its own display names. update looks up
 * typeName and docTypeName from two UDC value maps. Callers must set type and docType before
 * calling update, or the lookup uses null or stale codes. The other fields are plain data over the
 * inherited BaseViewModel fields.
 */
package com.dortera.scp.application.facade.vo.resp.order;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.core.udc.UdcProvider;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Map;

/**
 * 订货集模板详情
 */
@ApiModel("订货集模板详情返回")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpOrderTemplateRespVO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Code for the template type. typeName holds its translated label once update has run.
     */
    @ApiModelProperty("模板类型")
    private String type;

    @ApiModelProperty("模板类型名称")
    private String typeName;

    /**
     * Code for the document type. docTypeName holds its translated label once update has run.
     */
    @ApiModelProperty("单据类型")
    private String docType;

    @ApiModelProperty("单据类型名称")
    private String docTypeName;

    @ApiModelProperty("应用门店代码")
    private String storeCode;

    @ApiModelProperty("应用门店名称")
    private String storeName;

    @ApiModelProperty("所属区域")
    private String regionCode;

    @ApiModelProperty("订单截至时间点")
    private LocalTime deadlineTime;

    @ApiModelProperty("开始日期")
    private LocalDate startDate;

    @ApiModelProperty("结束日期")
    private LocalDate endDate;

    /**
     * An Integer rather than a Boolean, and the values it takes are not defined here.
     */
    @ApiModelProperty("是否启用")
    private Integer isActive;

/**
 * 翻译模板类型和单据类型名称
 */
public void update(UdcProvider udcProvider) {
    // Each call asks the provider for the whole code-to-name map of DEMAND_SET_TYPE, then
    // OB_DOC_TYPE, both in the yst-suplan domain.
    Map<String, String> demandSetType = udcProvider.getValueMapByUdcCode("yst-suplan", "DEMAND_SET_TYPE");
    Map<String, String> obDocType = udcProvider.getValueMapByUdcCode("yst-suplan", "OB_DOC_TYPE");
    // A null map leaves the name null instead of throwing. A code missing from the map also yields
    // null; for example, type "A" against a map holding only "B" gives typeName null. Any name set
    // earlier is overwritten on each call.
    this.typeName = demandSetType == null ? null : demandSetType.get(this.type);
    this.docTypeName = obDocType == null ? null : obDocType.get(this.docType);
}
}
