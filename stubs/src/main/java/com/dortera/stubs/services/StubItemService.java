// Stand-in for the support service's item and price RPCs (com.dortera.support.provider.item / pri): items with
// categories, attachments, business catalogues, UOM conversions and sale prices, answered in process from stub-seed.json.
package com.dortera.stubs.services;

import cn.hutool.core.bean.BeanUtil;
import com.dortera.support.provider.item.dto.ItmItemAttachmentRpcDTO;
import com.dortera.support.provider.item.dto.ItmItemBaseRpcDTO;
import com.dortera.support.provider.item.dto.ItmItemBusinessRpcDTO;
import com.dortera.support.provider.item.dto.ItmItemRpcDTO;
import com.dortera.support.provider.item.dto.ItmItemScpBaseRpcDTO;
import com.dortera.support.provider.item.dto.ItmItemSimpleRpcDTO;
import com.dortera.support.provider.item.dto.ItmItemSkuBusinessRpcDTO;
import com.dortera.support.provider.item.dto.ItmItemUomConvRpcDTO;
import com.dortera.support.provider.item.param.ItmItemBaseRpcParam;
import com.dortera.support.provider.item.param.ItmItemBusinessRpcDtoParam;
import com.dortera.support.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.support.provider.item.param.ItmItemScpBaseRpcParam;
import com.dortera.support.provider.item.param.ItmItemSkuBusinessRpcDtoParam;
import com.dortera.support.provider.item.param.ItmItemUomConvRpcDtoParam;
import com.dortera.support.provider.item.service.ItmItemRpcService;
import com.dortera.support.provider.pri.service.PriPriceRpcService;
import com.dortera.support.provider.pri.service.dto.PriPriceRpcDTO;
import com.dortera.support.provider.pri.service.param.ItmPriPriceRpcDtoParam;
import com.elitescloud.cloudt.common.base.ApiResult;
import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import static com.dortera.stubs.services.MasterData.eq;
import static com.dortera.stubs.services.MasterData.in;

@Service
@RequiredArgsConstructor
public class StubItemService implements ItmItemRpcService, PriPriceRpcService {

    private final MasterData data;

    /** Items named by code and/or id (both given: both must match); no criteria finds nothing. */
    private List<Seeds.Item> select(List<String> codes, List<Long> ids) {
        boolean noCodes = codes == null || codes.isEmpty();
        boolean noIds = ids == null || ids.isEmpty();
        if (noCodes && noIds) {
            return new ArrayList<>();
        }
        return data.getItems().stream()
                .filter(i -> (noCodes || codes.contains(i.getItemCode())) && (noIds || ids.contains(i.getId())))
                .collect(Collectors.toList());
    }

    private List<ItmItemAttachmentRpcDTO> attachments(Seeds.Item item) {
        return item.getAttachments().stream().map(a -> {
            ItmItemAttachmentRpcDTO dto = BeanUtil.copyProperties(a, ItmItemAttachmentRpcDTO.class);
            dto.setItemId(item.getId());
            return dto;
        }).collect(Collectors.toList());
    }

    @Override
    public List<ItmItemSkuBusinessRpcDTO> findItemSkuBusinessByParam(ItmItemSkuBusinessRpcDtoParam param) {
        Set<String> withBusiness = data.getItemBusiness().stream().map(Seeds.ItemBusiness::getItemCode).collect(Collectors.toSet());
        return select(param == null ? null : param.getItemCodes(), null).stream()
                .filter(i -> withBusiness.contains(i.getItemCode()))
                .map(i -> {
                    ItmItemSkuBusinessRpcDTO dto = new ItmItemSkuBusinessRpcDTO();
                    dto.setItemCode(i.getItemCode());
                    return dto;
                }).collect(Collectors.toList());
    }

    @Override
    public List<ItmItemBusinessRpcDTO> findItmItemBusinessByParam(ItmItemBusinessRpcDtoParam param) {
        if (param == null) {
            return new ArrayList<>();
        }
        List<ItmItemBusinessRpcDTO> result = new ArrayList<>();
        for (Seeds.ItemBusiness b : data.getItemBusiness()) {
            Seeds.Item item = data.getItemByCode().get(b.getItemCode());
            if (item == null || !in(param.getBuCodes(), b.getBuCode()) || !in(param.getItemIds(), item.getId())
                    || !eq(param.getMrpType(), b.getMrpType())) {
                continue;
            }
            ItmItemBusinessRpcDTO dto = BeanUtil.copyProperties(item, ItmItemBusinessRpcDTO.class);
            BeanUtil.copyProperties(b, dto);
            result.add(dto);
        }
        return result;
    }

    @Override
    public List<ItmItemSimpleRpcDTO> findSimpleItem(List<Long> itemIds) {
        return MasterData.pick(data.getItemById(), itemIds).stream()
                .map(i -> BeanUtil.copyProperties(i, ItmItemSimpleRpcDTO.class)).collect(Collectors.toList());
    }

    @Override
    public List<ItmItemBaseRpcDTO> findItemBaseRpcDtoByParam(ItmItemBaseRpcParam param) {
        return param == null ? new ArrayList<>() : select(param.getItemCodes(), param.getItemIds()).stream()
                .map(i -> BeanUtil.copyProperties(i, ItmItemBaseRpcDTO.class)).collect(Collectors.toList());
    }

    @Override
    public List<ItmItemRpcDTO> findItemRpcDtoByParam(ItmItemRpcDtoParam param) {
        return param == null ? new ArrayList<>() : select(param.getItemCodes(), null).stream().map(i -> {
            ItmItemRpcDTO dto = BeanUtil.copyProperties(i, ItmItemRpcDTO.class);
            dto.setAttchments(attachments(i));
            return dto;
        }).collect(Collectors.toList());
    }

    @Override
    public List<ItmItemScpBaseRpcDTO> findItemScpBaseRpcDtoByParam(ItmItemScpBaseRpcParam param) {
        return param == null ? new ArrayList<>() : select(param.getItemCodes(), param.getItemIds()).stream()
                .map(this::toScpBase).collect(Collectors.toList());
    }

    private ItmItemScpBaseRpcDTO toScpBase(Seeds.Item item) {
        ItmItemScpBaseRpcDTO dto = BeanUtil.copyProperties(item, ItmItemScpBaseRpcDTO.class);
        dto.setSkuAttchmentList(attachments(item));
        // the SPU pictures are those of the SPU's items
        dto.setSpuAttchmentList(data.getItems().stream().filter(i -> Objects.equals(i.getSpuId(), item.getSpuId()))
                .flatMap(i -> attachments(i).stream()).collect(Collectors.toList()));
        dto.setSubItems(MasterData.pick(data.getItemByCode(), item.getSubItemCodes()).stream()
                .filter(sub -> !sub.getItemCode().equals(item.getItemCode()))
                .map(this::toScpBase).collect(Collectors.toList()));
        return dto;
    }

    @Override
    public List<ItmItemUomConvRpcDTO> findItemUomConvDtoByParam(ItmItemUomConvRpcDtoParam param) {
        List<ItmItemUomConvRpcDTO> result = new ArrayList<>();
        if (param == null || param.getOtherParam() == null) {
            return result;
        }
        param.getOtherParam().forEach(p -> {
            Seeds.Item item = p.getItemId() == null ? null : data.getItemById().get(p.getItemId());
            if (item == null) {
                return;
            }
            ratio(item.getItemCode(), p.getFromUom(), p.getToUom()).ifPresent(ratio -> {
                ItmItemUomConvRpcDTO dto = new ItmItemUomConvRpcDTO();
                dto.setItemId(item.getId());
                dto.setRatio(ratio);
                result.add(dto);
            });
        });
        return result;
    }

    /**
     * How many toUom one fromUom of the item makes: 1 for the same unit, the configured ratio, or the inverse of the
     * reverse conversion; empty when no conversion is set up.
     */
    Optional<BigDecimal> ratio(String itemCode, String fromUom, String toUom) {
        if (fromUom == null || toUom == null) {
            return Optional.empty();
        }
        if (fromUom.equals(toUom)) {
            return Optional.of(BigDecimal.ONE);
        }
        Optional<BigDecimal> direct = configured(itemCode, fromUom, toUom);
        if (direct.isPresent()) {
            return direct;
        }
        return configured(itemCode, toUom, fromUom).filter(r -> r.signum() != 0)
                .map(r -> BigDecimal.ONE.divide(r, 8, RoundingMode.HALF_UP));
    }

    /** A quantity converted from one unit of the item to another (divides by the reverse ratio to stay exact). */
    Optional<BigDecimal> convert(String itemCode, BigDecimal qty, String fromUom, String toUom) {
        if (qty == null || fromUom == null || toUom == null) {
            return Optional.empty();
        }
        if (fromUom.equals(toUom)) {
            return Optional.of(qty);
        }
        Optional<BigDecimal> direct = configured(itemCode, fromUom, toUom);
        if (direct.isPresent()) {
            return direct.map(qty::multiply);
        }
        return configured(itemCode, toUom, fromUom).filter(r -> r.signum() != 0)
                .map(r -> qty.divide(r, 6, RoundingMode.HALF_UP).stripTrailingZeros());
    }

    private Optional<BigDecimal> configured(String itemCode, String fromUom, String toUom) {
        return data.getUomConversions().stream()
                .filter(c -> itemCode.equals(c.getItemCode()) && fromUom.equals(c.getFromUom()) && toUom.equals(c.getToUom()))
                .map(Seeds.UomConversion::getRatio).findFirst();
    }

    @Override
    public ApiResult<List<PriPriceRpcDTO>> findPriPrice(List<ItmPriPriceRpcDtoParam> params) {
        List<PriPriceRpcDTO> result = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        if (params == null) {
            return ApiResult.ok(result);
        }
        for (ItmPriPriceRpcDtoParam p : params) {
            String itemCode = p.getItemCode();
            if (itemCode == null && p.getItemId() != null && data.getItemById().containsKey(p.getItemId())) {
                itemCode = data.getItemById().get(p.getItemId()).getItemCode();
            }
            String code = itemCode;
            // a customer's own price wins over the OU's general price
            data.getPrices().stream()
                    .filter(r -> Objects.equals(code, r.getItemCode()) && eq(p.getUom(), r.getUom())
                            && eq(p.getPriceCls(), r.getPriceCls()) && eq(p.getOuCode(), r.getOuCode())
                            && eq(p.getCurrCode(), r.getCurrCode())
                            && (r.getCustCode() == null || r.getCustCode().equals(p.getCustCode())))
                    .max(Comparator.comparing(r -> r.getCustCode() != null))
                    .filter(r -> seen.add(r.getItemCode() + "|" + r.getUom() + "|" + p.getOuCode() + "|" + p.getCustCode()))
                    .ifPresent(r -> {
                        PriPriceRpcDTO dto = new PriPriceRpcDTO();
                        dto.setItemCode(r.getItemCode());
                        dto.setUom(r.getUom());
                        dto.setPrice(r.getPrice());
                        result.add(dto);
                    });
        }
        return ApiResult.ok(result);
    }
}
