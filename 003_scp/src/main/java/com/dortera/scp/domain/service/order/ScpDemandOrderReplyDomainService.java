/*
 * Declares the operations on replies to demand orders. Saving a reply returns a Long id, a reply
 * is looked up by the order it answers and may be absent, and replies are listed in pages.
 */
package com.dortera.scp.domain.service.order;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderReplyPageParamVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderReplyPageRespVO;
import com.dortera.scp.application.facade.vo.save.order.ScpDemandOrderReplySaveVO;
import com.dortera.scp.infr.dto.order.ScpDemandOrderReplyDTO;

import java.util.Optional;

import org.springframework.web.bind.annotation.RequestBody;

/**
 * @description 需求单相关HWD接口
 */
public interface ScpDemandOrderReplyDomainService {

    Long save(ScpDemandOrderReplySaveVO saveVO);

    Optional<ScpDemandOrderReplyDTO> findReplyByOrderId(Long orderId);

    PagingVO<ScpDemandOrderReplyPageRespVO> page(@RequestBody ScpDemandOrderReplyPageParamVO pageParam);
}
