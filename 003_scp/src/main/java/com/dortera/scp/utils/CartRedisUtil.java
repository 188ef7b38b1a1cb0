/*
 * Stores each user's shopping cart in Redis as one hash per user, store and cart type. Each hash
 * field is an SKU key built by SysUtils.generateRedisKey from the item id, and each value is a
 * cart line written as a fastjson string of ScpStoreCartDO. Every cart method gets its hash
 * through getStoreCartOps, so readers and writers see the same cart only when they pass the same
 * storeCode, cartType and userId. The read methods parse the hash values back into ScpStoreCartDO,
 * and the update method writes every line back with its selection cleared.
 */
package com.dortera.scp.utils;

import com.alibaba.fastjson.JSON;
import com.dortera.scp.domain.entity.cart.ScpStoreCartDO;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.connection.RedisConnection;
import org.springframework.data.redis.core.BoundHashOperations;
import org.springframework.data.redis.core.Cursor;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.ScanOptions;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class CartRedisUtil {
    private static final Logger log = LoggerFactory.getLogger(CartRedisUtil.class);
    private final RedisTemplate redisClient;

    /**
     * Key layout is SCP:CART:{userId}:{storeCode}:{cartType}, e.g. user 7, store S01 and type A
     * give SCP:CART:7:S01:A; the bound operations make no Redis call until they are used.
     */
    public BoundHashOperations<String, Object, Object> getStoreCartOps(String storeCode, String cartType, Long userId) {
        String cartKey = "SCP:CART:" + userId + ":" + storeCode + ":" + cartType;
        return redisClient.boundHashOps(cartKey);
    }

    public ScpStoreCartDO getStoreCartItem(Long itemId, String storeCode, String cartType, Long userId) {
        BoundHashOperations<String, Object, Object> cartOps = this.getStoreCartOps(storeCode, cartType, userId);
        // The value is cast to String, so the template's hash value serializer must return strings
        // for these entries.
        String redisValue =(String) cartOps.get(SysUtils.generateRedisKey("SKU",itemId));
        return JSON.parseObject(redisValue ,ScpStoreCartDO.class);
    }

    public List<ScpStoreCartDO> getStoreCartItems(String storeCode, String cartType, Long userId) {
        BoundHashOperations<String, Object, Object> operations = getStoreCartOps(storeCode, cartType, userId);
        // values() is wrapped in Optional so that a null result is treated as an empty cart.
        return Optional.ofNullable(operations.values()).orElse(new ArrayList<>()).stream()
                .map(obj->{
                    String str = (String)obj;
                    return JSON.parseObject(str,ScpStoreCartDO.class);
                }).collect(Collectors.toList());
    }

    public List<ScpStoreCartDO> getCheckedShoppingCartItems(String storeCode, String cartType, Long userId) {
        BoundHashOperations<String, Object, Object> operations = getStoreCartOps(storeCode, cartType, userId);
        return Optional.ofNullable(operations.values()).orElse(new ArrayList<>()).stream()
                .map(obj->{
                    String str = (String)obj;
                    return JSON.parseObject(str,ScpStoreCartDO.class);
                }).filter(row-> row.getSelectedStatus()==1).collect(Collectors.toList());
    }

    public Set<String> scan(RedisTemplate<String, Object> redisTemplate, String pattern) {
        return (Set) redisTemplate.execute((RedisConnection connection) -> {
            Set<String> keysTmp = new HashSet<>();
            // SCAN walks the keyspace step by step; count 10000 is a hint for each step, not a
            // limit on results, and try-with-resources closes the cursor when the walk ends.
            try (Cursor<byte[]> cursor = connection.scan(ScanOptions.scanOptions().match(pattern).count(10000).build())) {
                while (cursor.hasNext()) {
                    keysTmp.add(new String(cursor.next(), StandardCharsets.UTF_8));
                }
            } catch (Exception e) {
                // Exceptions from the cursor are wrapped unchecked so they can leave the
                // connection callback.
                throw new RuntimeException(e);
            }
            return keysTmp;
        });
    }

    public void updateUnSelectedStoreCartItems(String storeCode, Long userId, String cartType) {
        BoundHashOperations<String, Object, Object> cartOps = getStoreCartOps(storeCode, cartType, userId);
        List<ScpStoreCartDO> cartDOS = Optional.ofNullable(cartOps.values()).orElse(new ArrayList<>()).stream()
                    .map(obj->{
                        String str = (String)obj;
                        return JSON.parseObject(str,ScpStoreCartDO.class);
                    }).collect(Collectors.toList());
        cartDOS.forEach(row->{
            // Every line is set to unselected (0), and then all of them are written back in a
            // single putAll that overwrites each item's field.
            row.setSelectedStatus(0);
        });
        cartOps.putAll(cartDOS.stream().collect(Collectors.toMap(row->SysUtils.generateRedisKey("SKU",row.getItemId()), row-> JSON.toJSONString(row))));
    }

    public void clearCheckedStoreCartItems(String storeCode, Long userId, String cartType, Long itemId) {
        BoundHashOperations<String, Object, Object> cartOps = getStoreCartOps(storeCode, cartType, userId);
        // Deletes one SKU field whatever its selection state; the cart hash and its other lines
        // stay.
        cartOps.delete(SysUtils.generateRedisKey("SKU",itemId));
    }


}
