/*
 * Serves the store balance query under the /rpc/scp/lakala/pay base path. It turns the RPC
 * parameter into the internal service's parameter, calls that service, and copies the balance
 * fields into a new RPC response.
 */
package com.dortera.scp.provider.lakalapay;

import com.dortera.scp.lakalapay.service.LklPaymentService;
import com.dortera.scp.lakalapay.vo.BalanceResponseVO;
import com.dortera.scp.lakalapay.vo.QueryBalanceParamVO;
import com.dortera.scp.param.BalanceRpcResponseVO;
import com.dortera.scp.param.QueryBalanceRpcParamVO;
import com.dortera.scp.service.lakalapay.LklPaymentRpcService;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Service
@RestController
@RequestMapping("/rpc/scp/lakala/pay")
@Slf4j
@RequiredArgsConstructor
public class LklPaymentRpcServiceImpl implements LklPaymentRpcService {

    /**
     * Set through the Lombok-generated constructor, since the field is final.
     */
    private final LklPaymentService lklPaymentService;

    @Override
    public BalanceRpcResponseVO queryBalance(QueryBalanceRpcParamVO param) {

        // Only the store code is passed on to the internal query.
        QueryBalanceParamVO paramVO = new QueryBalanceParamVO();
        paramVO.setStoreCode(param.getStoreCode());
        BalanceResponseVO responseVO = lklPaymentService.queryBalance(paramVO);

        BalanceRpcResponseVO responseVO1 = new BalanceRpcResponseVO();
        // Balance and usable balance are copied as they are. A null internal response would throw
        // NullPointerException here.
        responseVO1.setBalance(responseVO.getBalance());
        responseVO1.setUsableBalance(responseVO.getUsableBalance());

        return responseVO1;
    }
}
