/*
 * Holds the filters for a paged supply-allocation query: the paging and ordering fields it
 * inherits, plus lists of supplier warehouse, store and item ids. The planner-authority flag and
 * the warehouse and store code lists are exposed to the implemented interface through three
 * overriding getters.
 */
package com.dortera.scp.application.facade.vo.supalloc;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;
import com.dortera.scp.application.service.scpsman.BaseScpmanAuthorityParam;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * <p>
 * Description: 供货关系 页面分页查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpSupplyAllocationPageParamVO extends AbstractOrderQueryParam implements BaseScpmanAuthorityParam {

    /**
     * Each Long in the list is written to JSON as a string, which keeps large ids exact for
     * JavaScript clients.
     */
    @ApiModelProperty(value = "供应仓库id")
    @JsonSerialize(contentUsing = ToStringSerializer.class)
    private List<Long> suppIds;

    @ApiModelProperty(value = "类型")
    private List<String> types;

    @ApiModelProperty(value = "门店id/门店仓库id")
    @JsonSerialize(contentUsing = ToStringSerializer.class)
    private List<Long> storeWhIds;

    @ApiModelProperty(value = "商品id")
    @JsonSerialize(contentUsing = ToStringSerializer.class)
    private List<Long> itemIds;

    @ApiModelProperty(value = "计划员数据权限")
    private Boolean scpmanAuthority;

    @ApiModelProperty(value = "仓库集合")
    private List<String> whCodes;

    @ApiModelProperty(value = "门店集合")
    private List<String> stores;

    @ApiModelProperty(value = "采购公司编码集合")
    private List<String> ouCodes;

    @Override
    public Boolean getScpmanAuthority() {
        return this.scpmanAuthority;
    }

    @Override
    public List<String> getWhCodes() {
        return this.whCodes;
    }

    /**
     * Returns the list as held, so it is null when unset.
     */
    @Override
    public List<String> getStores() {
        return this.stores;
    }

}
