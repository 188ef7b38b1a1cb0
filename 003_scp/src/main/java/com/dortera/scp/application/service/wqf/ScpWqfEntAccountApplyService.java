/*
 * Declares the operations on EntAccountApply records: paging, lookup by id, save, approval
 * submission, import of detail lines, batch submit and delete. Callers pass view objects or ids,
 * and each implementation decides how records are stored and sent for approval.
 */
package com.dortera.scp.application.service.wqf;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplyDImportVO;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplyDRespVO;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplyImportParam;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplyPageParam;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplyPageVO;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplyRespVO;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplySaveVO;

import java.util.List;

public interface ScpWqfEntAccountApplyService {

    /**
     * Returns one page of summary rows for the filters carried in pageParam.
     */
    PagingVO<ScpWqfEntAccountApplyPageVO> page(ScpWqfEntAccountApplyPageParam pageParam);

    ScpWqfEntAccountApplyRespVO detail(Long id);

    /**
     * Returns a String rather than an id type. The implementation gives that value its meaning.
     */
    String save(ScpWqfEntAccountApplySaveVO saveVO);

    /**
     * 提交审批——发起流程
     */
    String submit(ScpWqfEntAccountApplySaveVO saveVO);

    /**
     * Takes the parsed import rows and a shared parameter object. It is the only method here whose
     * result comes wrapped in ApiResult.
     */
    ApiResult<List<ScpWqfEntAccountApplyDRespVO>> importDetail(List<ScpWqfEntAccountApplyDImportVO> list, ScpWqfEntAccountApplyImportParam importParam);

    /**
     * 批量提交审批
     *
     * @param ids 主表ID
     */
    List<Long> batchSubmit(List<Long> ids);

    /**
     * Takes several ids at once, like batchSubmit, but returns no per-id result.
     */
    void delete(List<Long> ids);
}
