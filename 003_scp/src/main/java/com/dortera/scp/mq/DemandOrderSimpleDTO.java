/*
 * Short summary of a demand order for messaging. Lombok @Data generates the accessors. Jackson
 * writes only id as a JSON string, so consumers that parse numbers as doubles keep all 64 bits;
 * orderSetId and storeId stay numbers.
 */
package com.dortera.scp.mq;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 订货单简要信息
 */
@Data
public class DemandOrderSimpleDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 记录唯一ID
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * 订货集ID
     */
    private Long orderSetId;

    /**
     * 门店ID
     */
    private Long storeId;

    /**
     * 订货类型
     */
    private String type;

    /**
     * 单据类别
     */
    private String docCls;

    /**
     * 创建时间
     */
    private LocalDateTime createTime;
}
