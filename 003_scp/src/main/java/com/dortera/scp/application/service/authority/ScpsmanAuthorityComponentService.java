package com.dortera.scp.application.service.authority;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.authority.ScpManAuthorityParam;
import com.dortera.scp.application.facade.vo.resp.authority.ScpsmanAuthorityComponentVO;

/**
 * 计划员权限公共组件服务
 */
public interface ScpsmanAuthorityComponentService {

    /**
     * 计划员权限分页查询-放大镜组件
     */
    PagingVO<ScpsmanAuthorityComponentVO> salemansAuthorityComponentPage(ScpManAuthorityParam param);

    /**
     * 计划员权限查询-小程序登录查询：返回第一条已启用的门店权限，没有时返回 null
     */
    ScpsmanAuthorityComponentVO appQuery(ScpManAuthorityParam param);
}
