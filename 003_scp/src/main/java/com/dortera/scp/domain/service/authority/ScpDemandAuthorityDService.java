package com.dortera.scp.domain.service.authority;

import com.dortera.scp.application.facade.vo.resp.authority.ScpsmanAuthorityDRespVO;
import com.dortera.scp.domain.entity.authority.ScpsmanAuthorityDDO;

import java.util.List;

/**
 * 计划员权限明细领域服务
 */
public interface ScpDemandAuthorityDService {

    /**
     * 删除主表ID下的全部明细
     */
    void deleteByIds(List<Long> masIds);

    /**
     * 主表ID下的明细
     */
    List<ScpsmanAuthorityDRespVO> findbyMasId(Long masId);

    /**
     * 保存明细：按门店/仓库编码补全ID与名称，编码不存在时拒绝
     */
    void saveScpManAuthority(List<ScpsmanAuthorityDDO> details);
}
