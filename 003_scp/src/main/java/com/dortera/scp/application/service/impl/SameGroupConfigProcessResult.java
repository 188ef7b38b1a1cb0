/*
 * Immutable record that carries three values together: a list of ScpWhNetRelationDTO, a set of
 * strings and a list of ScpWhNetRelationDO.
 */
package com.dortera.scp.application.service.impl;

import com.dortera.scp.domain.entity.whnet.ScpWhNetRelationDO;
import com.dortera.scp.infr.dto.whnet.ScpWhNetRelationDTO;

import java.util.List;
import java.util.Set;

public record SameGroupConfigProcessResult(
        List<ScpWhNetRelationDTO> saveInfo,
        Set<String> modifySet,
        List<ScpWhNetRelationDO> updateTimeList
) {
}
