// Stand-in for the support service's organisation RPCs (com.dortera.support.provider.org / storeConfirmation / path):
// stores, OUs, regions, addresses, store confirmations and settlement paths, answered in process from stub-seed.json.
// A store's protocol agreement is kept in memory once saved.
package com.dortera.stubs.services;

import cn.hutool.core.bean.BeanUtil;
import com.dortera.support.provider.org.dto.OrgAddrDetailsRpcDTO;
import com.dortera.support.provider.org.dto.OrgAddressRpcDTO;
import com.dortera.support.provider.org.dto.OrgBankRpcDTO;
import com.dortera.support.provider.org.dto.OrgContactRpcDTO;
import com.dortera.support.provider.org.dto.OrgOuBankRpcDTO;
import com.dortera.support.provider.org.dto.OrgOuRpcSimpleDTO;
import com.dortera.support.provider.org.dto.OrgRegionDTO;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;
import com.dortera.support.provider.org.dto.OrgStoreContactStoreSimpleRpcDTO;
import com.dortera.support.provider.org.dto.OrgStoreDetailRpcDTO;
import com.dortera.support.provider.org.dto.OrgStoreRpcDTO;
import com.dortera.support.provider.org.dto.OrgStoreWhDTO;
import com.dortera.support.provider.org.param.OrgAddrQueryRpcParam;
import com.dortera.support.provider.org.param.OrgAddressRpcDtoParam;
import com.dortera.support.provider.org.param.OrgStoreBasePageRpcParam;
import com.dortera.support.provider.org.param.OrgStoreBaseRpcParam;
import com.dortera.support.provider.org.param.OrgStoreBusinessContactRegionRpcParam;
import com.dortera.support.provider.org.param.OrgStoreProtocolSaveRpcParam;
import com.dortera.support.provider.org.param.OrgStoreRpcParam;
import com.dortera.support.provider.org.service.OrgAddrRpcService;
import com.dortera.support.provider.org.service.OrgOuRpcService;
import com.dortera.support.provider.org.service.OrgRegionRpcService;
import com.dortera.support.provider.org.service.OrgStoreRpcService;
import com.dortera.support.provider.path.SupportTransactionPathRpcService;
import com.dortera.support.provider.path.dto.SupportTransactionPathRpcDTO;
import com.dortera.support.provider.path.param.SupportTransactionPathRpcParam;
import com.dortera.support.provider.storeConfirmation.dto.StoreConfirmationRpcVO;
import com.dortera.support.provider.storeConfirmation.service.StoreConfirmationRpcService;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static com.dortera.stubs.services.MasterData.eq;
import static com.dortera.stubs.services.MasterData.in;

@Service
@RequiredArgsConstructor
public class StubOrgService implements OrgStoreRpcService, OrgOuRpcService, OrgRegionRpcService, OrgAddrRpcService,
        StoreConfirmationRpcService, SupportTransactionPathRpcService {

    private final MasterData data;

    /** Protocol agreements saved by the service, by store code. */
    private final Map<String, OrgStoreProtocolSaveRpcParam> agreements = new ConcurrentHashMap<>();

    // ---------------------------------------------------------------- stores

    private Stream<Seeds.Store> stores() {
        return data.getStores().stream();
    }

    private Boolean agreed(Seeds.Store s) {
        OrgStoreProtocolSaveRpcParam saved = agreements.get(s.getStoreCode());
        return saved != null ? saved.getProtocolAgreeStatus() : s.getProtocolAgreeStatus();
    }

    private OrgStoreBaseRpcDTO toBase(Seeds.Store s) {
        OrgStoreBaseRpcDTO dto = BeanUtil.copyProperties(s, OrgStoreBaseRpcDTO.class);
        dto.setProtocolAgreeStatus(agreed(s));
        OrgStoreProtocolSaveRpcParam saved = agreements.get(s.getStoreCode());
        if (saved != null) {
            dto.setLegalName(saved.getProtocolAgreeUserName());
            dto.setLegalPhone(saved.getProtocolAgreeUserPhone());
        }
        return dto;
    }

    private List<OrgContactRpcDTO> contacts(Seeds.Store s) {
        return s.getContacts().stream().map(c -> BeanUtil.copyProperties(c, OrgContactRpcDTO.class)).collect(Collectors.toList());
    }

    private OrgStoreDetailRpcDTO toDetail(Seeds.Store s) {
        OrgStoreDetailRpcDTO dto = BeanUtil.copyProperties(s, OrgStoreDetailRpcDTO.class);
        dto.setOrgContactRpcDTOS(contacts(s));
        dto.setAddressRpcDTO(s.getAddress() == null ? null : BeanUtil.copyProperties(s.getAddress(), OrgAddressRpcDTO.class));
        return dto;
    }

    private OrgStoreRpcDTO toStore(Seeds.Store s) {
        OrgStoreRpcDTO dto = BeanUtil.copyProperties(s, OrgStoreRpcDTO.class, "storeLevel");
        dto.setStoreLevel(s.getStoreLevel() == null ? null : Integer.valueOf(s.getStoreLevel()));
        dto.setAddress(s.getAddress() == null ? null : s.getAddress().getDetailAddr());
        dto.setStoreTags(new ArrayList<>());
        dto.setStoreTagNames(new ArrayList<>());
        return dto;
    }

    private Predicate<Seeds.Store> filter(OrgStoreRpcParam p) {
        return s -> p == null || (in(p.getStoreCodes(), s.getStoreCode())
                && in(p.getIdSet(), s.getId())
                && in(p.getOuCodes(), s.getOuCode())
                && in(p.getPids(), s.getPid())
                && eq(p.getOuCode(), s.getOuCode()) && eq(p.getOuId(), s.getOuId())
                && eq(p.getRegion(), s.getRegion()) && eq(p.getStoreType(), s.getStoreType())
                && eq(p.getStoreType2(), s.getStoreType2()) && eq(p.getStoreType3(), s.getStoreType3())
                && eq(p.getStoreStatus(), s.getStoreStatus()) && eq(p.getStoreLevel(), s.getStoreLevel())
                && eq(p.getCustCode(), s.getCustCode()) && eq(p.getPcode(), s.getPcode()) && eq(p.getPid(), s.getPid())
                && eq(p.getEmpId(), s.getAgentEmpId())
                && like(p.getStoreCodeOrNameLike(), s) && like(p.getKeyword(), s)
                && (p.getCustName() == null || p.getCustName().isBlank() || (s.getCustName() != null && s.getCustName().contains(p.getCustName())))
                && contactMatches(p.getProvince(), p.getCity(), p.getCounty(), s, null));
    }

    private static boolean like(String text, Seeds.Store s) {
        return text == null || text.isBlank() || s.getStoreCode().contains(text) || (s.getStoreName() != null && s.getStoreName().contains(text));
    }

    private static boolean contactMatches(String province, String city, String county, Seeds.Store s, String type) {
        if (isBlank(province) && isBlank(city) && isBlank(county)) {
            return true;
        }
        return s.getContacts().stream().anyMatch(c -> (type == null || type.equals(c.getType()))
                && eq(province, c.getProvince()) && eq(city, c.getCity()) && eq(county, c.getCounty()));
    }

    private static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }

    private static <T> List<T> page(List<T> rows, Integer current, Integer size) {
        int pageSize = size == null || size <= 0 ? 10 : size;
        int pageNo = current == null || current <= 0 ? 1 : current;
        int from = Math.min((pageNo - 1) * pageSize, rows.size());
        return new ArrayList<>(rows.subList(from, Math.min(from + pageSize, rows.size())));
    }

    @Override
    public List<OrgStoreRpcDTO> appSearch(OrgStoreRpcParam param) {
        return stores().filter(filter(param)).map(this::toStore).collect(Collectors.toList());
    }

    @Override
    public PagingVO<OrgStoreRpcDTO> rpcStoreQuery(OrgStoreRpcParam param) {
        List<OrgStoreRpcDTO> all = appSearch(param);
        return new PagingVO<>(all.size(), page(all, param == null ? null : param.getCurrent(), param == null ? null : param.getSize()));
    }

    @Override
    public ApiResult<Long> countBaseStoreByParam(OrgStoreBasePageRpcParam param) {
        return ApiResult.ok((long) data.getStores().size());
    }

    @Override
    public PagingVO<OrgStoreBaseRpcDTO> pageBaseStore(OrgStoreBasePageRpcParam param) {
        List<OrgStoreBaseRpcDTO> all = stores().map(this::toBase).collect(Collectors.toList());
        return new PagingVO<>(all.size(), page(all, param == null ? null : param.getCurrent(), param == null ? null : param.getSize()));
    }

    @Override
    public List<OrgBankRpcDTO> findBankByStoreCode(String storeCode) {
        Seeds.Store s = data.getStoreByCode().get(storeCode);
        return s == null ? new ArrayList<>() : s.getBanks().stream().map(b -> BeanUtil.copyProperties(b, OrgBankRpcDTO.class)).collect(Collectors.toList());
    }

    @Override
    public List<OrgContactRpcDTO> findContactByStoreCode(String storeCode) {
        Seeds.Store s = data.getStoreByCode().get(storeCode);
        return s == null ? new ArrayList<>() : contacts(s);
    }

    private List<OrgStoreBaseRpcDTO> baseByParam(OrgStoreBaseRpcParam p) {
        return stores().filter(s -> p == null || (in(p.getStoreCodeList(), s.getStoreCode()) && in(p.getStoreIdList(), s.getId())
                        && in(p.getBuIdList(), s.getBuId()) && in(p.getRegionList(), s.getRegion())))
                .map(this::toBase).collect(Collectors.toList());
    }

    @Override
    public ApiResult<List<OrgStoreBaseRpcDTO>> findOrgStoreBaseByParam(OrgStoreBaseRpcParam param) {
        return ApiResult.ok(baseByParam(param));
    }

    @Override
    public ApiResult<List<OrgStoreBaseRpcDTO>> findSimpleStoreByParam(OrgStoreBaseRpcParam param) {
        return ApiResult.ok(baseByParam(param));
    }

    @Override
    public ApiResult<List<OrgStoreBaseRpcDTO>> findSimpleByCodes(List<String> storeCodes) {
        return ApiResult.ok(MasterData.pick(data.getStoreByCode(), storeCodes).stream().map(this::toBase).collect(Collectors.toList()));
    }

    @Override
    public ApiResult<List<OrgStoreContactStoreSimpleRpcDTO>> findStoreByBusinessContactRegion(OrgStoreBusinessContactRegionRpcParam param) {
        return ApiResult.ok(stores()
                .filter(s -> contactMatches(param.getProvinceCode(), param.getCityCode(), param.getCountyCode(), s, "BUSINESS"))
                .map(s -> {
                    OrgStoreContactStoreSimpleRpcDTO dto = new OrgStoreContactStoreSimpleRpcDTO();
                    dto.setStoreCode(s.getStoreCode());
                    return dto;
                }).collect(Collectors.toList()));
    }

    @Override
    public OrgStoreDetailRpcDTO getByCode(String storeCode) {
        Seeds.Store s = storeCode == null ? null : data.getStoreByCode().get(storeCode);
        return s == null ? null : toDetail(s);
    }

    @Override
    public ApiResult<List<OrgStoreWhDTO>> listWhByCode(List<String> storeCodes) {
        return ApiResult.ok(MasterData.pick(data.getStoreByCode(), storeCodes).stream()
                .flatMap(s -> s.getWhCodes().stream()).distinct()
                .map(code -> {
                    OrgStoreWhDTO dto = new OrgStoreWhDTO();
                    dto.setWhCode(code);
                    return dto;
                }).collect(Collectors.toList()));
    }

    @Override
    public List<OrgStoreDetailRpcDTO> queryByStoreCodes(List<String> storeCodes) {
        return MasterData.pick(data.getStoreByCode(), storeCodes).stream().map(this::toDetail).collect(Collectors.toList());
    }

    @Override
    public ApiResult<List<OrgStoreDetailRpcDTO>> querydetailByStoreCodes(List<String> storeCodes) {
        return ApiResult.ok(queryByStoreCodes(storeCodes));
    }

    @Override
    public void saveStoreProtocolStatus(OrgStoreProtocolSaveRpcParam param) {
        if (param == null || param.getStoreCode() == null || !data.getStoreByCode().containsKey(param.getStoreCode())) {
            throw new IllegalArgumentException("门店不存在:" + (param == null ? null : param.getStoreCode()));
        }
        agreements.put(param.getStoreCode(), param);
    }

    // ---------------------------------------------------------------- store confirmation

    @Override
    public ApiResult<List<StoreConfirmationRpcVO>> getStoreConfirmation(List<String> storeCodes, String protocolType) {
        return ApiResult.ok(MasterData.pick(data.getStoreByCode(), storeCodes).stream().map(s -> {
            StoreConfirmationRpcVO vo = new StoreConfirmationRpcVO();
            vo.setNeedSign(!s.getConfirmedProtocolTypes().contains(protocolType));
            return vo;
        }).collect(Collectors.toList()));
    }

    // ---------------------------------------------------------------- OUs

    private OrgOuRpcSimpleDTO toOu(Seeds.Ou ou) {
        return BeanUtil.copyProperties(ou, OrgOuRpcSimpleDTO.class);
    }

    @Override
    public List<OrgOuBankRpcDTO> findOuBank(Long ouId) {
        Seeds.Ou ou = ouId == null ? null : data.getOuById().get(ouId);
        return ou == null ? new ArrayList<>() : ou.getBanks().stream().map(b -> BeanUtil.copyProperties(b, OrgOuBankRpcDTO.class)).collect(Collectors.toList());
    }

    @Override
    public List<OrgOuRpcSimpleDTO> findSimpleByOuCodes(List<String> ouCodes) {
        return MasterData.pick(data.getOuByCode(), ouCodes).stream().map(this::toOu).collect(Collectors.toList());
    }

    @Override
    public List<OrgOuRpcSimpleDTO> findSimpleOuDto(List<Long> ouIds) {
        return MasterData.pick(data.getOuById(), ouIds).stream().map(this::toOu).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- regions

    @Override
    public ApiResult<Map<String, String>> getNameByCode(Set<String> regionCodes) {
        Map<String, String> names = new LinkedHashMap<>();
        MasterData.pick(data.getRegionByCode(), regionCodes).forEach(r -> names.put(r.getRegionCode(), r.getRegionName()));
        return ApiResult.ok(names);
    }

    @Override
    public ApiResult<String> getNameByCode(String regionCode) {
        Seeds.Region region = regionCode == null ? null : data.getRegionByCode().get(regionCode);
        return ApiResult.ok(region == null ? null : region.getRegionName());
    }

    @Override
    public ApiResult<List<OrgRegionDTO>> findRegionByCodes(Set<String> regionCodes) {
        return ApiResult.ok(MasterData.pick(data.getRegionByCode(), regionCodes).stream()
                .map(r -> BeanUtil.copyProperties(r, OrgRegionDTO.class)).collect(Collectors.toList()));
    }

    @Override
    public ApiResult<List<OrgRegionDTO>> listEnabledRegions() {
        return ApiResult.ok(data.getRegions().stream().filter(r -> !Boolean.FALSE.equals(r.getEnabled()))
                .map(r -> BeanUtil.copyProperties(r, OrgRegionDTO.class)).collect(Collectors.toList()));
    }

    // ---------------------------------------------------------------- addresses

    @Override
    public List<OrgAddressRpcDTO> findAddrAddressRpcDtoByParam(OrgAddressRpcDtoParam param) {
        Collection<String> addrNos = param == null || param.getAddrNos() == null ? List.of()
                : param.getAddrNos().stream().filter(Objects::nonNull).map(String::valueOf).collect(Collectors.toSet());
        return stores().map(Seeds.Store::getAddress).filter(Objects::nonNull)
                .filter(a -> addrNos.contains(a.getAddrNo()))
                .map(a -> BeanUtil.copyProperties(a, OrgAddressRpcDTO.class)).collect(Collectors.toList());
    }

    @Override
    public ApiResult<OrgAddrDetailsRpcDTO> findRpcDtoByParam(OrgAddrQueryRpcParam param) {
        String addrNo = param == null || param.getAddrNo() == null ? null : String.valueOf(param.getAddrNo());
        boolean known = addrNo != null && stores().map(Seeds.Store::getAddress).filter(Objects::nonNull).anyMatch(a -> addrNo.equals(a.getAddrNo()));
        return ApiResult.ok(known ? new OrgAddrDetailsRpcDTO() : null);
    }

    // ---------------------------------------------------------------- settlement paths

    @Override
    public ApiResult<List<SupportTransactionPathRpcDTO>> queryListByParam(List<SupportTransactionPathRpcParam> params) {
        List<SupportTransactionPathRpcParam> wanted = params == null ? List.of() : params;
        return ApiResult.ok(data.getTransactionPaths().stream()
                .filter(t -> !Boolean.FALSE.equals(t.getEnabled()))
                .filter(t -> wanted.stream().anyMatch(p -> Objects.equals(p.getCompanyIdStart(), t.getCompanyIdStart())
                        && Objects.equals(p.getCompanyIdEnd(), t.getCompanyIdEnd())))
                .map(t -> BeanUtil.copyProperties(t, SupportTransactionPathRpcDTO.class))
                .collect(Collectors.toList()));
    }
}
