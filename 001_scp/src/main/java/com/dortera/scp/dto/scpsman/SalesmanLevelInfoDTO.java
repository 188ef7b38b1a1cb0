/*
 * Flat record of a planner and the three levels above that planner (regional manager, provincial
 * manager, director), with each level held as a number, an ID and a name, plus an ordered list of
 * path entries. Lombok @Data on both the outer class and the nested class generates accessors,
 * equals and hashCode, so two records are equal only when every field and every path entry match.
 */
package com.dortera.scp.dto.scpsman;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 计划员及其上级层级：区域经理、省区经理、总监
 */
@Data
@ApiModel(value = "计划员层级信息")
public class SalesmanLevelInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "id")
    private Long id;

    @ApiModelProperty(value = "计划员编号")
    private String scpsmanNo;

    @ApiModelProperty(value = "计划员ID")
    private Long salesmanId;

    @ApiModelProperty(value = "计划员名称")
    private String salesmanName;

    @ApiModelProperty(value = "区域经理编号")
    private String remanageNo;

    @ApiModelProperty(value = "区域经理ID")
    private Long remanageId;

    @ApiModelProperty(value = "区域经理名称")
    private String remanagerName;

    @ApiModelProperty(value = "省区经理编号")
    private String prmanagerNo;

    @ApiModelProperty(value = "省区经理ID")
    private Long prmanagerId;

    @ApiModelProperty(value = "省区经理名称")
    private String prmanagerName;

    @ApiModelProperty(value = "总监编号")
    private String chiefNo;

    @ApiModelProperty(value = "总监ID")
    private Long chiefId;

    @ApiModelProperty(value = "总监名称")
    private String chiefName;

    /**
     * The element type is the nested class declared below, used under its lowercase name as
     * written; List.equals compares entries in order, so the same entries in a different order
     * make two records unequal.
     */
    @ApiModelProperty(value = "计划员路径")
    private List<path> path;

    /**
     * 计划员路径上的一级
     */
    @Data
    public static class path implements Serializable {

        /**
         * The nested class declares its own serialVersionUID, since it is serialized as part of
         * the outer record's list.
         */
        private static final long serialVersionUID = 1L;

        @ApiModelProperty(value = "计划员ID")
        private Long id;

        @ApiModelProperty(value = "计划员编号")
        private String scpsmanNo;

        @ApiModelProperty(value = "计划员名称")
        private String name;
    }
}
