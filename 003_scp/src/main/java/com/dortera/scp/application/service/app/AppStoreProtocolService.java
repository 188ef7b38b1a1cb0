package com.dortera.scp.application.service.app;

import com.dortera.scp.application.facade.vo.param.app.AppLoginAccountStoreProtocolRespVO;
import com.dortera.scp.application.facade.vo.param.app.AppStoreProtocolAgreeParamVO;

/**
 * 移动端-门店协议 Service
 */
public interface AppStoreProtocolService {

    /**
     * 根据登录账号（员工工号或手机号）查询门店协议
     *
     * @param account 账号
     * @return 门店协议
     */
    AppLoginAccountStoreProtocolRespVO queryStoreProtocolByAccount(String account);

    /**
     * 设置门店协议同意状态
     *
     * @param param 同意参数
     * @return 处理结果
     */
    String setProtocolAgreeStatus(AppStoreProtocolAgreeParamVO param);

    /**
     * 查询门店协议
     *
     * @return 协议内容
     */
    String serchStoreProtocol();

    /**
     * 根据分类名称查询门店协议
     *
     * @param categoryName 分类名称
     * @return 协议内容
     */
    String serchStoreProtocolByName(String categoryName);
}
