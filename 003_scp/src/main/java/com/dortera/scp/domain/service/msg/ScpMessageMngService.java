package com.dortera.scp.domain.service.msg;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.query.msg.ScpMessagePageMngQueryVO;
import com.dortera.scp.application.facade.vo.resp.msg.ScpMessageEditRespVO;
import com.dortera.scp.application.facade.vo.resp.msg.ScpMessagePageRespVO;
import com.dortera.scp.application.facade.vo.save.msg.ScpMessageSaveVO;

import java.util.Set;

/**
 * 消息管理服务
 */
public interface ScpMessageMngService {

    /**
     * 保存消息
     *
     * @param param 保存参数
     * @return 消息ID
     */
    ApiResult<Long> save(ScpMessageSaveVO param);

    /**
     * 删除消息
     *
     * @param ids      消息ID集合
     * @param isCommit true - 提交事务，false - 不提交事务
     * @return 删除成功的消息ID集合
     */
    ApiResult<Set<Long>> delete(Set<Long> ids, Boolean isCommit);

    /**
     * 执行消息发布
     *
     * @param  ids 消息ID集合
     * @return 发布成功的消息ID集合
     */
    ApiResult<Set<Long>> execPublish(Set<Long> ids);

    /**
     * 执行消息撤销
     *
     * @param  ids 消息ID集合
     * @return 撤销成功的消息ID集合
     */
    ApiResult<Set<Long>> execRevoke(Set<Long> ids);

    /**
     * 获取编辑视图
     *
     * @param id 消息ID
     * @return ScpMessageEditRespVO 编辑VO
     */
    ApiResult<ScpMessageEditRespVO> getEditVO(Long id);

    /**
     * 消息分页管理查询
     *
     * @param query 查询条件
     */
    ApiResult<PagingVO<ScpMessagePageRespVO>> pageMng(ScpMessagePageMngQueryVO query);

}
