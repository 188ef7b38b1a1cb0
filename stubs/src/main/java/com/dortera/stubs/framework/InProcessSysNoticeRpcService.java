// Part of the framework stand-ins (stubs/): the system service's notices, in process; published notices are kept
// in memory until revoked.
package com.dortera.stubs.framework;

import com.elitescloud.boot.provider.IdFactory;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.system.provider.SysNoticeRpcService;
import com.elitescloud.cloudt.system.provider.dto.save.SysNoticeSaveDTO;
import lombok.extern.slf4j.Slf4j;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@Slf4j
public class InProcessSysNoticeRpcService implements SysNoticeRpcService {

    private final Map<Long, SysNoticeSaveDTO> published = new ConcurrentHashMap<>();

    @Override
    public ApiResult<List<Long>> publish(List<SysNoticeSaveDTO> notices) {
        if (notices == null || notices.isEmpty()) {
            return ApiResult.fail("公告为空");
        }
        for (SysNoticeSaveDTO notice : notices) {
            if (notice == null || notice.getTitle() == null || notice.getTitle().isBlank()) {
                return ApiResult.fail("公告标题为空");
            }
        }
        List<Long> ids = new ArrayList<>();
        for (SysNoticeSaveDTO notice : notices) {
            if (notice.getPublishTime() == null) {
                notice.setPublishTime(LocalDateTime.now());
            }
            Long id = IdFactory.generateLong();
            published.put(id, notice);
            ids.add(id);
            log.info("notice published: id={}, title={}", id, notice.getTitle());
        }
        return ApiResult.ok(ids);
    }

    @Override
    public ApiResult<Boolean> revokeBatch(Set<Long> ids) {
        boolean any = false;
        if (ids != null) {
            for (Long id : ids) {
                any |= published.remove(id) != null;
            }
        }
        return ApiResult.ok(any);
    }

    /**
     * The notices currently published, by id.
     */
    public Map<Long, SysNoticeSaveDTO> getPublished() {
        return Map.copyOf(published);
    }
}
