/*
 * Serializable pair of region type and region or store code, with accessors, equals, hashCode and
 * toString generated by Lombok.
 */
package com.dortera.scp.domain.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 计划员管辖区域
 */
@Data
public class ScpsmanRegionBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized copies readable across rebuilds while the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 区域类型
     */
    private String regionType;

    /**
     * 区域/门店编码
     */
    private String regionCode;
}
