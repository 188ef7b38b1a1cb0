// Stand-in for the 2C retail sales service's Sale2cSoRpcService RPC client (com.dortera.sale2c.service); the in-process bean is in com.dortera.stubs.services.
package com.dortera.sale2c.service;

import com.dortera.sale2c.dto.Sale2cSoRpcDTO;
import com.dortera.sale2c.param.Sale2cSoRpcParam;
import com.elitescloud.cloudt.common.base.ApiResult;
import java.util.List;

public interface Sale2cSoRpcService {

    ApiResult<List<Sale2cSoRpcDTO>> findSale2cSoByParam(Sale2cSoRpcParam param);
}
