/*
 * Abstract base for queries that are limited to what one planner may see, adding scope fields on
 * top of PartitionQueryParam's fields. Subclasses inherit the planner id, an all-regions flag and
 * two sets of codes. Nothing here checks the fields against each other, so it is up to the code
 * that reads them to reconcile the flag with the code sets.
 */
package com.dortera.scp.application.facade.vo.param.order;

import com.dortera.scp.common.PartitionQueryParam;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Set;

/**
 * @Desc: 计划员查询基础条件
 */
public abstract class ScpsmanAuthQueryParam extends PartitionQueryParam implements Serializable {

    private static final long serialVersionUID = 7098398381435268459L;

    @ApiModelProperty(value = "计划员id")
    private Long scpsmanInfoId;

    /**
     * A Boolean wrapper, so it may be null as well as true or false; callers must handle all three
     * cases.
     */
    @ApiModelProperty(value = "是否所有区域")
    private Boolean allRegion;

    /**
     * A Set, so duplicate store codes are merged when values are added to it.
     */
    @ApiModelProperty(value = "区域门店编码")
    private Set<String> regionStoreCodes;

    /**
     * Region codes are kept separately from the store codes above, so one filter can carry both
     * kinds of scope.
     */
    @ApiModelProperty(value = "区域编码")
    private Set<String> regionCodes;

    public Long getScpsmanInfoId() {
        return scpsmanInfoId;
    }

    public Boolean getAllRegion() {
        return allRegion;
    }

    public Set<String> getRegionStoreCodes() {
        return regionStoreCodes;
    }

    public Set<String> getRegionCodes() {
        return regionCodes;
    }

    public void setScpsmanInfoId(final Long scpsmanInfoId) {
        this.scpsmanInfoId = scpsmanInfoId;
    }

    public void setAllRegion(final Boolean allRegion) {
        this.allRegion = allRegion;
    }

    public void setRegionStoreCodes(final Set<String> regionStoreCodes) {
        this.regionStoreCodes = regionStoreCodes;
    }

    public void setRegionCodes(final Set<String> regionCodes) {
        this.regionCodes = regionCodes;
    }
}
