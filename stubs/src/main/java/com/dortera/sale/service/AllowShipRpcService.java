// Stand-in for the 2B sales/CRM service's AllowShipRpcService RPC client (com.dortera.sale.service); the in-process bean is in com.dortera.stubs.services.
package com.dortera.sale.service;

import com.dortera.sale.api.vo.param.crm.AllowShipCustGroupDParam;
import com.dortera.sale.api.vo.param.crm.AllowShipCustGroupParam;
import com.dortera.sale.api.vo.resp.crm.AllowShipCustGroupDVO;
import com.dortera.sale.api.vo.resp.crm.AllowShipCustGroupRespVO;
import com.dortera.sale.api.vo.resp.crm.AllowShipRuleCustItemVO;
import com.dortera.sale.dto.param.AllowShipRpcParam;
import java.util.List;

public interface AllowShipRpcService {

    List<AllowShipRuleCustItemVO> getAllowShipSale(List<AllowShipRpcParam> params);

    List<AllowShipCustGroupRespVO> getCustGroup(AllowShipCustGroupParam param);

    List<AllowShipCustGroupDVO> getCustGroupInfo(AllowShipCustGroupDParam param);
}
