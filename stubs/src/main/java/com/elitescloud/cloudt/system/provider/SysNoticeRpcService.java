// Stand-in for the in-house framework's SysNoticeRpcService (com.elitescloud.cloudt system service): publishes and
// revokes notices; served in-process by com.dortera.stubs.framework.InProcessSysNoticeRpcService.
package com.elitescloud.cloudt.system.provider;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.system.provider.dto.save.SysNoticeSaveDTO;

import java.util.List;
import java.util.Set;

public interface SysNoticeRpcService {

    /**
     * Publishes the notices; answers their ids in the same order.
     */
    ApiResult<List<Long>> publish(List<SysNoticeSaveDTO> notices);

    /**
     * Withdraws published notices.
     */
    ApiResult<Boolean> revokeBatch(Set<Long> ids);
}
