/*
 * Carries out the list conversion with explicit property copies. doToVO walks the input and sends
 * each element through orgStoreRpcDTOToOrgStoreRespVO, which builds a new VO and sets each listed
 * property from the matching DTO getter. The two string tag lists are put into new ArrayLists, so
 * the VO holds list objects of its own. Every other value goes straight from getter to setter. A
 * null list or a null element maps to null.
 */
package com.dortera.scp.domain.convert;

import com.dortera.scp.application.facade.vo.resp.app.OrgStoreRespVO;
import com.dortera.support.provider.org.dto.OrgStoreRpcDTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppStoreListConvertImpl implements AppStoreListConvert {
    public AppStoreListConvertImpl() {
    }

    public List<OrgStoreRespVO> doToVO(List<OrgStoreRpcDTO> orgStoreRpcDTOS) {
        // Only a null list gives null; an empty list yields a new empty ArrayList.
        if (orgStoreRpcDTOS == null) {
            return null;
        } else {
            // Sized to the input because exactly one output entry is added per input element.
            List<OrgStoreRespVO> list = new ArrayList(orgStoreRpcDTOS.size());
            Iterator iterator = orgStoreRpcDTOS.iterator();

            while(iterator.hasNext()) {
                // The raw iterator needs this cast. A null element maps to a null entry, so the
                // output keeps the same size and order as the input; three DTOs with the middle
                // one null give [vo, null, vo].
                OrgStoreRpcDTO orgStoreRpcDTO = (OrgStoreRpcDTO)iterator.next();
                list.add(this.orgStoreRpcDTOToOrgStoreRespVO(orgStoreRpcDTO));
            }

            return list;
        }
    }

    /**
     * Maps one store, and it is protected so a subclass can change the per-element mapping that
     * doToVO uses.
     */
    protected OrgStoreRespVO orgStoreRpcDTOToOrgStoreRespVO(OrgStoreRpcDTO orgStoreRpcDTO) {
        if (orgStoreRpcDTO == null) {
            return null;
        } else {
            OrgStoreRespVO orgStoreRespVO = new OrgStoreRespVO();
            orgStoreRespVO.setId(orgStoreRpcDTO.getId());
            orgStoreRespVO.setApplyNo(orgStoreRpcDTO.getApplyNo());
            orgStoreRespVO.setStoreCode(orgStoreRpcDTO.getStoreCode());
            orgStoreRespVO.setStoreCode2(orgStoreRpcDTO.getStoreCode2());
            orgStoreRespVO.setStoreName(orgStoreRpcDTO.getStoreName());
            orgStoreRespVO.setStoreType2(orgStoreRpcDTO.getStoreType2());
            orgStoreRespVO.setStoreType2Name(orgStoreRpcDTO.getStoreType2Name());
            orgStoreRespVO.setStoreType3(orgStoreRpcDTO.getStoreType3());
            orgStoreRespVO.setStoreType3Name(orgStoreRpcDTO.getStoreType3Name());
            orgStoreRespVO.setPid(orgStoreRpcDTO.getPid());
            orgStoreRespVO.setPname(orgStoreRpcDTO.getPname());
            orgStoreRespVO.setPcode(orgStoreRpcDTO.getPcode());
            orgStoreRespVO.setOuName(orgStoreRpcDTO.getOuName());
            orgStoreRespVO.setOuCode(orgStoreRpcDTO.getOuCode());
            orgStoreRespVO.setStoreLevel(orgStoreRpcDTO.getStoreLevel());
            orgStoreRespVO.setStoreLevelName(orgStoreRpcDTO.getStoreLevelName());
            orgStoreRespVO.setOpenTimeSpanStart(orgStoreRpcDTO.getOpenTimeSpanStart());
            orgStoreRespVO.setOpenTimeSpanEnd(orgStoreRpcDTO.getOpenTimeSpanEnd());
            orgStoreRespVO.setStoreRoom(orgStoreRpcDTO.getStoreRoom());
            orgStoreRespVO.setStoreArea(orgStoreRpcDTO.getStoreArea());
            // The setter runs only for a non-null list, so a null DTO list leaves the VO's own
            // default in place. Tags ["a","b"] become a new two-entry list, and later changes to
            // the DTO's list do not reach the VO.
            List<String> list = orgStoreRpcDTO.getStoreTags();
            if (list != null) {
                orgStoreRespVO.setStoreTags(new ArrayList(list));
            }

            // Names are copied apart from the tags, and nothing checks that the two lists have the
            // same length.
            List<String> list1 = orgStoreRpcDTO.getStoreTagNames();
            if (list1 != null) {
                orgStoreRespVO.setStoreTagNames(new ArrayList(list1));
            }

            // Each setter is independent of the others, so their order does not affect the result.
            orgStoreRespVO.setBuId(orgStoreRpcDTO.getBuId());
            orgStoreRespVO.setBuName(orgStoreRpcDTO.getBuName());
            orgStoreRespVO.setBuCode(orgStoreRpcDTO.getBuCode());
            orgStoreRespVO.setStoreType(orgStoreRpcDTO.getStoreType());
            orgStoreRespVO.setStoreTypeName(orgStoreRpcDTO.getStoreTypeName());
            orgStoreRespVO.setStoreStatus(orgStoreRpcDTO.getStoreStatus());
            orgStoreRespVO.setStoreStatusName(orgStoreRpcDTO.getStoreStatusName());
            orgStoreRespVO.setAddrNo(orgStoreRpcDTO.getAddrNo());
            orgStoreRespVO.setStoreContPhone(orgStoreRpcDTO.getStoreContPhone());
            orgStoreRespVO.setStoreManager(orgStoreRpcDTO.getStoreManager());
            orgStoreRespVO.setAddress(orgStoreRpcDTO.getAddress());
            orgStoreRespVO.setCreator(orgStoreRpcDTO.getCreator());
            orgStoreRespVO.setCreateTime(orgStoreRpcDTO.getCreateTime());
            orgStoreRespVO.setUpdater(orgStoreRpcDTO.getUpdater());
            orgStoreRespVO.setDistance(orgStoreRpcDTO.getDistance());
            orgStoreRespVO.setModifyTime(orgStoreRpcDTO.getModifyTime());
            orgStoreRespVO.setStoreUser(orgStoreRpcDTO.getStoreUser());
            orgStoreRespVO.setAgentEmpId(orgStoreRpcDTO.getAgentEmpId());
            orgStoreRespVO.setAgentEmpName(orgStoreRpcDTO.getAgentEmpName());
            orgStoreRespVO.setAgentEmpCode(orgStoreRpcDTO.getAgentEmpCode());
            orgStoreRespVO.setCustCode(orgStoreRpcDTO.getCustCode());
            orgStoreRespVO.setCustCode2(orgStoreRpcDTO.getCustCode2());
            orgStoreRespVO.setCustName(orgStoreRpcDTO.getCustName());
            orgStoreRespVO.setCustAbbr(orgStoreRpcDTO.getCustAbbr());
            orgStoreRespVO.setRegionRespPerson(orgStoreRpcDTO.getRegionRespPerson());
            orgStoreRespVO.setChannelType(orgStoreRpcDTO.getChannelType());
            orgStoreRespVO.setChannelTypeName(orgStoreRpcDTO.getChannelTypeName());
            orgStoreRespVO.setChannelCode(orgStoreRpcDTO.getChannelCode());
            orgStoreRespVO.setChannelCodeName(orgStoreRpcDTO.getChannelCodeName());
            orgStoreRespVO.setChannelName(orgStoreRpcDTO.getChannelName());
            orgStoreRespVO.setCustId(orgStoreRpcDTO.getCustId());
            orgStoreRespVO.setMerchantIdNum(orgStoreRpcDTO.getMerchantIdNum());
            orgStoreRespVO.setCostCode(orgStoreRpcDTO.getCostCode());
            orgStoreRespVO.setBrandId(orgStoreRpcDTO.getBrandId());
            orgStoreRespVO.setBrandCode(orgStoreRpcDTO.getBrandCode());
            orgStoreRespVO.setBrandName(orgStoreRpcDTO.getBrandName());
            orgStoreRespVO.setBrandEnName(orgStoreRpcDTO.getBrandEnName());
            orgStoreRespVO.setRegion(orgStoreRpcDTO.getRegion());
            orgStoreRespVO.setRegionName(orgStoreRpcDTO.getRegionName());
            orgStoreRespVO.setOuterCode(orgStoreRpcDTO.getOuterCode());
            orgStoreRespVO.setOpenTime(orgStoreRpcDTO.getOpenTime());
            orgStoreRespVO.setCloseTime(orgStoreRpcDTO.getCloseTime());
            // Any VO property without a line above keeps the value the VO constructor gives it.
            return orgStoreRespVO;
        }
    }
}
