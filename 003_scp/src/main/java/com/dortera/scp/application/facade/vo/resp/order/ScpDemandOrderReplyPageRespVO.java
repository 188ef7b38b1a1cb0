/*
 * Response row for a paged list of demand-order evaluations: the order's identifying codes and
 * classifications, the demand target, the scores and comment given, and who created it and when.
 * Each @SysCode field is followed by a plain Name field for the same concept.
 */
package com.dortera.scp.application.facade.vo.resp.order;

import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

@Data
@ApiModel("订货单评价分页返回")
public class ScpDemandOrderReplyPageRespVO implements Serializable {

    private static final long serialVersionUID = 783578236162418003L;

    @ApiModelProperty("订货集编码")
    private String demandCode;

    @ApiModelProperty("订货集名称")
    private String demandName;

    @ApiModelProperty("订货单编码")
    private String docCode;

    @ApiModelProperty("单据类别")
    @SysCode(sys ="yst-suplan", mod = "OB_DOC_CLS")
    private String docCls;
    private String docClsName;

    @ApiModelProperty("单据状态")
    @SysCode(sys ="yst-suplan", mod = "DEO_STATUS")
    private String docStatus;
    private String docStatusName;

    @ApiModelProperty("类型")
    @SysCode(sys ="yst-suplan", mod = "DEMAND_SET_TYPE")
    private String type;
    private String typeName;

    @ApiModelProperty("单据类型")
    @SysCode(sys ="yst-suplan", mod = "OB_DOC_TYPE")
    private String docType;
    private String docTypeName;

    /**
     * One field holds either a warehouse code or a store code, and the name below follows the same
     * rule.
     */
    @ApiModelProperty("需求仓库编码/门店编码")
    private String demandWhStCode;

    @ApiModelProperty("需求仓库名称/门店名称")
    private String demandWhStName;

    /**
     * Typed LocalDateTime, so it keeps a time of day even though it is labelled a date.
     */
    @ApiModelProperty("需求日期")
    private LocalDateTime demandDate;

    /**
     * Each score is kept twice, as an Integer and as a String text field, and nothing here keeps
     * the two in step.
     */
    @ApiModelProperty("订货单分数")
    private Integer orderScore;
    @ApiModelProperty("物流分数")
    private Integer expressScore;
    @ApiModelProperty("订货单分数文本")
    private String orderScoreStr;
    @ApiModelProperty("物流分数文本")
    private String expressScoreStr;
    @ApiModelProperty("订货单评论内容")
    private String comment;

    /**
     * The pictures appear both as a List and as the single String pics, and the class does no
     * conversion between them.
     */
    @ApiModelProperty("订货单评论图片")
    private List<String> picList;
    private String pics;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("创建人")
    private String creator;

}
