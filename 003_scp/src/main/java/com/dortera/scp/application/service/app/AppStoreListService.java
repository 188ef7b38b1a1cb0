package com.dortera.scp.application.service.app;

import com.dortera.scp.application.facade.vo.param.app.OrgStoreListParam;
import com.dortera.scp.application.facade.vo.resp.app.OrgStoreRespVO;

import java.util.List;

/**
 * 移动端-门店列表 Service
 */
public interface AppStoreListService {

    /**
     * 门店列表（不分页）
     *
     * @param param 查询条件
     * @return 门店列表
     */
    List<OrgStoreRespVO> list(OrgStoreListParam param);
}
