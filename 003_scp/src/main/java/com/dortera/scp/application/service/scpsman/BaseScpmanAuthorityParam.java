/*
 * Serializable contract for a planner authority filter: a flag for whether the user is a planner,
 * plus the warehouse and store codes in their charge, readable and writable through accessors.
 */
package com.dortera.scp.application.service.scpsman;

import java.io.Serializable;
import java.util.List;

/**
 * 基础计划员权限参数
 *
 */
public interface BaseScpmanAuthorityParam extends Serializable {

    /**
     * 是否是计划员
     */
    Boolean getScpmanAuthority();

    /**
     * 管辖仓库编码
     */
    List<String> getWhCodes();

    /**
     * 管辖门店编码
     */
    List<String> getStores();

    public void setScpmanAuthority(final Boolean scpmanAuthority);

    public void setWhCodes(final List<String> whCodes);

    public void setStores(final List<String> stores);

    @Override
    public boolean equals(final Object o);

    @Override
    public int hashCode();

    @Override
    public String toString();
}
