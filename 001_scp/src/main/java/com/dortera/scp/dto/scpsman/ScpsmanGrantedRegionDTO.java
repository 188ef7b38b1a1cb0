/*
 * Response holding a planner's granted scope: the planner's identity, a flag for full
 * jurisdiction, and the sets of granted region and store codes.
 */
package com.dortera.scp.dto.scpsman;

import lombok.Getter;
import lombok.Setter;

import java.io.Serial;
import java.io.Serializable;
import java.util.Set;

/**
 * 计划员授权区域响应DTO
 */
@Getter
@Setter
public class ScpsmanGrantedRegionDTO implements Serializable {

    /**
     * The fixed value keeps Java serialization from computing its own version ID from the class
     * shape.
     */
    @Serial
    private static final long serialVersionUID = -8764815062724283427L;

    // 计划员ID
    private Long scpsmanId;

    // 计划员编号
    private String scpsmanNo;

    // 管辖权是否为全部
    private Boolean jurisdictionAll;

    // 授权区域编码集合 拥有项
    private Set<String> regionCodes;

    // 授权门店编码集合 拥有项
    private Set<String> storeCodes;

}
