// Stand-in for the inventory service's InvWhProvider RPC client (com.dortera.inv.provider); the in-process bean is in com.dortera.stubs.services.
package com.dortera.inv.provider;

import com.dortera.inv.dto.invwh.InvWhDetailRpcDTO;
import com.dortera.inv.dto.invwh.InvWhRpcDTO;
import com.dortera.inv.dto.invwh.InvWhRpcDtoParam;
import com.dortera.inv.dto.invwh.InvWhRpcSimpleDTO;
import com.dortera.inv.dto.invwh.InvWhSimpleRpcDtoParam;
import com.elitescloud.cloudt.common.base.ApiResult;
import java.util.List;

public interface InvWhProvider {

    ApiResult<List<InvWhRpcSimpleDTO>> findNonStoreWhRpcDTO(InvWhSimpleRpcDtoParam param);

    ApiResult<List<InvWhRpcSimpleDTO>> findSimpleWhByWhCodes(List<String> whCodes);

    ApiResult<List<InvWhDetailRpcDTO>> findWhAreaDTOByParam(InvWhRpcDtoParam param);

    ApiResult<List<InvWhRpcDTO>> findWhDTOByParam(InvWhRpcDtoParam param);

    ApiResult<List<InvWhRpcSimpleDTO>> querySimple(List<Long> whIds);
}
