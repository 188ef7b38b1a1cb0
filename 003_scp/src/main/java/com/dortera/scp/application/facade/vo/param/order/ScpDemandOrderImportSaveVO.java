/*
 * Carries one imported demand order as a single Serializable payload: a header save VO paired with
 * its detail save VOs, with Lombok @Data supplying the accessors, equals and hashCode.
 */
package com.dortera.scp.application.facade.vo.param.order;

import com.dortera.scp.application.facade.vo.save.order.ScpDemandOrderDMgmtSaveVO;
import com.dortera.scp.application.facade.vo.save.order.ScpDemandOrderSaveVO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 需求订单导入VO
 */
@Data
public class ScpDemandOrderImportSaveVO implements Serializable {


    private static final long serialVersionUID = -5313311022808660041L;

    /**
     * The header and details are held side by side, so whoever fills this object keeps them
     * together as one order.
     */
    private ScpDemandOrderSaveVO headerSaveVO;

    private List<ScpDemandOrderDMgmtSaveVO> detailSaveVOs;

}
