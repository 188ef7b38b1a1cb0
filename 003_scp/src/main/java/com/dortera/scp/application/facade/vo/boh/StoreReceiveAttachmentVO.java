/*
 * Serializable attachment model for receive and return documents that declares no fields besides
 * serialVersionUID, so its JSON form is an empty object.
 */
package com.dortera.scp.application.facade.vo.boh;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 收/退货单附件
 */
@ApiModel("收/退货单附件")
@Data
public class StoreReceiveAttachmentVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
