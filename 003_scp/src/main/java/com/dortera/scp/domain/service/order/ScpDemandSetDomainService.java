/*
 * Declares the operations on demand sets. Two paged entry points share one parameter type. A set
 * can be looked up by one id (which may be absent), by many ids or by a parameter object, and
 * saving returns a Long id. Enabling, deleting and message updates work on lists of ids, while
 * completing a push and reading a Boolean status each take a single id.
 */
package com.dortera.scp.domain.service.order;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandSetPageParamVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandSetParamVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandSetPageRespVO;
import com.dortera.scp.application.facade.vo.save.order.ScpDemandSetSaveVO;
import com.dortera.scp.infr.dto.order.ScpDemandSetDTO;

import java.util.List;
import java.util.Optional;

/**
 * @description 需求点HWD接口
 */
public interface ScpDemandSetDomainService {

    PagingVO<ScpDemandSetPageRespVO> queryDemandSetList(ScpDemandSetPageParamVO pageParam);

    Optional<ScpDemandSetDTO> findDemandSetById(Long id);

    Long saveDemandSet(ScpDemandSetSaveVO saveVO);

    void enableDemandSet(List<Long> ids, Boolean enableFlag);

    void deleteByIds(List<Long> ids);

    List<ScpDemandSetDTO> findDemandSetByIds(List<Long> ids);

    List<ScpDemandSetDTO> findDemandSetByParam(ScpDemandSetParamVO param);

    void updateDemandSetMsgByIds(List<Long> ids, String msg);

    /**
     * Despite the singular name, it takes a list of ids, the same as updateDemandSetMsgByIds.
     */
    void updateDemandSetPushMsgById(List<Long> ids, String msg);

    void completePushById(Long id);

    Boolean getDemandSetStatusById(Long id);

    /**
     * 查询所有的需求单
     *
     * @param pageParam 需求单分页参数
     * @return 需求单分页
     */
    PagingVO<ScpDemandSetPageRespVO> commonPage(ScpDemandSetPageParamVO pageParam);
}
