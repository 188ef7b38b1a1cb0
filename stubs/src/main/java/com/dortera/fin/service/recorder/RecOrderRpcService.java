// Stand-in for the finance service's RecOrderRpcService RPC client (com.dortera.fin.service.recorder); the in-process bean is in com.dortera.stubs.services.
package com.dortera.fin.service.recorder;

import com.dortera.fin.param.recorder.WeChatPayRecOrderRpcParam;

public interface RecOrderRpcService {

    /** 记录一笔微信(微企付)收款. */
    void wechatPay(WeChatPayRecOrderRpcParam param);
}
