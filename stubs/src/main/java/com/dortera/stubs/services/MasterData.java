// Part of the stand-ins for the other services (stubs/): the master data every in-process service reads,
// loaded once from stub-seed.json and indexed by code and id.
package com.dortera.stubs.services;

import com.dortera.stubs.SeedData;
import lombok.Getter;
import org.springframework.stereotype.Component;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

@Getter
@Component
public class MasterData {

    private final List<Seeds.Region> regions = SeedData.list("regions", Seeds.Region.class);
    private final List<Seeds.Ou> ous = SeedData.list("ous", Seeds.Ou.class);
    private final List<Seeds.Store> stores = SeedData.list("stores", Seeds.Store.class);
    private final List<Seeds.Warehouse> warehouses = SeedData.list("warehouses", Seeds.Warehouse.class);
    private final List<Seeds.Item> items = SeedData.list("items", Seeds.Item.class);
    private final List<Seeds.UomConversion> uomConversions = SeedData.list("uomConversions", Seeds.UomConversion.class);
    private final List<Seeds.ItemBusiness> itemBusiness = SeedData.list("itemBusiness", Seeds.ItemBusiness.class);
    private final List<Seeds.Price> prices = SeedData.list("prices", Seeds.Price.class);
    private final List<Seeds.Stock> stock = SeedData.list("stock", Seeds.Stock.class);
    private final List<Seeds.InvIo> invIo = SeedData.list("invIo", Seeds.InvIo.class);
    private final List<Seeds.Customer> customers = SeedData.list("customers", Seeds.Customer.class);
    private final List<Seeds.Supplier> suppliers = SeedData.list("suppliers", Seeds.Supplier.class);
    private final List<Seeds.Salesman> salesmen = SeedData.list("salesmen", Seeds.Salesman.class);
    private final List<Seeds.TransactionPath> transactionPaths = SeedData.list("transactionPaths", Seeds.TransactionPath.class);
    private final List<Seeds.RetailSale> retailSales = SeedData.list("retailSales", Seeds.RetailSale.class);

    private final Map<String, Seeds.Store> storeByCode = index(stores, Seeds.Store::getStoreCode);
    private final Map<String, Seeds.Ou> ouByCode = index(ous, Seeds.Ou::getOuCode);
    private final Map<Long, Seeds.Ou> ouById = index(ous, Seeds.Ou::getId);
    private final Map<String, Seeds.Region> regionByCode = index(regions, Seeds.Region::getRegionCode);
    private final Map<String, Seeds.Warehouse> whByCode = index(warehouses, Seeds.Warehouse::getWhCode);
    private final Map<Long, Seeds.Warehouse> whById = index(warehouses, Seeds.Warehouse::getId);
    private final Map<String, Seeds.Item> itemByCode = index(items, Seeds.Item::getItemCode);
    private final Map<Long, Seeds.Item> itemById = index(items, Seeds.Item::getId);
    private final Map<String, Seeds.Customer> customerByCode = index(customers, Seeds.Customer::getCustCode);
    private final Map<String, Seeds.Supplier> supplierByCode = index(suppliers, Seeds.Supplier::getSuppCode);

    private static <K, V> Map<K, V> index(List<V> rows, Function<V, K> key) {
        return Collections.unmodifiableMap(rows.stream().filter(r -> key.apply(r) != null)
                .collect(Collectors.toMap(key, Function.identity(), (a, b) -> a, LinkedHashMap::new)));
    }

    /** The rows of a map found for the given keys, in key order; unknown keys and a null key list give nothing. */
    public static <K, V> List<V> pick(Map<K, V> map, Collection<K> keys) {
        if (keys == null) {
            return new java.util.ArrayList<>();
        }
        return keys.stream().filter(Objects::nonNull).distinct().map(map::get).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /** True when the filter is not given (null or empty) or holds the value. */
    public static <T> boolean in(Collection<T> filter, T value) {
        return filter == null || filter.isEmpty() || filter.contains(value);
    }

    /** True when the filter is not given (null or blank) or equals the value. */
    public static boolean eq(String filter, String value) {
        return filter == null || filter.isBlank() || filter.equals(value);
    }

    public static boolean eq(Long filter, Long value) {
        return filter == null || filter.equals(value);
    }
}
