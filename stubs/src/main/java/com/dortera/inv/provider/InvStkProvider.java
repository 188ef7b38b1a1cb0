// Stand-in for the inventory service's InvStkProvider RPC client (com.dortera.inv.provider); the in-process bean is in com.dortera.stubs.services.
package com.dortera.inv.provider;

import com.dortera.inv.dto.invstk.InvStkAllRpcDtoParam;
import com.dortera.inv.dto.invstk.InvStkMpQueryRpcParam;
import com.dortera.inv.dto.invstk.InvStkQueryRpcParam;
import com.dortera.inv.dto.invstk.InvStkQueryRpcResult;
import com.dortera.inv.dto.invstk.InvStkRpcDTO;
import com.dortera.inv.dto.invstk.InvStkStoreMpRpcDTO;
import com.dortera.inv.dto.invstk.InvWhItemTotalStkRpcDTO;
import com.dortera.inv.dto.invstk.InvWhItemTotalStkRpcParam;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import java.util.List;

public interface InvStkProvider {

    ApiResult<List<InvStkRpcDTO>> findInvStkRpcDtoByParam(InvStkAllRpcDtoParam param);

    List<InvStkQueryRpcResult> queryInvStk(InvStkQueryRpcParam param);

    List<InvStkQueryRpcResult> querySimpleInvStk(InvStkQueryRpcParam param);

    List<InvWhItemTotalStkRpcDTO> queryInvWhItemTotalStk(InvWhItemTotalStkRpcParam param);

    PagingVO<InvStkStoreMpRpcDTO> queryStoreMpInvStk(InvStkMpQueryRpcParam param);
}
