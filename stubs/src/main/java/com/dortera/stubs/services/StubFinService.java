// Stand-in for the finance service's receipt recorder RPC (com.dortera.fin.service.recorder.RecOrderRpcService):
// WeChat (entpay) receipts sent by the service are kept in memory by source document number.
package com.dortera.stubs.services;

import com.dortera.fin.param.recorder.WeChatPayRecOrderRpcParam;
import com.dortera.fin.service.recorder.RecOrderRpcService;
import org.springframework.stereotype.Service;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

@Service
public class StubFinService implements RecOrderRpcService {

    private final List<WeChatPayRecOrderRpcParam> receipts = new CopyOnWriteArrayList<>();

    @Override
    public void wechatPay(WeChatPayRecOrderRpcParam param) {
        if (param == null || param.getSourceNo() == null) {
            throw new IllegalArgumentException("来源单号不能为空");
        }
        // the flow number identifies a receipt: a repeated notification is recorded once
        if (param.getFlowNo() != null && receipts.stream().anyMatch(r -> param.getFlowNo().equals(r.getFlowNo()))) {
            return;
        }
        receipts.add(param);
    }

    /** The receipts recorded for a source document. */
    public List<WeChatPayRecOrderRpcParam> receiptsOf(String sourceNo) {
        return receipts.stream().filter(r -> r.getSourceNo().equals(sourceNo)).collect(Collectors.toList());
    }
}
