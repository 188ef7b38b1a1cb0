package com.dortera.scp.domain.service.msg;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.query.msg.CommonPublishedMessagePageQueryVO;
import com.dortera.scp.application.facade.vo.resp.msg.CommonPublishedScpMessagePageRespVO;
import com.dortera.scp.application.facade.vo.resp.msg.CommonPublishedScpMessageRespVO;
import com.dortera.scp.common.ScpMessageReceiverType;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 通用消息查询服务
 */
public interface ScpMessageQueryService {

    /**
     * 统计指定用户未查看消息数量
     *
     * @param receiverType 接收类型
     * @param receiverId   消息接收人ID
     * @return 未查看消息数量
     */
    ApiResult<Long> countUnView(@NotNull ScpMessageReceiverType receiverType, @NotBlank String receiverId);

    /**
     * 分页获取已发布消息
     *
     * @param receiverType 接收类型
     * @param pageQuery    分页查询参数
     * @return 分页结果
     */
    ApiResult<PagingVO<CommonPublishedScpMessagePageRespVO>> pagePublished(@NotNull ScpMessageReceiverType receiverType,
                                                                        @NotNull CommonPublishedMessagePageQueryVO pageQuery);

    /**
     * 查看已发布消息详情
     *
     * @param messageId    消息ID
     * @param receiverType 接收类型
     * @param receiverId   消息接收人ID
     * @return 消息详情
     */
    ApiResult<CommonPublishedScpMessageRespVO> viewPublished(@NotNull Long messageId,
                                                             @NotNull ScpMessageReceiverType receiverType,
                                                             @NotBlank String receiverId);

}
