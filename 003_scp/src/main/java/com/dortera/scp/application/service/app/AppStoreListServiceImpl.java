/*
 * Lists stores for the mobile app. It maps the app query onto the store service's search
 * parameters, merging the single store code with the store code list first. If that merge leaves
 * no possible store, it returns an empty list without a remote call. After the search, a full
 * year, month and day in the request narrows the result to stores whose demand calendar marks that
 * day as a working day. The filtered stores are then converted to response objects.
 */
package com.dortera.scp.application.service.app;

import com.dortera.scp.application.facade.vo.param.app.OrgStoreListParam;
import com.dortera.scp.application.facade.vo.param.calendar.ScpStoreDemandCalendarParam;
import com.dortera.scp.application.facade.vo.resp.app.OrgStoreRespVO;
import com.dortera.scp.domain.convert.AppStoreListConvert;
import com.dortera.scp.infr.dto.calendar.ScpStoreDemandCalendarDTO;
import com.dortera.scp.infr.repo.calendar.ScpStoreDemandCalendarRepoProc;
import com.dortera.scp.rmi.RmiOrgStoreRpcService;
import com.dortera.support.provider.org.dto.OrgStoreRpcDTO;
import com.dortera.support.provider.org.param.OrgStoreRpcParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 移动端-门店列表 Service 实现
 * <p>
 * 按条件查询支撑域门店；同时传入年、月、日时，只保留订货日历中该日为工作日(W)的门店。
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class AppStoreListServiceImpl implements AppStoreListService {

    /**
     * 订货日历：工作日
     */
    private static final String WORK_STATUS_WORK = "W";

    /**
     * The store service does the search. The calendar repository is used only when a full date is
     * given.
     */
    private final RmiOrgStoreRpcService rmiOrgStoreRpcService;
    private final ScpStoreDemandCalendarRepoProc scpStoreDemandCalendarRepoProc;

    @Override
    public List<OrgStoreRespVO> list(OrgStoreListParam param) {
        // This must run before the check below, because the merged store codes it sets decide
        // whether any store can match.
        OrgStoreRpcParam rpcParam = toRpcParam(param);
        // Only an empty, non-null list means no match. A null list means no store code was given
        // at all.
        if (rpcParam.getStoreCodes() != null && rpcParam.getStoreCodes().isEmpty()) {
            // 门店编码与门店编码集合没有交集
            return new ArrayList<>();
        }
        // The remote search may return null or an empty list. Both end the call with an empty
        // result.
        List<OrgStoreRpcDTO> stores = rmiOrgStoreRpcService.appSearch(rpcParam);
        if (CollectionUtils.isEmpty(stores)) {
            return new ArrayList<>();
        }
        // All three date parts must be non-blank for the calendar filter. With only a year and
        // month, every found store is returned.
        if (StringUtils.isNotBlank(param.getYear()) && StringUtils.isNotBlank(param.getMonth())
                && StringUtils.isNotBlank(param.getDay())) {
            stores = filterByCalendar(stores, param);
        }
        return AppStoreListConvert.INSTANCE.doToVO(stores);
    }

    /**
     * 订货日历中年、月、日按存储格式比较：月补足两位（03），日不补位（5）
     */
    private List<OrgStoreRpcDTO> filterByCalendar(List<OrgStoreRpcDTO> stores, OrgStoreListParam param) {
        // Example: month " 3 " becomes "03" and day "05" becomes "5". A non-numeric month or day
        // throws NumberFormatException from Integer.parseInt.
        ScpStoreDemandCalendarParam calendarParam = new ScpStoreDemandCalendarParam();
        // Only the codes of stores already found are looked up, de-duplicated, so the calendar
        // query stays within the search result.
        calendarParam.setStoreCodeList(stores.stream().map(OrgStoreRpcDTO::getStoreCode).distinct().collect(Collectors.toList()));
        calendarParam.setYear(param.getYear().trim());
        calendarParam.setMonth(StringUtils.leftPad(String.valueOf(Integer.parseInt(param.getMonth().trim())), 2, '0'));
        calendarParam.setDay(String.valueOf(Integer.parseInt(param.getDay().trim())));
        // Restricts the query to calendar rows marked as working days, so any other status for
        // that day drops the store.
        calendarParam.setWorkStatus(WORK_STATUS_WORK);
        Set<String> workStores = scpStoreDemandCalendarRepoProc.findDemandCalendarByParam(calendarParam).stream()
                .map(ScpStoreDemandCalendarDTO::getStoreCode)
                .collect(Collectors.toSet());
        // Keeps the search order and drops stores with no working-day entry. Duplicate stores from
        // the search are kept if their code is present.
        return stores.stream().filter(s -> workStores.contains(s.getStoreCode())).collect(Collectors.toList());
    }

    /**
     * Copies the query fields one to one. The single store code is the only field that is not
     * copied directly and goes through mergeStoreCodes instead.
     */
    private OrgStoreRpcParam toRpcParam(OrgStoreListParam param) {
        OrgStoreRpcParam rpcParam = new OrgStoreRpcParam();
        rpcParam.setStoreCodeOrNameLike(param.getStoreCodeOrNameLike());
        rpcParam.setStoreType(param.getStoreType());
        rpcParam.setStoreCodes(mergeStoreCodes(param));
        rpcParam.setPid(param.getPid());
        rpcParam.setPids(param.getPids());
        rpcParam.setOuId(param.getOuId());
        rpcParam.setOuCode(param.getOuCode());
        rpcParam.setOuCodes(param.getOuCodes());
        rpcParam.setStoreType2(param.getStoreType2());
        rpcParam.setStoreLevel(param.getStoreLevel());
        rpcParam.setStoreType3(param.getStoreType3());
        rpcParam.setStoreStatus(param.getStoreStatus());
        rpcParam.setAddressType(param.getAddressType());
        rpcParam.setLon(param.getLon());
        rpcParam.setLat(param.getLat());
        rpcParam.setProvince(param.getProvince());
        rpcParam.setCity(param.getCity());
        rpcParam.setCounty(param.getCounty());
        rpcParam.setEmpId(param.getEmpId());
        rpcParam.setWithEmp(param.getWithEmp());
        rpcParam.setStoreManager(param.getStoreManager());
        rpcParam.setStoreContPhone(param.getStoreContPhone());
        rpcParam.setChannelType(param.getChannelType());
        rpcParam.setCustCode(param.getCustCode());
        rpcParam.setOuterCode(param.getOuterCode());
        rpcParam.setMerchantIdNum(param.getMerchantIdNum());
        rpcParam.setCustName(param.getCustName());
        rpcParam.setRegionRespPerson(param.getRegionRespPerson());
        rpcParam.setRegion(param.getRegion());
        rpcParam.setPcode(param.getPcode());
        rpcParam.setStoreRoom(param.getStoreRoom());
        rpcParam.setStoreArea(param.getStoreArea());
        rpcParam.setBrandId(param.getBrandId());
        rpcParam.setStoreIntrodu(param.getStoreIntrodu());
        rpcParam.setStoreTags(param.getStoreTags());
        rpcParam.setKeyword(param.getKeyword());
        rpcParam.setOrders(param.getOrders());
        return rpcParam;
    }

    /**
     * 单个门店编码与门店编码集合同时给出时取交集，只给一个时用给出的那个
     */
    private List<String> mergeStoreCodes(OrgStoreListParam param) {
        // With no single code, the list is used as given, or null when it is null or empty.
        if (StringUtils.isBlank(param.getStoreCode())) {
            return CollectionUtils.isEmpty(param.getStoreCodes()) ? null : param.getStoreCodes();
        }
        // With a single code, an empty list or a list that contains the code gives [S1] for
        // storeCode S1. List.of returns an immutable list.
        if (CollectionUtils.isEmpty(param.getStoreCodes()) || param.getStoreCodes().contains(param.getStoreCode())) {
            return List.of(param.getStoreCode());
        }
        // For storeCode S1 with list [S2, S3] there is no overlap. The empty list makes list()
        // return immediately.
        return new ArrayList<>();
    }
}
