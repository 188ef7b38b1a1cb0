/*
 * Declares paging of EntAccount records and bulk enable and disable by id. Each toggle takes an id
 * list and returns a list of ids.
 */
package com.dortera.scp.application.service.wqf;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountPageParam;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountPageVO;

import java.util.List;

public interface ScpWqfEntAccountService {
    PagingVO<ScpWqfEntAccountPageVO> page(ScpWqfEntAccountPageParam pageParam);

    List<Long> enable( List<Long> ids);

    List<Long> disable( List<Long> ids);
}
