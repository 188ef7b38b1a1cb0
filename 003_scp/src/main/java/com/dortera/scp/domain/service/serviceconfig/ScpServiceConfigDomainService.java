package com.dortera.scp.domain.service.serviceconfig;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigExportRespVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigPageParamVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigPageVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigRespVO;
import com.dortera.scp.domain.entity.serviceconfig.ScpServiceConfigDO;

import java.util.Collection;
import java.util.List;

/**
 * 供采/服务关系domainservice
 */
public interface ScpServiceConfigDomainService {
    /**
     * 分页
     *
     * @param param param
     * @return PagingVO<ScpServiceConfigPageVO>
     */
    PagingVO<ScpServiceConfigPageVO> page(ScpServiceConfigPageParamVO param);

    /**
     * 通过businessKey查询
     *
     * @param bizKeys businessKey
     * @return {@link List}<{@link ScpServiceConfigDO}>
     */
    List<ScpServiceConfigDO> findByBusinessKey(Collection<String> bizKeys);

    /**
     * Delete batch
     *
     * @param ids ids
     */
    void deleteBatch(List<Long> ids);

    /**
     * 导出查询
     *
     * @param param param
     * @return PagingVO<ScpServiceConfigExportRespVO>
     */
    PagingVO<ScpServiceConfigExportRespVO> exportSearch(ScpServiceConfigPageParamVO param);

    /**
     * 查询
     *
     * @param ids ids
     * @return {@link List }<{@link ScpServiceConfigDO }>
     */
    List<ScpServiceConfigDO> findByIds(List<Long> ids);

    /**
     * find by id
     *
     * @param id id
     * @return {@link ScpServiceConfigRespVO }
     */
    ScpServiceConfigRespVO findById(Long id);
}
