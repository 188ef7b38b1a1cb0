// Stand-in for the support (org) service's OrgOuRpcService RPC client (com.dortera.support.provider.org.service); the in-process bean is in com.dortera.stubs.services.
package com.dortera.support.provider.org.service;

import com.dortera.support.provider.org.dto.OrgOuBankRpcDTO;
import com.dortera.support.provider.org.dto.OrgOuRpcSimpleDTO;
import java.util.List;

public interface OrgOuRpcService {

    List<OrgOuBankRpcDTO> findOuBank(Long ouId);

    List<OrgOuRpcSimpleDTO> findSimpleByOuCodes(List<String> ouCodes);

    List<OrgOuRpcSimpleDTO> findSimpleOuDto(List<Long> ouIds);
}
