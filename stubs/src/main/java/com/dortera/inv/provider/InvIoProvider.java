// Stand-in for the inventory service's InvIoProvider RPC client (com.dortera.inv.provider); the in-process bean is in com.dortera.stubs.services.
package com.dortera.inv.provider;

import com.dortera.inv.dto.invIo.InvIoCalcParamRpcDTO;
import com.dortera.inv.dto.invIo.InvIoCalcRpcDTO;
import com.dortera.inv.dto.invIo.InvIoDateRangeParamRpcDTO;
import com.dortera.inv.dto.invIo.InvIoRpcDTO;
import com.elitescloud.cloudt.common.base.ApiResult;
import java.util.List;

public interface InvIoProvider {

    /** MRP: current stock and turnover days per requested warehouse and item. */
    ApiResult<List<InvIoCalcRpcDTO>> calcByMrp(List<InvIoCalcParamRpcDTO> params);

    /** Stock movements summed per warehouse and item within a date range. */
    ApiResult<List<InvIoRpcDTO>> findInvIoByDateRange(InvIoDateRangeParamRpcDTO param);
}
