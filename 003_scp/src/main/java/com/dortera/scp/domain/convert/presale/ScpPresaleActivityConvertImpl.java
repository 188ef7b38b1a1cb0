/*
 * Implements the presale activity mapping by hand-copying getters into setters. Each call builds a
 * new response object and leaves the source record unchanged. The list mapping copies the audit
 * fields under their renamed targets. The detail mapping copies the longer set of activity
 * settings and leaves out the creation audit fields. Neither method calls the other, and neither
 * holds any state, so they can be called in any order.
 */
package com.dortera.scp.domain.convert.presale;

import com.dortera.scp.application.facade.vo.resp.config.PresaleActivityPageRespVO;
import com.dortera.scp.application.facade.vo.resp.config.PresaleActivityRespVO;
import com.dortera.scp.domain.entity.presale.ScpPresaleActivityDO;

public class ScpPresaleActivityConvertImpl implements ScpPresaleActivityConvert {

    @Override
    public PresaleActivityPageRespVO do2PageRespVO(final ScpPresaleActivityDO scpPresaleActivityDO) {
        // A null record gives a null response rather than an empty one, so callers mapping query
        // results must handle null.
        if (scpPresaleActivityDO == null) {
            return null;
        }
        final PresaleActivityPageRespVO presaleActivityPageRespVO = new PresaleActivityPageRespVO();
        // The renamed audit fields come first: creator fills createdBy, createTime fills
        // createdTime, and modifyTime fills updateTime. These match the renames declared on the
        // interface.
        presaleActivityPageRespVO.setCreatedBy(scpPresaleActivityDO.getCreator());
        presaleActivityPageRespVO.setCreatedTime(scpPresaleActivityDO.getCreateTime());
        presaleActivityPageRespVO.setUpdateTime(scpPresaleActivityDO.getModifyTime());
        presaleActivityPageRespVO.setId(scpPresaleActivityDO.getId());
        presaleActivityPageRespVO.setActivityCode(scpPresaleActivityDO.getActivityCode());
        presaleActivityPageRespVO.setActivityName(scpPresaleActivityDO.getActivityName());
        presaleActivityPageRespVO.setActivityStatus(scpPresaleActivityDO.getActivityStatus());
        presaleActivityPageRespVO.setMainDimension(scpPresaleActivityDO.getMainDimension());
        presaleActivityPageRespVO.setPreSaleStart(scpPresaleActivityDO.getPreSaleStart());
        presaleActivityPageRespVO.setPreSaleEnd(scpPresaleActivityDO.getPreSaleEnd());
        // updater keeps its name on both sides, so it needs no rename, unlike the other audit
        // fields above.
        presaleActivityPageRespVO.setUpdater(scpPresaleActivityDO.getUpdater());
        return presaleActivityPageRespVO;
    }

    @Override
    public PresaleActivityRespVO do2RespVO(final ScpPresaleActivityDO scpPresaleActivityDO) {
        if (scpPresaleActivityDO == null) {
            return null;
        }
        // The detail view starts empty. Only the properties set below get values, and the rest
        // stay at the response class's defaults.
        final PresaleActivityRespVO presaleActivityRespVO = new PresaleActivityRespVO();
        presaleActivityRespVO.setId(scpPresaleActivityDO.getId());
        presaleActivityRespVO.setActivityCode(scpPresaleActivityDO.getActivityCode());
        presaleActivityRespVO.setActivityName(scpPresaleActivityDO.getActivityName());
        // The description, pre-sale switch, dispatch mode and delivery times appear only in the
        // detail view. The list row above carries none of them.
        presaleActivityRespVO.setActivityDesc(scpPresaleActivityDO.getActivityDesc());
        presaleActivityRespVO.setActivityStatus(scpPresaleActivityDO.getActivityStatus());
        presaleActivityRespVO.setPreSaleEnabled(scpPresaleActivityDO.getPreSaleEnabled());
        presaleActivityRespVO.setOrderDispatchMode(scpPresaleActivityDO.getOrderDispatchMode());
        presaleActivityRespVO.setPreSaleStart(scpPresaleActivityDO.getPreSaleStart());
        presaleActivityRespVO.setPreSaleEnd(scpPresaleActivityDO.getPreSaleEnd());
        presaleActivityRespVO.setPeriodicDispatchStartTime(scpPresaleActivityDO.getPeriodicDispatchStartTime());
        presaleActivityRespVO.setExpectedDeliveryTime(scpPresaleActivityDO.getExpectedDeliveryTime());
        presaleActivityRespVO.setMainDimension(scpPresaleActivityDO.getMainDimension());
        presaleActivityRespVO.setUpdater(scpPresaleActivityDO.getUpdater());
        return presaleActivityRespVO;
    }
}
