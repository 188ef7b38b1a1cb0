/*
 * Turns order template save VOs into entities, singly or as a list, copying id, type, doc type,
 * store, region, deadline and the start and end dates. The list form hands each element to the
 * single form, so both apply the same rules.
 */
package com.dortera.scp.domain.convert.order;

import com.dortera.scp.application.facade.vo.save.order.ScpOrderTemplateSaveVO;
import com.dortera.scp.domain.entity.order.ScpOrderTemplateDO;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: ScpOrderTemplateConvertImpl</p>
 * <p>Description: 订货集模板 转换</p>
 */
public class ScpOrderTemplateConvertImpl implements ScpOrderTemplateConvert {

    @Override
    public ScpOrderTemplateDO saveVoToDO(ScpOrderTemplateSaveVO saveVO) {
        if (saveVO == null) {
            return null;
        }

        ScpOrderTemplateDO scpOrderTemplateDO = new ScpOrderTemplateDO();

        scpOrderTemplateDO.setId(saveVO.getId());
        scpOrderTemplateDO.setType(saveVO.getType());
        scpOrderTemplateDO.setDocType(saveVO.getDocType());
        scpOrderTemplateDO.setStoreCode(saveVO.getStoreCode());
        scpOrderTemplateDO.setStoreName(saveVO.getStoreName());
        scpOrderTemplateDO.setRegionCode(saveVO.getRegionCode());
        scpOrderTemplateDO.setDeadlineTime(saveVO.getDeadlineTime());
        scpOrderTemplateDO.setStartDate(saveVO.getStartDate());
        scpOrderTemplateDO.setEndDate(saveVO.getEndDate());

        // Fixed rather than read from the save VO, so every template built here is active.
        scpOrderTemplateDO.setIsActive(1);

        return scpOrderTemplateDO;
    }

    @Override
    public List<ScpOrderTemplateDO> saveVoToDO(List<ScpOrderTemplateSaveVO> saveVOs) {
        if (saveVOs == null) {
            return null;
        }

        // An empty input gives an empty list; a null element gives a null entry in the same
        // position.
        List<ScpOrderTemplateDO> list = new ArrayList<ScpOrderTemplateDO>(saveVOs.size());
        for (ScpOrderTemplateSaveVO scpOrderTemplateSaveVO : saveVOs) {
            list.add(saveVoToDO(scpOrderTemplateSaveVO));
        }

        return list;
    }
}
